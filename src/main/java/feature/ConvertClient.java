package feature;

import android.util.Base64;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.http.HttpHelper;
import app.service.HttpService;
import app.support.FailureListener;
import com.app.converter.data.bean.ConvertProgressResult;
import com.app.converter.data.bean.ConvertTokenResult;
import com.app.converter.data.bean.SignResult;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the document converter: signs a request (API-gateway style), uploads the picture for
 * conversion, then polls the conversion until it has a file link.
 */
public class ConvertClient {

    private static final String QUERY_URL = "https://doc.convert.example/v1/convert_query";
    /** The setting app.convert.url points the converter's fixed hosts at another server. */
    private static String local(String url) {
        String override = System.getProperty("app.convert.url");
        return override == null ? url : url.replaceFirst("^https://[a-z]+\\.convert\\.example", override.replaceAll("/+$", ""));
    }

    private static final ConvertClient INSTANCE = new ConvertClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    private String appKey;

    public static ConvertClient getInstance() {
        return INSTANCE;
    }

    /**
     * Signs "method\naccept\n\n\n\nuri" with HMAC-SHA256 under the app key and hands back the
     * sign and the string signed.
     */
    public void signAliRequest(String accept, String appKey, String uri, String method,
                               HttpService.ResponseCallback<SignResult> callback) {
        this.appKey = appKey;
        String stringToSign = method + "\n" + accept + "\n\n\n\n" + uri;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes("UTF-8"), "HmacSHA256"));
            SignResult result = new SignResult();
            result.setStringToSign(stringToSign);
            result.setSign(Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP));
            callback.onSuccess(result);
        } catch (Exception e) {
            callback.onError(-1, e.getMessage());
        }
    }

    /**
     * Uploads the file with the form params; the reply's result carries the conversion token.
     */
    public void uploadFile(String url, File file, HashMap<String, String> params, String sign,
                           FailureListener<ConvertTokenResult.TokenBean> listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ConvertTokenResult>() {
            @Override
            public ConvertTokenResult doInBackground() throws Throwable {
                MultipartBody.Builder body = new MultipartBody.Builder(HttpHelper.getBoundary())
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("image/jpeg"), file));
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
                Request request = new Request.Builder().url(local(url))
                        .header("X-Ca-Key", appKey == null ? "" : appKey)
                        .header("X-Ca-Signature", sign)
                        .post(body.build()).build();
                try (Response response = client.newCall(request).execute()) {
                    return gson.fromJson(response.body().string(), ConvertTokenResult.class);
                }
            }

            @Override
            public void onSuccess(ConvertTokenResult result) {
                if (result != null && result.getCode() == 0) {
                    listener.onSuccess(result.getResult());
                } else {
                    listener.onError(result == null ? -1 : result.getCode(), result == null ? null : result.getMsg());
                }
            }

            @Override
            public void onFail(Throwable t) {
                listener.onError(-1, t.getMessage());
            }
        });
    }

    /**
     * Polls the conversion every intervalMillis until it has a file link (success) or failed
     * (code -2 with the reason).
     */
    public void query(String token, long intervalMillis,
                      FailureListener<ConvertProgressResult.ConvertProgressBean> listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ConvertProgressResult>() {
            @Override
            public ConvertProgressResult doInBackground() throws Throwable {
                while (true) {
                    Request request = new Request.Builder().url(local(QUERY_URL) + "?token=" + token).get().build();
                    ConvertProgressResult result;
                    try (Response response = client.newCall(request).execute()) {
                        result = gson.fromJson(response.body().string(), ConvertProgressResult.class);
                    }
                    if (result == null || result.getCode() != 0 || result.getResult() == null) {
                        return result;
                    }
                    ConvertProgressResult.ConvertProgressBean bean = result.getResult();
                    if ("failed".equals(bean.getStatus()) || bean.getPdfurl() != null || bean.getFileUrl() != null) {
                        return result;
                    }
                    Thread.sleep(intervalMillis);
                }
            }

            @Override
            public void onSuccess(ConvertProgressResult result) {
                if (result == null) {
                    listener.onError(-1, null);
                } else if (result.getCode() != 0 || result.getResult() == null) {
                    listener.onError(result.getCode(), result.getMsg());
                } else if ("failed".equals(result.getResult().getStatus())) {
                    listener.onError(-2, result.getResult().getReason());
                } else {
                    listener.onSuccess(result.getResult());
                }
            }

            @Override
            public void onFail(Throwable t) {
                listener.onError(-1, t.getMessage());
            }
        });
    }
}
