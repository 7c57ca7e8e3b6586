package vch.qqf.common.loader;

/**
 * The remote config plug-in (ad.loader3.ConfigLoader).
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int cityCode, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(String response);
    }
}
