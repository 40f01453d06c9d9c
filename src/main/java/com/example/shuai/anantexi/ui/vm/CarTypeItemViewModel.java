/*
 * Drives a three-step pick for one city row: a tap stores the city's name and code, fetches the
 * car models for that code and shows them in a single-choice list, and picking a model fetches
 * that model's colors for a second list. Each list ends with an extra entry that opens a text
 * prompt instead, and a typed entry gets the id -1. The keys and values arrays carry the choices
 * across these asynchronous steps: slot 0 holds the city, slot 1 the model and slot 2 the color.
 * Once the color is settled, the six parts are joined with "@" and sent on the Messenger under
 * "MESSAGE_CHOOSECARTYPE", and the parent view model's screen closes.
 */
package com.example.shuai.anantexi.ui.vm;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.bean.CarColorsBean;
import com.example.shuai.anantexi.entity.bean.CarModelsBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One list item bound to a CityEntity; it borrows the parent ChooseCarTypeViewModel's activity,
 * progress dialog and finish.
 */
public class CarTypeItemViewModel extends ItemViewModel<ChooseCarTypeViewModel> {

    public CityEntity cityEntity;
    /**
     * Names shown in the model list, rebuilt on each successful models response; they line up by
     * index with the response data, and the custom entry follows them.
     */
    private List<String> models;
    /**
     * Same as models, but for the color list and its manual-entry item.
     */
    private List<String> colors;
    /**
     * Chosen names by step: 0 city, 1 model, 2 color. They are filled in that order, and a new tap
     * overwrites them from slot 0 on.
     */
    private String[] keys = new String[3];
    /**
     * Ids in the same slots as keys: area code, model id and color id, with -1 marking a name
     * typed by hand.
     */
    private int[] values = new int[3];


    public CarTypeItemViewModel(@NonNull ChooseCarTypeViewModel viewModel, CityEntity entity) {
        super(viewModel);
        cityEntity = entity;
        models = new ArrayList<>();
        colors = new ArrayList<>();
    }


