package com.melnerio.retrofit;

import android.content.Context;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.tools.Useful;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's User-Agent to every request. A server answer of HTTP 500 is turned into
 * IOException("500"), the error message ApiCalls reads as an expired session.
 */
public class InterceptorForHeaders implements Interceptor {

    @Inject
    Useful useful;

    private final Context context;

    public InterceptorForHeaders(Context context) {
        // The useful field is injected here, before intercept can read it.
        DaggerBuilder.getDaggerComponent(context).inject(this);
        // Only the application context is kept, because this interceptor lives as long as its
        // OkHttp client.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already on the request rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("User-Agent", useful.getUserAgent(context))
                .build();
        Response response = chain.proceed(request);
        if (response.code() == 500) {
            // The body is closed before throwing so its connection is released.
            response.close();
            throw new IOException("500");
        }
        return response;
    }
}
