/*
 * Downloads a picture with OkHttp and writes it under the public Pictures folder. saveImgRxJava
 * runs saveImg on an io thread and reports either the saved folder or the failure as a toast on
 * the main thread, using the stored context.
 */
package com.garvitec.cyx.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a picture from the net into the device's Pictures folder.
 */
public class SDFileHelper {

    private Context context;

    public SDFileHelper(Context context) {
        this.context = context;
    }

    /**
     * Downloads on an io thread and toasts the outcome on the main thread.
     */
    public void saveImgRxJava(final String url) {
        // fromCallable turns an exception from saveImg into an error signal, so network failures
        // and file failures both reach the second consumer.
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return saveImg(url);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        ToastUtils.showShortToast(context, "图片已保存到 " + file.getParent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        LogUtils.w(t.toString() + "================= 图片保存 异常");
                        ToastUtils.showShortToast(context, "图片保存失败");
                    }
                });
    }

    private File saveImg(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // execute blocks until the reply arrives, so it must not run on the main thread; here it
        // runs on the io scheduler.
        Response response = new OkHttpClient().newCall(request).execute();
        try {
            // A reply that is not successful throws, so an error page is never written as a
            // picture.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The name comes from the current time in ms, so saves made in different milliseconds
            // do not overwrite each other.
            File file = new File(dir, "cyx_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(response.body().bytes());
            } finally {
                out.close();
            }
            return file;
        } finally {
            // Closing the response releases its connection on every path, including each of the
            // throws above.
            response.close();
        }
    }
}
