package app.util2;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.HttpService;
import app.service.ServiceRegistry;

/**
 * A request to the app's own server: base address plus path, the parameters as a JSON body,
 * sent through the registered HttpService, which answers on the callback.
 */
public class RequestBuilder {

    private final String url;
    private final String path;
    private final JSONObject params = new JSONObject();

    private RequestBuilder(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public static RequestBuilder create(String url, String path) {
        return new RequestBuilder(url, path);
    }

    public static RequestBuilder post(String url, String path) {
        return new RequestBuilder(url, path);
    }

    public RequestBuilder addParam(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public <T> void execute(HttpService.ResponseCallback<T> callback) {
        HttpService service = ServiceRegistry.getHttpService();
        if (service == null) {
            if (callback != null) {
                callback.onFinish(false);
            }
            return;
        }
        service.post(url, path, params, callback);
    }
}
