package com.melnerio.retrofit;

import android.content.Context;

import com.tello.ui.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the server API. The base URL is the string resource api_base_url,
 * overridable by the JVM system property api.base.url. Timeouts are in milliseconds.
 */
public class RetrofitApi {

    /**
     * Cached only for the overload without a timeout. The other overloads build a new client on
     * every call.
     */
    private InterfaceAPI apiInterface;

    public RetrofitApi() {
    }

    public InterfaceAPI getApiInterface(Context context) {
        // The first caller's context fixes the base URL and the interceptor context of the cached
        // interface.
        if (apiInterface == null) {
            // No timeouts are set here, so OkHttp's defaults apply.
            apiInterface = build(new OkHttpClient.Builder(), context);
        }
        return apiInterface;
    }

    public InterfaceAPI getApiInterface(int timeoutMs, Context context) {
        // Builds a new OkHttp client and Retrofit instance each time, so callers should keep the
        // result while they need it.
        return build(withTimeout(timeoutMs), context);
    }

    /**
     * The flag is OkHttp's retryOnConnectionFailure; createAccount passes false so its request is
     * not sent twice.
     */
    public InterfaceAPI getApiInterface(int timeoutMs, boolean retryOnConnectionFailure, Context context) {
        return build(withTimeout(timeoutMs).retryOnConnectionFailure(retryOnConnectionFailure), context);
    }

    private OkHttpClient.Builder withTimeout(int timeoutMs) {
        // The same timeoutMs applies separately to connect, read and write. For example, 15000
        // gives 15 s to each phase.
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
    }

    private InterfaceAPI build(OkHttpClient.Builder client, Context context) {
        // The system property takes precedence over the resource. Retrofit rejects a base URL that
        // does not end in "/".
        String baseUrl = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.addInterceptor(new InterceptorForHeaders(context)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(InterfaceAPI.class);
    }
}
