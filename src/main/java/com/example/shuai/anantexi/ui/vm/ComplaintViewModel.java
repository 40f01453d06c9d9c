/*
 * Builds a complaint form for an order. getEvaluateTags loads the complaint reasons from the
 * server into observableList, as one item view model per tag. submitCommand posts the checked tag
 * ids together with the typed content, orderNo and the forbidden flag. Tag toggles arrive over the
 * Messenger bus under "complaint_tag", and the constructor's listener keeps tagIds and isEnable in
 * step with what is checked. Both requests show a progress dialog while they run and report server
 * or network failures as a toast; a successful submit closes the screen.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.EvaluateTagEntity;
import com.example.shuai.anantexi.entity.bean.EvaluateTagBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ComplaintViewModel extends BaseViewModel {
    /**
     * True while at least one tag is checked, as kept by the "complaint_tag" listener; it starts
     * false because nothing is checked at first.
     */
    public ObservableBoolean isEnable = new ObservableBoolean(false);
    public ObservableField<String> content = new ObservableField<>("");
    public Activity activity;
    public List<EvaluateTagBean.DataBean> tagListAll;
    public String orderNo = ""; //订单号
    /**
     * Sorted and free of duplicates, so toggling the same tag on twice cannot count it twice; both
     * the listener and submitCommand write to it.
     */
    public TreeSet<Integer> tagIds; //投诉标签的ID
    /**
     * Sent to the server as the "forbidden" field of the submit body.
     */
    public boolean disabled;
    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rebuilds the id set from each item's checked flag rather than relying on the
            // listener's running set, so the request matches what the list shows at the moment of
            // submitting.
            tagIds.clear();
            for (int i = 0; i < observableList.size(); i++) {
                if (observableList.get(i).entity.isChecked()) {
                    tagIds.add(observableList.get(i).entity.getId());
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("tagIds", tagIds);
            map.put("content", content.get());
            map.put("orderNo", orderNo);
            map.put("userType", 2);
            map.put("forbidden", disabled);//是否禁封
            // Gson writes tagIds as a JSON array in ascending order, so checked ids 7 and 3 appear
            // in this log as [3,7].
            Log.d("ComplaintViewModel", new Gson().toJson(map));
            // The request is tied to the lifecycle of whatever activity holds at this moment, then
            // passes through the RxUtils scheduler and error transformers, and the dialog appears
            // as soon as it is subscribed.
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .submitComplain(map, SPUtils.getInstance().getString("TOKEN"))
                    .compose(RxUtils.bindToLifecycle(activity))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("提交中，请稍等...");
                        }
                    })
                    .subscribe(new Consumer<StringDataBean>() {
                        @Override
                        public void accept(StringDataBean dataBean) throws Exception {
                            // Only status 200 counts as success; the screen then closes and the
                            // completion action dismisses the dialog, while any other status
                            // dismisses it here and shows the server's message.
                            if (dataBean.getStatus() == 200) {
                                ToastUtils.showShort("提交成功");
                                finish();
                            } else {
                                dismissDialog();
                                ToastUtils.showShort(dataBean.getMessage());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) throws Exception {
                            // Network or mapped failures end here instead of in the completion
                            // action, so the dialog has to be dismissed on this path too.
                            throwable.printStackTrace();
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            dismissDialog();
                        }
                    });
        }
    });
    public final BindingRecyclerViewAdapter<ComplaintItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ItemBinding<ComplaintItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_complaint);
    public ObservableList<ComplaintItemViewModel> observableList = new ObservableArrayList<>();

    public ComplaintViewModel(@NonNull Application application) {
        super(application);
        tagIds = new TreeSet<>();
        tagListAll = new ArrayList<>();
        // Each message carries one tag's new checked state: checking adds its id, unchecking
        // removes it, and isEnable follows whether any id remains. For example, checking id 4 and
        // then unchecking it empties the set and turns isEnable off again.
        Messenger.getDefault().register(this, "complaint_tag", EvaluateTagEntity.class, new BindingConsumer<EvaluateTagEntity>() {
            @Override
            public void call(EvaluateTagEntity entity) {
                if (entity.isChecked()) {
                    tagIds.add(entity.getId());
                } else {
                    tagIds.remove(entity.getId());
                }
                if (tagIds.size() == 0) {
                    isEnable.set(false);
                } else {
                    isEnable.set(true);
                }
            }
        });
    }

    //获取投诉原因标签
    public void getEvaluateTags(Activity mActivity) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .complainTag()
                .compose(RxUtils.bindToLifecycle(mActivity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<EvaluateTagBean>() {
                    @Override
                    public void accept(EvaluateTagBean evaluateTagBean) throws Exception {
                        if (evaluateTagBean.getStatus() == 200) {
                            // tagListAll is replaced by the server's list, and each tag is copied
                            // in server order into a fresh entity that starts unchecked, so
                            // nothing is preselected.
                            tagListAll = evaluateTagBean.getData();
                            for (int i = 0; i < tagListAll.size(); i++) {
                                EvaluateTagEntity evaluateTagEntity = new EvaluateTagEntity();
                                evaluateTagEntity.setId(tagListAll.get(i).getId());
                                evaluateTagEntity.setTitle(tagListAll.get(i).getTitle());
                                evaluateTagEntity.setScore(tagListAll.get(i).getScore());
                                evaluateTagEntity.setChecked(false);
                                ComplaintItemViewModel itemViewModel = new ComplaintItemViewModel(ComplaintViewModel.this, evaluateTagEntity);
                                observableList.add(itemViewModel);
                            }
                        } else {
                            // A non-200 status shows the server's message and adds no items; the
                            // completion action still closes the dialog.
                            ToastUtils.showShort(evaluateTagBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a normal reply of either status and closes the dialog opened
                        // in doOnSubscribe.
                        dismissDialog();
                    }
                });
    }
}