    /**
     * 点击事件回调
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Slot 0 is filled before the request, so the later callbacks can build the message
            // without holding the entity.
            keys[0] = cityEntity.getAreaName();
            values[0] = cityEntity.getAreaCode();
            requestCarModels(cityEntity.getAreaCode());
        }
    });

    /**
     * Loads the models for the given area code with the stored token and shows a progress dialog
     * while waiting. The chosen entry then leads either to requestCarColors or to two typed
     * prompts, model first and then color.
     */
    private void requestCarModels(int code) {
        RetrofitClient.getInstance().create(ApiService.class).carModels(code,
                SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(viewModel.activity))//把Observable与Activity绑定
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        viewModel.showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<CarModelsBean>() {
                    @Override
                    public void accept(CarModelsBean responseBody) throws Exception {
                        // The progress dialog is dismissed in the success, error and completion
                        // handlers, so it closes whatever the outcome; here it closes before the
                        // list dialog opens.
                        viewModel.dismissDialog();
                        // Any status other than 200 only shows the server message, and no list
                        // opens.
                        if (responseBody.getStatus() == 200) {
                            // list indices must match the response data
                            models.clear();
                            for (int i = 0; i < responseBody.getData().size(); i++) {
                                models.add(responseBody.getData().get(i).getModelName());
                            }
                            // Appended last, so with n models it sits at index n, and indexes 0 to
                            // n-1 still point into getData().
                            models.add("自定义车型");
                            final EditText input = new EditText(viewModel.activity);
                            MaterialDialogUtils.showSingleListDialog(viewModel.activity, "请选择车型", models)
                                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                        @Override
                                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                            // Matched by its label. This path asks for a model and
                                            // then a color by hand, and no colors request is made.
                                            if (models.get(which).equals("自定义车型")) {
                                                final EditText edittext = new EditText(viewModel.activity);
                                                new AlertDialog.Builder(viewModel.activity)
                                                        .setTitle("请输入您的车型")
                                                        .setView(edittext)
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                String inputData = edittext.getText().toString().trim();
                                                                // Input is trimmed, so spaces alone count as empty;
                                                                // that case only shows a toast and stores nothing.
                                                                if (TextUtils.isEmpty(inputData)) {
                                                                    ToastUtils.showShort("不能为空");
                                                                } else {
                                                                    dialog.dismiss();
                                                                    keys[1] = inputData;
                                                                    // A typed model has no server id, so -1 stands in
                                                                    // its slot.
                                                                    values[1] = -1;
                                                                    final EditText input = new EditText(viewModel.activity);
                                                                    new AlertDialog.Builder(viewModel.activity)
                                                                            .setTitle("请输入颜色")
                                                                            .setView(input)
                                                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    String inputData = input.getText().toString().trim();
                                                                                    if (TextUtils.isEmpty(inputData)) {
                                                                                        ToastUtils.showShort("不能为空");
                                                                                    } else {
                                                                                        dialog.dismiss();
                                                                                        keys[2] = inputData;
                                                                                        values[2] = -1;
                                                                                        // For example, city code 10 with a typed model M and
                                                                                        // a typed color C gives a string ending in
                                                                                        // "@M@C@10@-1@-1".
                                                                                        String data = keys[0] + "@" + keys[1] + "@" + keys[2] + "@" + values[0] + "@" + values[1] + "@" + values[2];
                                                                                        // Delivered to receivers registered on the default
                                                                                        // Messenger for this token; then the screen closes.
                                                                                        Messenger.getDefault().send(data, "MESSAGE_CHOOSECARTYPE");
                                                                                        viewModel.finish();
                                                                                    }
                                                                                }
                                                                            })
                                                                            .show();
                                                                }
                                                            }
                                                        })
                                                        .show();

                                            } else {
                                                // A which below n maps straight into getData(),
                                                // because the custom entry is last.
                                                keys[1] = responseBody.getData().get(which).getModelName();
                                                values[1] = responseBody.getData().get(which).getModelId();
                                                // The color step continues with the chosen model's
                                                // server id.
                                                requestCarColors(responseBody.getData().get(which).getModelId());
                                            }
                                            return false;
                                        }
                                    }).show();
                        } else {
                            ToastUtils.showShort(responseBody.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // On a failed request the dialog closes and the error message is shown;
                        // the keys and values set so far stay.
                        responseThrowable.printStackTrace();
                        viewModel.dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Loads the colors for the chosen model id and lists them the same way. Any choice here
     * completes the selection, because requestCarModels has already set keys[1] and values[1].
     */
    private void requestCarColors(int id) {
        RetrofitClient.getInstance().create(ApiService.class).carColors(id,
                SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(viewModel.activity))//把Observable与Activity绑定
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        viewModel.showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<CarColorsBean>() {
                    @Override
                    public void accept(CarColorsBean responseBody) throws Exception {
                        viewModel.dismissDialog();
                        if (responseBody.getStatus() == 200) {
                            // list indices must match the response data
                            colors.clear();
                            for (int i = 0; i < responseBody.getData().size(); i++) {
                                colors.add(responseBody.getData().get(i).getColorName());
                            }
                            // Appended last, like the custom model entry, so any which below the
                            // data size indexes the response directly.
                            colors.add("手动输入颜色");
                            MaterialDialogUtils.showSingleListDialog(viewModel.activity, "请选择颜色", colors)
                                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                        @Override
                                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                            if (colors.get(which).equals("手动输入颜色")) {
                                                final EditText input = new EditText(viewModel.activity);
                                                new AlertDialog.Builder(viewModel.activity)
                                                        .setTitle("请输入颜色")
                                                        .setView(input)
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                String inputData = input.getText().toString().trim();
                                                                if (TextUtils.isEmpty(inputData)) {
                                                                    ToastUtils.showShort("不能为空");
                                                                } else {
                                                                    dialog.dismiss();
                                                                    keys[2] = inputData;
                                                                    // A typed color has no server id and gets -1, while
                                                                    // the model id picked from the list is kept.
                                                                    values[2] = -1;
                                                                    String data = keys[0] + "@" + keys[1] + "@" + keys[2] + "@" + values[0] + "@" + values[1] + "@" + values[2];
                                                                    Messenger.getDefault().send(data, "MESSAGE_CHOOSECARTYPE");
                                                                    viewModel.finish();
                                                                }
                                                            }
                                                        })
                                                        .show();

                                            } else {
                                                keys[2] = responseBody.getData().get(which).getColorName();
                                                values[2] = responseBody.getData().get(which).getColorId();
                                                // For example, city code 10, model id 5 and color id
                                                // 3 give a string ending in "@10@5@3".
                                                String data = keys[0] + "@" + keys[1] + "@" + keys[2] + "@" + values[0] + "@" + values[1] + "@" + values[2];
                                                Messenger.getDefault().send(data, "MESSAGE_CHOOSECARTYPE");
                                                viewModel.finish();
                                            }
                                            return false;
                                        }
                                    }).show();
                        } else {
                            // A status other than 200 only shows the server message, and the model
                            // already picked stays in keys[1].
                            ToastUtils.showShort(responseBody.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        viewModel.dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        viewModel.dismissDialog();
                    }
                });
    }

}
