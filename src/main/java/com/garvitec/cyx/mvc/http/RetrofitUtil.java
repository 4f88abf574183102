package com.garvitec.cyx.mvc.http;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: builds the Apis service and runs its calls off the main thread.
 */
public class RetrofitUtil {

    /**
     * The backend's address, ending with "/". Set by the system property api.url (tests point it
     * at the stand-in they start); otherwise the stand-in on this machine.
     */
    private final String baseUrl;

    private final OkHttpClient okHttpClient;

    private Apis apiService;

    public RetrofitUtil() {
        baseUrl = System.getProperty("api.url", "http://localhost:8090/");
        okHttpClient = new OkHttpClient();
    }

    public Apis getApiService() {
        if (apiService == null) {
            apiService = createApis(baseUrl);
        }
        return apiService;
    }

    /**
     * Requests on the io scheduler, answers on the main thread. The subscriber is returned so that
     * its request can be cancelled.
     */
    public ResourceSubscriber startObservable(Flowable observable, ResourceSubscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        return subscriber;
    }

    private Apis createApis(String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Apis.class);
    }
}
