package com.example.shuai.anantexi.ui.utils;

import android.content.Context;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.MyApplication;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the ApiService. The server is the release or the test one as the "isRelease" setting
 * said when the process started (the setting takes effect after a restart).
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient(Context context) {
        boolean release = SPUtils.getInstance().getBoolean("isRelease");
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(context.getString(release ? R.string.release_base_url : R.string.test_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient(MyApplication.getContext());
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
