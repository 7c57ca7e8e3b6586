package net.fendalix;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.network.BaseRequestInterceptor;
import app.network.EncryptionInterceptor;
import app.report.ReportSender;
import app.report.ResultCallback;

import ad.loader2.AppExecutors;
import ad.loader2.DeviceInfoUtils;

/**
 * HTTP 客户端实现
 */
public class HttpClient implements ReportSender {

    private static final MediaType mediaType = MediaType
            .parse(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    private final OkHttpClient client;

    public HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseRequestInterceptor())
                .addInterceptor(new EncryptionInterceptor());

        // 1. Get Context and OAID from AdSdkManager
        Context context = AdSdkManager.getInstance().getContext();
        String localOaid = AdSdkManager.getInstance().getOaid();

        // 2. Execute blacklist check (affects proxy settings)
        boolean isBlocked = DeviceInfoUtils.isInBlacklist(context, localOaid);

        // 3. Execute test mode check
        boolean isTest = AdSdkManager.getInstance().isTestMode();

        // 4. Bypass any proxy only if NOT blocked
        if (!isBlocked) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // 5. Only add logging interceptor in test mode or when blocked
        if (isTest || isBlocked) {
            // The logger discards the messages
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        this.client = builder.build();
    }

    /**
     * 构建完整 URL
     * 将参数作为查询参数追加到基础地址上
     */
    private String buildUrl(String baseUrl, JSONObject params) {
        if (params == null || params.length() <= 0)
            return baseUrl;

        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null)
            return null;

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        // 重建路径
        for (String segment : httpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }

        // 添加参数
        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = params.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        baseUrl = builder.build().toString();
        return baseUrl;
    }

    /**
     * 发送数据 (POST)
     * 
     * @param endpoint 接口地址
     * @param data     数据体
     * @param callback 结果回调
     */
    @Override
    public void sendData(String endpoint, String data, ResultCallback callback) {
        String jsonBody = data;
        if (TextUtils.isEmpty(jsonBody)) {
            // 数据为空时使用默认请求体
            jsonBody = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(mediaType, jsonBody);

        Request request = new Request.Builder()
                .url(endpoint)
                .post(requestBody)
                .build();

        enqueue2(request, callback);
    }

    @Override
    public void requestData(String endpoint, String data, ResultCallback callback) {
        String jsonBody = data;
        if (TextUtils.isEmpty(jsonBody)) {
            // 数据为空时使用默认请求体
            jsonBody = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(mediaType, jsonBody);

        Request request = new Request.Builder()
                .url(endpoint)
                .put(requestBody)
                .build();

        enqueue2(request, callback);
    }

    @Override
    public String buildUrl(String endpoint, String data) {
        String jsonBody = data;
        if (TextUtils.isEmpty(jsonBody)) {
            // 数据为空时使用默认请求体
            jsonBody = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(mediaType, jsonBody);

        Request request = new Request.Builder()
                .url(endpoint)
                .post(requestBody)
                .build();
        return execute2(request);
    }

    @Override
    public String encryptPayload(String endpoint, JSONObject data){
        String finalEndpoint = buildUrl(endpoint, data);
        
        if (TextUtils.isEmpty(finalEndpoint)) return null;
        
        // 发送请求
        Request request = new Request.Builder()
                .url(finalEndpoint)
                .get()
                .build();
        return execute2(request);
    }

    /**
     * 发送请求 (GET)
     * 
     * @param baseUrl  基础接口地址
     * @param data     参数对象
     * @param callback 结果回调
     */
    @Override
    public void sendRequest(String baseUrl, JSONObject data, ResultCallback callback) {
        String finalUrl = buildUrl(baseUrl, data);

        if (TextUtils.isEmpty(finalUrl)) {
            if (callback != null) {
                callback.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + baseUrl, null);
            }
            return;
        }

        Request request = new Request.Builder()
                .url(finalUrl)
                .get()
                .build();

        enqueue2(request, callback);
    }

    /**
     * 同步执行请求并返回响应体
     *
     * @param request HTTP 请求对象
     * @return 响应体字符串，没有响应体或出错时返回 null
     */
    private String execute2(Request request) {
        try {
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                Response prior = response.networkResponse();
                if (prior != null) {
                    body = prior.body();
                }
            }
            return body != null ? body.string() : null;
        } catch (Throwable e) {
            // 网络错误、被拦截、DNS 错误等均属于“失败”
        }
        return null;
    }

    private void enqueue2(Request request, ResultCallback callback) {
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppExecutors.runOnMainThread(() -> {
                    if (callback != null)
                        callback.onError(-1, e.getMessage(), null);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        String responseData = responseBody != null ? responseBody.string() : null;

                        AppExecutors.runOnMainThread(() -> {
                            callback.onSuccess(responseData);
                        });
                    } else {
                        // 错误时也返回 errorBody
                        String message = response.message();
                        ResponseBody responseBody = response.body();
                        String errorBody = null;
                        if (responseBody != null) {
                            errorBody = responseBody.string();
                        }

                        final String finalErrorBody = errorBody;
                        AppExecutors.runOnMainThread(() -> {
                            callback.onError(response.code(), message, finalErrorBody);
                        });
                    }
                } else {
                    // 无回调时也关闭响应，释放连接
                    response.close();
                }
            }
        });
    }
    public static boolean unusedFlag(int randomInt, float randomFloat, long randomLong) {
        return false;
    }

    public static float constantScale() {
        return 0.73691034f;
    }

    public static double constantRatio() {
        return 0.6550298255892103;
    }

    public static double constantFraction() {
        return 0.05100211915385833;
    }
}
