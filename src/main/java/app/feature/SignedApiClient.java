/*
 * Sends signed API requests in two ways. sendSignedRequest hands named parameters and a signature
 * to RequestBuilder. requestAsync calls HttpUtil on an IO thread, parses the reply with a
 * caller-supplied parser and reports to an ErrorResultCallback. A single shared instance, reached
 * through getInstance, holds no per-request state.
 */
package app.feature;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.util2.ErrorLog;
import app.util2.RequestBuilder;
import app.camera2.HttpUtil;
import app.network2.ResponseParser;
import app.reward.BaseApplication;
import app.service.HttpService;
import app.support.ErrorResultCallback;
import app.usercoin.AppContextProvider;

import sign.SignUtil;

import app.core.api.exception.ApiException;
import app.core.data.model.api.RequestHeaders;

public class SignedApiClient {

    private static final String TAG = "lxdqrtm4";

    private SignedApiClient() {
    }

    /**
     * The signing credential name depends on AppContextProvider.isTestEnv, and the boolean passed
     * to SignUtil.sign is true only outside the test environment. The remaining arguments pass
     * through unchanged as named request parameters, with host sent as endpoint and timestamp as
     * date.
     */
    public void sendSignedRequest(String service,
                                  String host,
                                  String region,
                                  String action,
                                  String version,
                                  String timestamp,
                                  String bodyParams,
                                  HttpService.ResponseCallback callback) {
        RequestBuilder.create(SignUtil.sign(BaseApplication.instance,
                        AppContextProvider.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                        !AppContextProvider.isTestEnv()), "SignV3") //设置签名方式
                .addParam("service", service)
                .addParam("endpoint", host)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", timestamp)
                .addParam("requestPayload", bodyParams)
                .execute(callback);
    }

    /**
     * Returns at once; the result arrives later through mListener, which may be null.
     */
    public <T> void requestAsync(RequestHeaders requestHeaders,
                                String requestData,
                                ResponseParser<T> parser,
                                ErrorResultCallback mListener) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    // A thrown error is logged by its message when it has one, and the listener
                    // receives onFailure with a null exception; a parse failure instead passes the
                    // ApiException.
                    super.onFail(t);
                    if (null != t && !StringUtils.isEmpty(t.getMessage())) {
                        ErrorLog.log(t.getMessage());
                    }
                    if (mListener != null) {
                        mListener.onFailure(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    return HttpUtil.callTencentApi(requestHeaders.getHost(), requestData, "UTF-8",
                            requestHeaders.getAction(), requestHeaders.getRegion(), requestHeaders.getVersion(),
                            requestHeaders.getTimestamp(), requestHeaders.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // An empty response reaches neither listener method.
                    if (!StringUtils.isEmpty(result)) {
                        String msg = "result--->" + result;
                        try {
                            T response = parser.parse(result);
                            if (mListener != null) {
                                mListener.onSuccess(response);
                            }
                        } catch (ApiException e) {
                            if (mListener != null) {
                                mListener.onFailure(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder class that creates the shared client when first loaded.
     */
    public static class InstanceHolder {
        private static SignedApiClient instance = new SignedApiClient();

        private InstanceHolder() {

        }

        public static SignedApiClient getShared() {
            return instance;
        }
    }

    public static SignedApiClient getInstance() {
        return InstanceHolder.getShared();
    }
}
