package com.alletro.commons.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.alletro.commons.retrofit.ChangeBaseUrlInterceptor;
import com.alletro.commons.retrofit.URLConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit the app talks to its server with. The base URL is the system property
 * "app.base.url" when set (runs and tests point it at the server stand-in), else
 * URLConstant.BASE_URL. Answers declared as String reach the caller raw (AuthObserver parses the
 * token answer itself); every other answer is parsed by fastjson, the same library the app
 * serialises its request bodies with, so bean properties map by their getters and setters.
 */
public class HttpFactory {

    private static volatile HttpFactory instance;

    private final Retrofit retrofit;

    private HttpFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChangeBaseUrlInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .build();
    }

    public static HttpFactory getInstance() {
        if (instance == null) {
            synchronized (HttpFactory.class) {
                if (instance == null) {
                    instance = new HttpFactory();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Retrofit resolves relative paths against a base URL that ends with a slash, so one is added
     * when the setting has none.
     */
    static String baseUrl() {
        String url = System.getProperty("app.base.url", URLConstant.BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
