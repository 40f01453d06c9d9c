/*
 * Fetches cities for the search text and shows them as a grouped list with letter headers.
 * requestData stores the activity, calls getCity with the current search text and, on status 200,
 * keeps the response and calls setData. setData clears observableList, then adds the hot cities
 * when the search text is empty, followed by every city whose name contains the search text. It
 * inserts a header row whenever checkFristChar sees a new first character. itemBinding chooses the
 * header or city layout from each entity's group flag.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.bean.CityBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.CityListActivity;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Description：
 * 城市列表
 */
public class CityListViewModel extends BaseViewModel {
    /**
     * Last successful response, read by setData, so it must be set before setData runs.
     */
    private CityBean cityBean;
    /**
     * Last header character seen. It is reset once at the start of setData and shared by both
     * loops.
     */
    private String c_s = "";//判断首字母是否一样
    private CityListActivity cityListActivity;

    public CityListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fixed initial label; nothing in this class updates it.
     */
    public ObservableField<String> city = new ObservableField<>("当前定位城市：北京");


    /**
     * Used twice: sent to getCity as the query, and used again in setData to filter names locally.
     */
    public ObservableField<String> search = new ObservableField<>("");

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ObservableList<CityListItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CityListItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<CityListItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CityListItemViewModel item) {
            //通过item的类型, 动态设置Item加载的布局
            if (item.cityEntity.isGroup()) {
                itemBinding.set(BR.viewModel, R.layout.item_city_list_0);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_city_list_1);
            }
        }
    });
    //给RecyclerView添加ObservableList
    public final BindingRecyclerViewAdapter<CityListItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public void requestData(CityListActivity cityListActivity) {
        this.cityListActivity = cityListActivity;
        // The progress dialog opens on subscribe and closes on success, error or completion. The
        // exception transformer delivers errors to the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).getCity(search.get())
                .compose(RxUtils.bindToLifecycle(cityListActivity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<CityBean>() {
                    @Override
                    public void accept(CityBean cityBean) throws Exception {
                        dismissDialog();
                        // Any status other than 200 only shows the server message and keeps the
                        // previous list.
                        if (cityBean.getStatus() == 200) {
                            CityListViewModel.this.cityBean = cityBean;
                            setData();
                        } else {
                            ToastUtils.showShort(cityBean.getMessage());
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
                        dismissDialog();
                    }
                });

    }


    public void setData() {
        observableList.clear();
        c_s = "";
        // Hot cities appear only without a search. Since contains("") is true, an empty search
        // also keeps every city in the second loop.
        if (search.get().equals("")) {
            for (int i = 0; i < cityBean.getData().getHotCity().size(); i++) {
                if (checkFristChar(cityBean.getData().getHotCity().get(i).getFirstChar())) {
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setGroup(true);
                    cityEntity.setFirstChar(cityBean.getData().getHotCity().get(i).getFirstChar());
                    observableList.add(new CityListItemViewModel(CityListViewModel.this, cityEntity));
                }
                // Unlike the header rows, city rows reuse the entity objects from the response and
                // set their group flag to false in place.
                CityEntity cityEntity = cityBean.getData().getHotCity().get(i);
                cityEntity.setGroup(false);
                observableList.add(new CityListItemViewModel(CityListViewModel.this, cityEntity));
            }
        }

        // c_s is not reset before this loop. A header is added before the first matching city only
        // if its first character differs from the last hot city's.
        for (int i = 0; i < cityBean.getData().getCity().size(); i++) {
            if (cityBean.getData().getCity().get(i).getAreaName().contains(search.get())) {
                if (checkFristChar(cityBean.getData().getCity().get(i).getFirstChar())) {
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setGroup(true);
                    cityEntity.setFirstChar(cityBean.getData().getCity().get(i).getFirstChar());
                    observableList.add(new CityListItemViewModel(CityListViewModel.this, cityEntity));
                }
                CityEntity cityEntity = cityBean.getData().getCity().get(i);
                cityEntity.setGroup(false);
                observableList.add(new CityListItemViewModel(CityListViewModel.this, cityEntity));
            }
        }
    }


    /**
     * Returns true, and remembers s, only when s differs from the previous character. For first
     * characters B, B, C the headers go before the first B and before C.
     */
    private boolean checkFristChar(String s) {
        if (c_s.equals(s)) {
            return false;
        } else {
            c_s = s;
            return true;
        }
    }
}
