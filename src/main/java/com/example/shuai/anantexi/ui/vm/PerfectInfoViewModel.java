/*
 * Holds the state of a driver's profile-completion form: eight image paths, a car brand, a city
 * with its area code, and two dates. Pickers open as separate screens, and their results come back
 * through Messenger on three keys registered in the constructor, whose handlers write straight
 * into the bound fields. Photo slots are chosen in two steps. A slot command first encodes the
 * slot number in photoType. Later the screen calls upLoadImg with the picked image, which decodes
 * the slot as photoType modulo 10 and stores the path in the matching field.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.TimeEntity;
import com.example.shuai.anantexi.ui.activity.CityListActivity;
import com.example.shuai.anantexi.ui.activity.PerfectInfoActivity;
import com.example.shuai.anantexi.ui.fragment.ChooseCarTypeFragment;
import com.example.shuai.anantexi.ui.fragment.ChooseFirstTimeFragment;
import com.jph.takephoto.model.TResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class PerfectInfoViewModel extends BaseViewModel {

    public PerfectInfoViewModel(@NonNull Application application) {
        super(application);

        // Each registration uses this instance as the subscriber under a string key. The fields
        // these handlers write already exist at this point, because Java runs field initializers
        // right after super() and before the rest of the constructor body.
        Messenger.getDefault().register(this, "message_chooseCity", CityEntity.class, new BindingConsumer<CityEntity>() {
            @Override
            public void call(CityEntity cityEntity) {
                city.set(cityEntity.getAreaName());
                areaCode = cityEntity.getAreaCode();
            }
        });

        Messenger.getDefault().register(PerfectInfoViewModel.this, "MESSAGE_TIME", TimeEntity.class, new BindingConsumer<TimeEntity>() {
            @Override
            public void call(TimeEntity timeEntity) {
                // Type 0 fills the licence date and 1 fills the car registration date, the same
                // values the two date commands put in their bundles; any other type is ignored.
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
                // Expects an '@'-joined string with at least three parts, e.g. "A@B@C" becomes
                // "A-B-C". Fewer parts throw ArrayIndexOutOfBoundsException, and parts after the
                // third stay in carInfo but are not shown.
                carInfo = s.split("@");
                carType.set(carInfo[0] + "-" + carInfo[1] + "-" + carInfo[2]);
            }
        });
    }

    /**
     * Holds the last split car-type message; it stays null until the first MESSAGE_CHOOSECARTYPE
     * arrives.
     */
    private String[] carInfo;
    private int areaCode;

    //身份证正面
    public ObservableField<String> frontIDCard = new ObservableField<>("");
    //身份证反面
    public ObservableField<String> backIDCard = new ObservableField<>("");
    //正面驾驶证
    public ObservableField<String> frontDriverLicense = new ObservableField<>("");
    //反面驾驶证
    public ObservableField<String> backDriverLicense = new ObservableField<>("");
    //车辆正面照片
    public ObservableField<String> carPhoto = new ObservableField<>("");
    //车辆年检证
    public ObservableField<String> carInspectionCertificate = new ObservableField<>("");
    //保险证
    public ObservableField<String> insuranceCertificate = new ObservableField<>("");
    //第三者责任险保单
    public ObservableField<String> thirdInsuranceCertificate = new ObservableField<>("");

    //汽车品牌
    public ObservableField<String> carType = new ObservableField<>("");

    //图片类别
    public ObservableInt photoType = new ObservableInt(0);

    //城市
    public ObservableField<String> city = new ObservableField<>("");

    //驾照领证时间
    public ObservableField<String> time_first = new ObservableField<>("");

    //注册上牌时间
    public ObservableField<String> date_register_car = new ObservableField<>("");


    //返回命令
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //选择城市
    public BindingCommand chooseCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CityListActivity.class);
        }
    });


    //身份证正面命令
    public BindingCommand frontIDCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each slot command flips photoType between the one-digit form n and the two-digit
            // form nn of its slot number. The new value therefore always differs from the old one,
            // and ObservableInt notifies observers even when the same slot is tapped twice. For
            // example, 0 becomes 11, then 1, then 11 again. Across slots the same test applies:
            // from 11, the back ID command gives 2.
            if (photoType.get() < 10) {
                photoType.set(11);
            } else {
                photoType.set(1);
            }
        }
    });

    //身份证反面命令
    public BindingCommand backIDCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                // Same scheme for slot 2; upLoadImg uses only the slot number, not which of the
                // two forms is set.
                photoType.set(22);
            } else {
                photoType.set(2);
            }
        }
    });

    //正面驾驶证命令
    public BindingCommand frontDriverLicenseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(33);
            } else {
                photoType.set(3);
            }
        }
    });

    //反面驾驶证命令
    public BindingCommand backDriverLicenseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(44);
            } else {
                photoType.set(4);
            }
        }
    });

    //车辆正面照片
    public BindingCommand carPhotoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(55);
            } else {
                photoType.set(5);
            }
        }
    });

    //车辆年检证
    public BindingCommand carInspectionCertificateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(66);
            } else {
                photoType.set(6);
            }
        }
    });

    //车辆保单证
    public BindingCommand insuranceCertificateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(77);
            } else {
                photoType.set(7);
            }
        }
    });

    //第三者责任险保单
    public BindingCommand thirdInsuranceCertificateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (photoType.get() < 10) {
                photoType.set(88);
            } else {
                photoType.set(8);
            }
        }
    });

    //选择车辆品牌
    public BindingCommand chooseCarTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the brand picker inside a container activity by fragment class name; its
            // choice returns on MESSAGE_CHOOSECARTYPE.
            startContainerActivity(ChooseCarTypeFragment.class.getCanonicalName());
        }
    });

    //选择驾驶证领取时间
    public BindingCommand chooseTimeFirstCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 0 matches the MESSAGE_TIME case that writes time_first, while the 1 used below
            // matches date_register_car.
            bundle.putInt("type", 0);
            startContainerActivity(ChooseFirstTimeFragment.class.getCanonicalName(), bundle);
        }
    });

    //选择车辆注册时间
    public BindingCommand chooseCarRegisterDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startContainerActivity(ChooseFirstTimeFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 获取到图片路径
     */
    public void upLoadImg(TResult result, PerfectInfoActivity activity) {

        String path = result.getImage().getOriginalPath();
        // Both encodings of a slot decode to the same field; for example, 33 % 10 and 3 % 10 are
        // both 3, the front driver licence. The initial value 0 decodes to 0, which matches no
        // case, so a result that arrives before any slot was chosen changes nothing.
        int typeInt = photoType.get() % 10;

        Log.d("PerfectInfoViewModel", "photoType.get():" + photoType.get());
        Log.d("PerfectInfoViewModel", "type:" + typeInt);

        // Values 1 to 8 map to the eight image fields in the same order as the slot commands, and
        // a new path replaces any earlier one for that slot.
        switch (typeInt) {
            case 1:
                frontIDCard.set(path);
                break;
            case 2:
                backIDCard.set(path);
                break;
            case 3:
                frontDriverLicense.set(path);
                break;
            case 4:
                backDriverLicense.set(path);
                break;
            case 5:
                carPhoto.set(path);
                break;
            case 6:
                carInspectionCertificate.set(path);
                break;
            case 7:
                insuranceCertificate.set(path);
                break;
            case 8:
                thirdInsuranceCertificate.set(path);
                break;
        }
    }
}
