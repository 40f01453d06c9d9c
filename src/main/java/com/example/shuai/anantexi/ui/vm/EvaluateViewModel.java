/*
 * Drives a trip evaluation screen: getEvaluateTags loads every tag from the server, and showTags
 * keeps only those matching the chosen score, wrapping each in an EvaluateItemViewModel for the
 * RecyclerView. Tag check events arriving through Messenger under "evaluate_tag" fill the tagIds
 * set, and the submit button is enabled only while that set is non-empty. submitCommand posts the
 * tag ids, content, order number and score; on success it broadcasts the score under "score" and
 * closes the screen. tagIds, score and observableList are shared state that every showTags call
 * resets.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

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

public class EvaluateViewModel extends BaseViewModel {
    /**
     * Kept in step with isEnable: it shows the prompt text while no tag is selected and the submit
     * text once one is, and both the constructor's listener and showTags write it.
     */
    public ObservableField<String> buttonText = new ObservableField<>("请选择标签后提交评论");
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>("选择好评");
    public ObservableBoolean isEnable = new ObservableBoolean(false);
    public Activity activity;
    public String orderNo = "";
    /**
     * Star score sent with the evaluation; it starts at 5 to match the showTags(5) call made after
     * the tags load, and every showTags call overwrites it.
     */
    public Integer score = 5;
    /**
     * Selected tag ids; a TreeSet cannot hold the same id twice and iterates its ids in ascending
     * order.
     */
    public TreeSet<Integer> tagIds = new TreeSet<>();
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HashMap<String, Object> map = new HashMap<>();

            // The set goes into the body as is, so checking 7 and then 3 gives the ids in the
            // order 3, 7.
            map.put("tagIds", tagIds);
            map.put("content", content.get());
            map.put("orderNo", orderNo);
            map.put("score", score);
            Gson gson = new Gson();
            String json = gson.toJson(map);

            // The request is tied to the lifecycle of the activity field, which is assigned from
            // outside this class, and sends the token saved under "TOKEN".
            RetrofitClient.getInstance().create(ApiService.class).submitEvaluate(map, SPUtils.getInstance().getString("TOKEN"))
                    .compose(RxUtils.bindToLifecycle(activity))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("提交评价，请稍等...");
                        }
                    }).subscribe(new Consumer<StringDataBean>() {
                @Override
                public void accept(StringDataBean bean) throws Exception {
                    // Only status 200 counts as success, and then the listener registered under
                    // "score" receives the submitted score before the screen closes; any other
                    // status keeps the screen open and shows the server message.
                    if (bean.getStatus() == 200) {
                        ToastUtils.showShort("提交成功");
                        Messenger.getDefault().send(score, "score");
                        finish();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(bean.getMessage());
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
                    // Completion also dismisses the dialog, which covers the success path because
                    // that path does not dismiss it itself.
                    dismissDialog();
                }
            });
        }
    });

    public EvaluateViewModel(@NonNull Application application) {
        super(application);
        // Each event toggles one tag id: a checked entity adds it and an unchecked one removes it,
        // and adding an id already present or removing an absent one changes nothing.
        Messenger.getDefault().register(this, "evaluate_tag", EvaluateTagEntity.class, new BindingConsumer<EvaluateTagEntity>() {
            @Override
            public void call(EvaluateTagEntity entity) {
                if (entity.isChecked())
                    tagIds.add(Integer.valueOf(entity.getId()));
                else
                    tagIds.remove(Integer.valueOf(entity.getId()));

                // Example: checking ids 3 and 8 gives {3, 8} and enables the button; unchecking
                // both empties the set and disables it again.
                if (tagIds.size() == 0) {
                    buttonText.set("请选择标签后提交评论");
                    isEnable.set(false);
                } else {
                    isEnable.set(true);
                    buttonText.set("提交评价");
                }
            }
        });
    }

    /**
     * Every tag from the last successful load, across all scores; showTags filters it, and each
     * load replaces it wholesale.
     */
    public List<EvaluateTagBean.DataBean> tagListAll = new ArrayList<>();

    public void getEvaluateTags(Activity activity) {
        RetrofitClient.getInstance().create(ApiService.class).evaluateTag()
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                }).subscribe(new Consumer<EvaluateTagBean>() {
            @Override
            public void accept(EvaluateTagBean bean) throws Exception {
                if (bean.getStatus() == 200) {
                    tagListAll = bean.getData();
                    // A non-200 response only shows a toast; the completion action closes the
                    // dialog.
                    showTags(5);
                } else
                    ToastUtils.showShort(bean.getMessage());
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
                dismissDialog();
            }
        });
    }

    /**
     * Given a new score, it discards the current selection and rebuilds the list so that only tags
     * for that score appear, each unchecked. Example: loaded tags scored 5, 3 and 5 with score 5
     * yield two items, an empty tagIds and a disabled button.
     */
    public void showTags(Integer score) {
        this.score = score;
        isEnable.set(false);
        buttonText.set("请选择标签后提交评论");
        tagIds.clear();
        observableList.clear();
        for (int i = 0; i < tagListAll.size(); i++) {
            if (tagListAll.get(i).getScore() == score) {
                EvaluateTagEntity entity = new EvaluateTagEntity();
                entity.setId(tagListAll.get(i).getId());
                entity.setTitle(tagListAll.get(i).getTitle());
                entity.setScore(tagListAll.get(i).getScore());
                entity.setChecked(false);
                EvaluateItemViewModel model = new EvaluateItemViewModel(this, entity);
                observableList.add(model);
            }
        }
    }

    //用RecyclerView.Adapter的一套，用于设置一些复杂的自定义覆写
    public final BindingRecyclerViewAdapter<EvaluateItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //给RecyclerView.Adapter添加ObservableList
    public ItemBinding<EvaluateItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_evaluate);
    /**
     * Backs the RecyclerView through itemBinding; showTags clears and refills it.
     */
    public ObservableList<EvaluateItemViewModel> observableList = new ObservableArrayList<>();

}
