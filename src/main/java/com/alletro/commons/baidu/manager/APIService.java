package com.alletro.commons.baidu.manager;

import android.os.Handler;
import android.os.Looper;

import com.alletro.commons.baidu.OnResultListener;
import com.alletro.commons.baidu.exception.FaceException;
import com.alletro.commons.baidu.model.AccessToken;
import com.alletro.commons.baidu.model.DynamicParams;
import com.alletro.commons.baidu.model.LivenessVsIdcardResult;
import com.alletro.commons.retrofit.URLConstant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The online identity check, through the app's server (base URL: the system property
 * app.base.url, else URLConstant.BASE_URL): an access token for the API key and secret
 * (POST oauth/2.0/token), then the face-versus-ID-record check (POST rest/2.0/face/v3/person/verify
 * with the token). Requests run on OkHttp's threads; results and errors reach the listener on the
 * main thread. A failed connection is FaceException.NETWORK_REQUEST_ERROR; a refusal carries the
 * server's error code.
 */
public class APIService {

    private static final String TOKEN_PATH = "oauth/2.0/token";
    private static final String VERIFY_PATH = "rest/2.0/face/v3/person/verify";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static APIService instance;

    private OkHttpClient client;
    private String baseUrl;
    private volatile String accessToken;

    private APIService() {
    }

    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    /**
     * Reads the base URL and sets up the HTTP client.
     */
    public synchronized void init() {
        String url = System.getProperty("app.base.url", URLConstant.BASE_URL);
        baseUrl = url.endsWith("/") ? url : url + "/";
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * Gets an access token for the API key (ak) and secret key (sk); it is kept for policeVerify.
     */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, String ak, String sk) {
        if (client == null) {
            init();
        }
        HttpUrl url = HttpUrl.parse(baseUrl + TOKEN_PATH);
        if (url == null) {
            deliverError(listener, new FaceException(FaceException.NETWORK_REQUEST_ERROR, "服务地址无效：" + baseUrl));
            return;
        }
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", ak == null ? "" : ak)
                .add("client_secret", sk == null ? "" : sk)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new JsonCallback<AccessToken>(listener) {
            @Override
            AccessToken parse(JSONObject json) throws FaceException {
                String token = json.optString("access_token", "");
                if (token.isEmpty()) {
                    String message = json.optString("error_description", json.optString("error", "获取 access_token 失败"));
                    throw new FaceException(FaceException.ACCESS_TOKEN_ERROR, message);
                }
                accessToken = token;
                return new AccessToken(token);
            }
        });
    }

    /**
     * Checks the captured face against the ID record of params' name and number. secType 1 sends
     * the secure-capture fields as well.
     */
    public void policeVerify(DynamicParams params, int secType, final OnResultListener<LivenessVsIdcardResult> listener) {
        if (client == null) {
            init();
        }
        String token = accessToken;
        if (token == null) {
            deliverError(listener, new FaceException(FaceException.ACCESS_TOKEN_ERROR, "access_token 为空"));
            return;
        }
        HttpUrl url = HttpUrl.parse(baseUrl + VERIFY_PATH);
        if (url == null) {
            deliverError(listener, new FaceException(FaceException.NETWORK_REQUEST_ERROR, "服务地址无效：" + baseUrl));
            return;
        }
        url = url.newBuilder().addQueryParameter("access_token", token).build();
        RequestBody body = RequestBody.create(JSON, params.toJson(secType == 1));
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new JsonCallback<LivenessVsIdcardResult>(listener) {
            @Override
            LivenessVsIdcardResult parse(JSONObject json) throws FaceException {
                int errorCode = json.optInt("error_code", 0);
                if (errorCode != 0) {
                    throw new FaceException(errorCode, json.optString("error_msg", "身份核验失败"));
                }
                JSONObject result = json.optJSONObject("result");
                if (result == null) {
                    throw new FaceException(FaceException.JSON_PARSE_ERROR, "身份核验结果为空");
                }
                return new LivenessVsIdcardResult(result.optDouble("score", 0),
                        result.optInt("verify_status", 0), result.optString("risk_level", ""));
            }
        });
    }

    private static <T> void deliverError(final OnResultListener<T> listener, final FaceException error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(error);
            }
        });
    }

    /**
     * Reads a JSON answer on OkHttp's thread and hands the outcome to the main thread.
     */
    private abstract static class JsonCallback<T> implements Callback {
        private final OnResultListener<T> listener;

        JsonCallback(OnResultListener<T> listener) {
            this.listener = listener;
        }

        abstract T parse(JSONObject json) throws FaceException;

        @Override
        public void onFailure(Call call, IOException e) {
            deliverError(listener, new FaceException(FaceException.NETWORK_REQUEST_ERROR, "网络请求失败", e));
        }

        @Override
        public void onResponse(Call call, Response response) {
            final T result;
            try (ResponseBody body = response.body()) {
                String text = body != null ? body.string() : "";
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    if (!response.isSuccessful()) {
                        // An HTTP failure without a readable answer counts as a failed request.
                        throw new FaceException(FaceException.NETWORK_REQUEST_ERROR, "HTTP " + response.code(), e);
                    }
                    throw e;
                }
                result = parse(json);
            } catch (FaceException e) {
                deliverError(listener, e);
                return;
            } catch (JSONException e) {
                deliverError(listener, new FaceException(FaceException.JSON_PARSE_ERROR, "返回数据解析失败", e));
                return;
            } catch (IOException e) {
                deliverError(listener, new FaceException(FaceException.NETWORK_REQUEST_ERROR, "网络请求失败", e));
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onResult(result);
                }
            });
        }
    }
}
