// Stands in for the MVVM framework me.goldze.mvvmhabit: transformers for the request chains.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class RxUtils {
    /** Ends the chain at the lifecycle event opposite to the current one of the screen (a LifecycleProvider). */
    public static LifecycleTransformer bindToLifecycle(Context lifecycle) {
        return ((LifecycleProvider) lifecycle).bindToLifecycle();
    }

    /** Works on the io scheduler, delivers on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return (ObservableTransformer<Object, Object>) upstream ->
                upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns every error into a ResponseThrowable. */
    public static ObservableTransformer exceptionTransformer() {
        return (ObservableTransformer<Object, Object>) upstream ->
                upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseThrowable(e)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) return (ResponseThrowable) e;
        String message;
        if (e instanceof SocketTimeoutException) message = "连接超时";
        else if (e instanceof ConnectException || e instanceof UnknownHostException) message = "网络连接失败";
        else if (e instanceof IOException) message = "网络错误";
        else if (e instanceof JsonParseException || e instanceof JSONException) message = "解析错误";
        else message = e.getMessage() != null ? e.getMessage() : "未知错误";
        return new ResponseThrowable(e, message);
    }
}
