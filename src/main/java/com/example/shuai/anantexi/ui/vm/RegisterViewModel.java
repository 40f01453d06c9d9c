/*
 * Collects the driver registration form and submits it. Most fields are filled by a command that
 * opens a picker screen, which reports back through one of the Messenger tokens registered in the
 * constructor. Those handlers set the visible field and also store the value sent to the server,
 * such as areaCode, the img_ fields and carInfo. The avatar and insurance images go through
 * upLoadImg, which relies on selectedType, set by the matching command, to choose both the upload
 * type and the field that receives the returned URL. submitCommand checks that the visible fields
 * are filled, then regeditInfoUpdate builds the request from the stored values.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.TimeEntity;
import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.entity.bean.StringsDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.ChooseLicenseActivity;
import com.example.shuai.anantexi.ui.activity.CityListActivity;
import com.example.shuai.anantexi.ui.activity.RegisterActivity;
import com.example.shuai.anantexi.ui.fragment.ChooseCarTypeFragment;
import com.example.shuai.anantexi.ui.fragment.ChooseFirstTimeFragment;
import com.example.shuai.anantexi.ui.fragment.ChooseUserPhotoFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.jph.takephoto.model.TResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Used only to bind carNumPrefix and regeditInfoUpdate to the screen's lifecycle; upLoadImg
     * receives its own activity argument.
     */
    public RegisterActivity activity;
    /**
     * Set together with city in the message_chooseCity handler, so a non-empty city means this has
     * been set.
     */
    private int areaCode;  //地区Code
    /**
     * The three img_ fields hold the value after the hyphen in a MESSAGE_PHOTOD_DRIVERLICENSE
     * message. Their visible counterparts only show "已上传" ("uploaded").
     */
    private String img_driver;  //司机驾照
    private String img_user;  //本人照片
    private String img_vehicle;  //行驶证照片
    /**
     * Filled by upLoadImg only when selectedType is 2.
     */
    private String insuranceImgUrl;  //三险
    /**
     * Needs at least 6 parts. Indexes 0 to 2 are joined for display, 3 is sent as carBrandId, and
     * 4 and 5 are ids, where -1 means the name at 1 or 2 is sent instead. For example,
     * "A@B@C@7@-1@9" shows "A-B-C" and sends carModelName B and carColorId 9.
     */
    private String[] carInfo;  //车型信息，以@分隔

    /**
     * Stored before chooseProvince is toggled, so an observer of that flag reads the newly fetched
     * list.
     */
    public StringsDataBean dataBean;

    /**
     * 1 means avatar and 2 means insurance; upLoadImg reads it to choose upload type 4 or 5 and
     * the field that takes the result.
     */
    private int selectedType = 1;  //头像还是三险

    //头像
    public ObservableField<String> avatar = new ObservableField<>("");
    /**
     * The value itself carries no meaning; it is toggled on each tap because ObservableBoolean
     * only notifies when the value changes, and flipping it guarantees one notification per tap.
     */
    public ObservableBoolean avatar_choose = new ObservableBoolean(false);

    //三险
    public ObservableField<String> three_insurance = new ObservableField<>("");
    public ObservableBoolean three_insurance_choose = new ObservableBoolean(false);

    //城市
    public ObservableField<String> city = new ObservableField<>("");

    //司机驾照
    public ObservableField<String> photo_license_driver = new ObservableField<>("");

    //本人姓名
    public ObservableField<String> userName = new ObservableField<>("");

    //本人身份证号码
    public ObservableField<String> IDCard = new ObservableField<>("");

    //本人照片
    public ObservableField<String> photo_user = new ObservableField<>("");

    //初次领证日期
    public ObservableField<String> time_first = new ObservableField<>("");

    //行驶证
    public ObservableField<String> photo_license_vehicle = new ObservableField<>("");

    //车牌号-省份
    public ObservableField<String> carNum_ = new ObservableField<>("京");

    //车牌号
    public ObservableField<String> carNum = new ObservableField<>("");

    //车型
    public ObservableField<String> carType = new ObservableField<>("");

    //车型所有者
    public ObservableField<String> carOrner = new ObservableField<>("");

    //车辆注册日期
    public ObservableField<String> date_register_car = new ObservableField<>("");

    /**
     * Flipped on each successful prefix fetch, for the same notify-on-change reason as
     * avatar_choose.
     */
    public ObservableBoolean chooseProvince = new ObservableBoolean(false);  //选择车牌型号 - 省

    //返回上一页面
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //点击头像
    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before the photo is picked, because upLoadImg and its response handler read it
            // later.
            selectedType = 1;
            avatar_choose.set(!avatar_choose.get());
        }
    });

    //选择城市
    public BindingCommand chooseCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CityListActivity.class);
        }
    });

    //选择司机驾照
    public BindingCommand chooseDriverLicenseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 0 matches case 0 of the MESSAGE_PHOTOD_DRIVERLICENSE handler, which fills the
            // driver licence fields.
            bundle.putInt("type", 0);
            startActivity(ChooseLicenseActivity.class, bundle);
        }
    });

    //选择本人照片
    public BindingCommand chooseUserPhotoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Case 1 of the MESSAGE_PHOTOD_DRIVERLICENSE handler fills photo_user and img_user.
            startContainerActivity(ChooseUserPhotoFragment.class.getCanonicalName());
        }
    });

    //初次领证日期
    public BindingCommand chooseTimeFirstCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 0 matches case 0 of the MESSAGE_TIME handler, which sets time_first.
            bundle.putInt("type", 0);
            startContainerActivity(ChooseFirstTimeFragment.class.getCanonicalName(), bundle);
        }
    });

    //行驶证照片
    public BindingCommand chooseVehicleLicenseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 2 matches case 2 of the MESSAGE_PHOTOD_DRIVERLICENSE handler, which fills the
            // vehicle licence fields.
            bundle.putInt("type", 2);
            startActivity(ChooseLicenseActivity.class, bundle);
        }
    });

    //选择三险
    public BindingCommand chooseThreeInsurance = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Routes the next upLoadImg result to the insurance fields, and the flag flips so the
            // view is notified on every tap.
            selectedType = 2;
            three_insurance_choose.set(!three_insurance_choose.get());
        }
    });

    //选择车牌前缀
    public BindingCommand chooseCarNumCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The prefix list is fetched anew on every tap instead of being cached.
            carNumPrefix();
        }
    });

    //选择车品型号
    public BindingCommand chooseCarTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChooseCarTypeFragment.class.getCanonicalName());
        }
    });

    //选择车辆注册日期
    public BindingCommand chooseCarRegisterDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 1 matches case 1 of the MESSAGE_TIME handler, which sets date_register_car.
            bundle.putInt("type", 1);
            startContainerActivity(ChooseFirstTimeFragment.class.getCanonicalName(), bundle);
        }
    });

    //提交
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All twelve visible fields start as "" and must be non-empty. The photo and insurance
            // fields are only filled by successful uploads or picker messages, so this also
            // requires those to have happened. A non-empty carType means the MESSAGE_CHOOSECARTYPE
            // handler has run and filled carInfo. avatar and the carNum_ prefix are not checked.
            if (!city.get().equals("") && !photo_license_driver.get().equals("") && !userName.get().equals("") && !IDCard.get().equals("") && !photo_user.get().equals("") && !time_first.get().equals("") && !photo_license_vehicle.get().equals("") && !three_insurance.get().equals("") && !carNum.get().equals("") && !carType.get().equals("") && !carOrner.get().equals("") && !date_register_car.get().equals("")) {
                // Only a minimum length is enforced: "A1234" (5 characters) is rejected and
                // "A12345" is accepted.
                if (carNum.get().length() < 6) {
                    ToastUtils.showShort("请检查车牌号位数是否正确！");
                    return;
                }
                regeditInfoUpdate();
            } else {
                ToastUtils.showShort("请完善信息后提交");
            }
        }
    });

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        // Each handler updates both the visible field and any hidden value regeditInfoUpdate
        // sends, so the two stay in step.
        Messenger.getDefault().register(this, "message_chooseCity", CityEntity.class, new BindingConsumer<CityEntity>() {
            @Override
            public void call(CityEntity cityEntity) {
                city.set(cityEntity.getAreaName());
                areaCode = cityEntity.getAreaCode();
            }
        });
        Messenger.getDefault().register(this, "MESSAGE_PHOTOD_DRIVERLICENSE", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // The message has the form "<type>-<value>", and the value is the text between the
                // first and second hyphen. For example, "1-xyz" sets photo_user to "已上传" and
                // img_user to "xyz". A non-numeric type throws NumberFormatException, and types
                // other than 0, 1 and 2 are ignored.
                int type = Integer.parseInt(s.split("-")[0]);
                String result = s.split("-")[1];
                switch (type) {
                    case 0:
                        photo_license_driver.set("已上传");
                        img_driver = result;
                        break;
                    case 1:
                        photo_user.set("已上传");
                        img_user = result;
                        break;
                    case 2:
                        photo_license_vehicle.set("已上传");
                        img_vehicle = result;
                        break;
                }
            }
        });
        Messenger.getDefault().register(this, "MESSAGE_TIME", TimeEntity.class, new BindingConsumer<TimeEntity>() {
            @Override
            public void call(TimeEntity timeEntity) {
                // Type 0 is the first licence date and type 1 the vehicle registration date; other
                // types change nothing.
                switch (timeEntity.getType()) {
                    case 0:
                        time_first.set(timeEntity.getTime());
                        break;
                    case 1:
                        date_register_car.set(timeEntity.getTime());
                        break;
                }
            }
        });
        Messenger.getDefault().register(this, "MESSAGE_CHOOSECARTYPE", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // The whole split array is kept for regeditInfoUpdate, while only the first three
                // parts are shown.
                carInfo = s.split("@");
                carType.set(carInfo[0] + "-" + carInfo[1] + "-" + carInfo[2]);
            }
        });
    }

    /**
     * 车牌前缀
     */
    private void carNumPrefix() {
        // No doOnSubscribe here, so no dialog is shown; the dismissDialog calls run anyway.
        RetrofitClient.getInstance().create(ApiService.class)
                .carNumPrefix(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的统一预处理
                .subscribe(new Consumer<StringsDataBean>() {
                    @Override
                    public void accept(StringsDataBean mdataBean) throws Exception {
                        dismissDialog();
                        // Any status other than 200 keeps the previous dataBean and leaves
                        // chooseProvince unchanged.
                        if (mdataBean.getStatus() == 200) {
                            dataBean = mdataBean;
                            chooseProvince.set(!chooseProvince.get());
                        } else {
                            ToastUtils.showShort(mdataBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        // The message asks the user to close this page and reopen it.
                        ToastUtils.showShort("车牌号前缀列表获取失败，请关闭此页面重新打开");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 提交司机注册信息
     */
    private void regeditInfoUpdate() {
        // Values come from the hidden fields filled by the Messenger handlers and uploads, not
        // from the "已上传" display text.
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("driverLicenseImgUrl", img_driver);
        params.put("driverName", this.userName.get());
        params.put("idcardNo", IDCard.get());
        params.put("personImgUrl", img_user);
        // All hyphens are removed, so a value of the form yyyy-MM-dd is sent as yyyyMMdd;
        // date_register_car below is treated the same way.
        params.put("firstApplyDate", this.time_first.get().replaceAll("-", ""));
        params.put("drivingLicenseImgUrl", img_vehicle);
        params.put("carNumPerfixVal", carNum_.get());
        // Only the suffix is uppercased; the province prefix is sent as chosen.
        params.put("carNumSuffix", carNum.get().toUpperCase());
        params.put("carBrandId", carInfo[3]);
        // Model and colour are each sent as either an id or a name, never both; -1 selects the
        // name.
        if ("-1".equals(carInfo[4])) {
            params.put("carModelName", carInfo[1]);
        } else {
            params.put("carModelId", carInfo[4]);
        }
        if ("-1".equals(carInfo[5])) {
            params.put("carColorName", carInfo[2]);
        } else {
            params.put("carColorId", carInfo[5]);
        }
        params.put("carOwnerName", this.carOrner.get());
        params.put("carRegDate", this.date_register_car.get().replaceAll("-", ""));
        // avatar holds the uploaded URL directly and may still be "" because submit does not
        // require it.
        params.put("avatarImgUrl", this.avatar.get());
        // Set only by a successful insurance upload, which also makes three_insurance non-empty,
        // as submit requires.
        params.put("insuranceImgUrl", insuranceImgUrl);
        RetrofitClient.getInstance().create(ApiService.class)
                .regeditInfoUpdate(params, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的统一预处理
                .subscribe(new Consumer<EmptyDataBean>() {
                    // Success closes the screen and saves nothing else locally; a non-200 status
                    // only shows the server message, so the form stays open for another try.
                    @Override
                    public void accept(EmptyDataBean mdataBean) throws Exception {
                        dismissDialog();
                        if (mdataBean.getStatus() == 200) {
                            // Once the server accepts, the local state is "under review" (0), as
                            // MainViewModel sets it from the server; then the screen closes.
                            SPUtils.getInstance().put("status_driver", 0);
                            finish();
                        } else {
                            ToastUtils.showShort(mdataBean.getMessage());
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

    /**
     * Types 4 (avatar) and 5 (insurance) are the upload category codes; any selectedType other
     * than 2 uploads as 4. The compressed file is used when one exists, otherwise the original.
     * The part is always named "1.png" with type image/png. On status 200 the response data is the
     * stored image URL.
     */
    public void upLoadImg(TResult result, final Activity activity) {
        int type;
        if (selectedType == 1) {
            type = 4;
        } else if (selectedType == 2) {
            type = 5;
        } else {
            type = 4;
        }

        String imgPath = result.getImage().getOriginalPath();
        String compressPath = result.getImage().getCompressPath() != null ? result.getImage().getCompressPath() : imgPath;
        MultipartBody.Part requestBody = MultipartBody.Part.createFormData("file", "1.png", RequestBody.create(MediaType.parse("image/png"), new File(compressPath)));
        RetrofitClient.getInstance().create(ApiService.class)
                .upLoadImg(type, requestBody, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的统一预处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("图片上传中，请稍等...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean mdataBean) throws Exception {
                        dismissDialog();
                        // selectedType is read again here, when the response arrives, to decide
                        // which field receives the URL.
                        if (mdataBean.getStatus() == 200) {
                            if (selectedType == 1) {
                                Log.e("avatar", mdataBean.getData());
                                // The avatar field holds the URL itself, while the insurance
                                // branch shows "已上传" and keeps the URL in insuranceImgUrl.
                                avatar.set(mdataBean.getData());
                            } else if (selectedType == 2) {
                                Log.e("insuranceImgUrl", mdataBean.getData());
                                three_insurance.set("已上传");
                                insuranceImgUrl = mdataBean.getData();
                            }
                        } else {
                            // A failed upload leaves the previous value of the target field in
                            // place.
                            ToastUtils.showShort(mdataBean.getMessage());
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
                        // Completion also closes the dialog opened in doOnSubscribe.
                        dismissDialog();
                    }
                });
    }
}
