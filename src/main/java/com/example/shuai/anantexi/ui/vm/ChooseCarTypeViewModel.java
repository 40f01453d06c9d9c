/*
 * Loads the car brand list from the server once and turns it into a flat, grouped list for a
 * RecyclerView. requestData fetches the brands with the stored token, keeps the response in
 * carBrandsBean and calls setData. setData clears observableList and refills it with a header row
 * each time the first character changes, each followed by its brand rows. Hot brands are shown
 * only when the search text is empty, while the full list is filtered by whether a brand name
 * contains the search text. itemBinding picks the row layout from each entity's group flag, and
 * c_s carries the last header character between setData and checkFristChar.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.bean.CarBrandsBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Description：
 * 车辆品牌选择
 */
public class ChooseCarTypeViewModel extends BaseViewModel {
    /**
     * Last successful response. setData reads it, so requestData must have stored it before
     * setData is called.
     */
    private CarBrandsBean carBrandsBean;
    /**
     * First character of the last header added. setData resets it, and checkFristChar compares
     * against it and updates it.
     */
    private String c_s = "";//判断首字母是否一样
    public Activity activity;
    /**
     * Search text bound to the view. contains with the empty string is true for every name, so the
     * default keeps all brands.
     */
    public ObservableField<String> search = new ObservableField<>("");

    public ChooseCarTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public ObservableList<CarTypeItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Header rows and brand rows share the same item class and both bind it as viewModel; only the
     * layout differs.
     */
    public ItemBinding<CarTypeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<CarTypeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CarTypeItemViewModel item) {
            //通过item的类型, 动态设置Item加载的布局
            if (item.cityEntity.isGroup()) {
                itemBinding.set(BR.viewModel, R.layout.item_car_type_0);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_car_type_1);
            }
        }
    });
    //给RecyclerView添加ObservableList
    public final BindingRecyclerViewAdapter<CarTypeItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public void requestData(Activity activity) {
        this.activity = activity;
        // The exception transformer turns errors into ResponseThrowable, so the error consumer
        // below receives that type. The dialog is dismissed on success, on error and on
        // completion.
        RetrofitClient.getInstance().create(ApiService.class)
                .carBrands(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<CarBrandsBean>() {
                    @Override
                    public void accept(CarBrandsBean carBrandsBean) throws Exception {
                        dismissDialog();
                        // Only status 200 replaces the stored response and rebuilds the list. Any
                        // other status shows the server message and leaves the current list as it
                        // is.
                        if (carBrandsBean.getStatus() == 200) {
                            ChooseCarTypeViewModel.this.carBrandsBean = carBrandsBean;
                            setData();
                        } else {
                            ToastUtils.showShort(carBrandsBean.getMessage());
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
        // Reset here so the first row always gets a header, and again before the full list so that
        // its first brand gets one too.
        c_s = "";
        if (search.get().equals("")) {
            for (int i = 0; i < carBrandsBean.getData().getHotBrands().size(); i++) {
                if (checkFristChar(carBrandsBean.getData().getHotBrands().get(i).getFirstChar())) {
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setGroup(true);
                    cityEntity.setFirstChar(carBrandsBean.getData().getHotBrands().get(i).getFirstChar());
                    observableList.add(new CarTypeItemViewModel(ChooseCarTypeViewModel.this, cityEntity));
                }
                CityEntity cityEntity = new CityEntity();
                cityEntity.setAreaName(carBrandsBean.getData().getHotBrands().get(i).getBrandName());
                cityEntity.setAreaCode(carBrandsBean.getData().getHotBrands().get(i).getBrandId());
                cityEntity.setGroup(false);
                observableList.add(new CarTypeItemViewModel(ChooseCarTypeViewModel.this, cityEntity));
            }
        }

        c_s = "";
        for (int i = 0; i < carBrandsBean.getData().getBrands().size(); i++) {
            // For example, with search text "ab" a name "xaby" passes and "ba" is skipped. A
            // header is only added for brands that pass.
            if (carBrandsBean.getData().getBrands().get(i).getBrandName().contains(search.get())) {
                if (checkFristChar(carBrandsBean.getData().getBrands().get(i).getFirstChar())) {
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setGroup(true);
                    cityEntity.setFirstChar(carBrandsBean.getData().getBrands().get(i).getFirstChar());
                    observableList.add(new CarTypeItemViewModel(ChooseCarTypeViewModel.this, cityEntity));
                }
                CityEntity cityEntity = new CityEntity();
                cityEntity.setAreaCode(carBrandsBean.getData().getBrands().get(i).getBrandId());
                cityEntity.setAreaName(carBrandsBean.getData().getBrands().get(i).getBrandName());
                cityEntity.setGroup(false);
                observableList.add(new CarTypeItemViewModel(ChooseCarTypeViewModel.this, cityEntity));
            }
        }

    }


    /**
     * Returns true, and remembers s, only when s differs from the previous character, so a header
     * is added once per run of equal first characters. For A, A, B, A it gives headers before the
     * first A, before the B and before the last A.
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
