/*
 * Backs one recommendation row built from a RecommendConfigEntity, and turns its three buttons
 * into navigation or sharing. strategyCommand opens StrategyActivity with the entity's strategy
 * URL, and commissionCommand opens CommissionActivity. makeMoneyCommand builds a full-width bottom
 * dialog with three share targets. The QR option opens QRCodeFragment with the entity's
 * before-share picture URL. The two WeChat options download the after-share picture on a new
 * thread and send it through the one IWXAPI instance created in the constructor. The only
 * difference between those two is the target scene.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.RecommendConfigEntity;
import com.example.shuai.anantexi.ui.activity.CommissionActivity;
import com.example.shuai.anantexi.ui.activity.StrategyActivity;
import com.example.shuai.anantexi.ui.fragment.QRCodeFragment;
import com.example.shuai.anantexi.ui.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemRecommendDriverViewModel extends ItemViewModel {
    private static final int THUMB_SIZE = 150; //缩略图像素

    /**
     * Used to start activities, to inflate the share layout and to read the window service for the
     * screen width.
     */
    public Activity activity;
    public RecommendConfigEntity entity;
    private IWXAPI api;

    public ItemRecommendDriverViewModel(@NonNull BaseViewModel viewModel, Activity activity, RecommendConfigEntity entity) {
        super(viewModel);
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        this.entity = entity;
    }


    /**
     * Returns the default display width in pixels; the share dialog uses it to span the whole
     * screen.
     */
    private int getScreenWidth(){
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Appends the current time in milliseconds to the type, so "img" at time 12345 gives
     * "img12345"; a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Blocking download: opens the URL, copies the whole body into memory through 1 KB buffers and
     * decodes it with BitmapFactory. It returns null on an IOException, and BitmapFactory also
     * returns null when the bytes are not a decodable image. Network access on Android's main
     * thread throws, which is why the share handlers call this from a new thread.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // Without this flush, bytes still held in the BufferedOutputStream would never reach
            // dataStream, and toByteArray could miss the last chunk of the image.
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            data = null;
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and the IOException path, so the URL stream is closed
            // either way.
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Each pass reads up to 1024 bytes and writes only the count actually read, so a short final
     * chunk is not padded; read returning -1 marks the end of the stream.
     */
    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    //推荐攻略
    public BindingCommand strategyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, StrategyActivity.class);
            // The URL travels to StrategyActivity as an Intent extra under the key "strategyUrl".
            intent.putExtra("strategyUrl", entity.getStrategyUrl());
            activity.startActivity(intent);

        }
    });

    //赚取佣金
    public BindingCommand makeMoneyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Inflated with no parent because the Dialog built below becomes its container through
            // setContentView.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_share, null);
            // 图片二维码
            view.findViewById(R.id.ll_er_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", entity.getBeforeSharePicUrl());
                    // The before-share picture URL goes to QRCodeFragment under "imgUrl", opened
                    // through the parent view model's container activity.
                    viewModel.startContainerActivity(QRCodeFragment.class.getCanonicalName(), bundle);
                }
            });
            // 微信群
            view.findViewById(R.id.ll_wx_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download and send run on a new thread because GetLocalOrNetBitmap does
                    // blocking network I/O.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = entity.getAfterSharePicUrl();
                            // Any exception thrown while building or sending the request is only
                            // printed, so a failed share leaves no message for the user.
                            try {
                                WXImageObject imageObject = new WXImageObject();
                                imageObject.imageData = Util.bmpToByteArray(GetLocalOrNetBitmap(path), true);
                                // The request carries both the downloaded bytes and the original
                                // URL as imagePath.
                                imageObject.imagePath = path;

                                //初始化一个WXMediaMessage对象
                                WXMediaMessage msg = new WXMediaMessage(imageObject);
                                msg.title = "分享图片";
                                msg.description = "这是一个图片";

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // Adding the millisecond timestamp gives each send its own
                                // transaction string, unless two sends fall in the same
                                // millisecond.
                                req.transaction = buildTransaction("img");
                                req.message = msg;
                                // WXSceneSession sends to a chat; the friends-circle handler below
                                // is identical except that it uses WXSceneTimeline.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                //发送消息
                                api.sendReq(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                }
            });
            // 微信朋友圈
            view.findViewById(R.id.ll_wx_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = entity.getAfterSharePicUrl();
                            try {
                                WXImageObject imageObject = new WXImageObject();
                                imageObject.imageData = Util.bmpToByteArray(GetLocalOrNetBitmap(path), true);
                                imageObject.imagePath = path;

                                //初始化一个WXMediaMessage对象
                                WXMediaMessage msg = new WXMediaMessage(imageObject);
                                msg.title = "分享图片";
                                msg.description = "这是一个图片";

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("img");
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                //发送消息
                                api.sendReq(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                }
            });

            // 显示从底部弹出的Dialog
            Dialog dialog = new Dialog(activity, R.style.BottomDialogStyle);

            dialog.setContentView(view);


            Window window = dialog.getWindow();
            // Bottom gravity plus a width of the full screen and y of 0 make the dialog sit flush
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getScreenWidth();
            lp.y = 0;
            window.setAttributes(lp);

            dialog.show();

        }


    });

    //佣金提成规则
    public BindingCommand commissionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, CommissionActivity.class);
            activity.startActivity(intent);
        }
    });
}
