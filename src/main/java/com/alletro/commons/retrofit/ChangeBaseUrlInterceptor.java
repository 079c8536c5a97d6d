/*
 * OkHttp interceptor that lets a request choose its port through the URLConstant.KEY_PORT header.
 * When the header is present, it is stripped and the request URL is rebuilt with that port;
 * otherwise the request goes on unchanged.
 */
package com.alletro.commons.retrofit;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器
 * 根据请求的header修改端口号，动态修改baseUrl
 */
public class ChangeBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers(URLConstant.KEY_PORT);
        // 如果有这个header，先将配置的header删除
        if (headerValues.size() > 0) {
            builder.removeHeader(URLConstant.KEY_PORT);
            // 取出header的值
            String headerValue = headerValues.get(0);
            // Only the first header value counts. A non-numeric value throws NumberFormatException
            // out of intercept, and HttpUrl.Builder rejects ports outside 1 to 65535.
            int port = Integer.parseInt(headerValue);
            // 更换传递来的port
            HttpUrl newBaseUrl = httpUrl.newBuilder().port(port).build();
            return chain.proceed(builder.url(newBaseUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
