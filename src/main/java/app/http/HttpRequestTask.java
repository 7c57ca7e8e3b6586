/*
 * Wraps one HTTP call in a worker thread. Each constructor builds the thread without running it,
 * and start() launches it. The thread calls the HttpHelper singleton and routes a 200 status to
 * loader.load and every other status to loader.deliverResult, both on the worker thread. Form
 * parameters are URL-encoded in UTF-8 and used as a GET query string or a POST body, while JSON
 * text is sent as the body with a JSON content type.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequestTask {
    /**
     * Null until a constructor assigns it; it stays null for an unknown method.
     */
    private Thread worker;

    public HttpRequestTask(String method, String url, Map<String, String> params, Map<String, String> headers,
                           ResultLoader loader) {
        // A method other than "GET" or "POST" matches no case and creates no worker; a null method
        // throws NullPointerException from the string switch.
        switch (method) {
            case "GET" -> startGet(url, params, headers, loader);
            // JSON is null here, so the body is the encoded params, or null when params is null.
            case "POST" -> startPost(url, params, null, headers, loader);
        }
    }

    public HttpRequestTask(String url, String metaJson, Map<String, String> headers, ResultLoader loader) {
        // params is null, so buildBody and contentType both fall to metaJson.
        startPost(url, null, metaJson, headers, loader);
    }

    public HttpRequestTask(String url, File file, List<File> files, Map<String, File> fileMap,
                           String mime, String key, Map<String, String> params, Map<String, String> headers,
                           ResultLoader loader) {
        startMultipart(url, file, files, fileMap, mime, key, params, headers, loader);
    }

    /**
     * Thread.start throws IllegalThreadStateException on a second call, so each task can run only
     * once.
     */
    public void start() {
        if (worker != null) {
            worker.start();
        }
    }

    private void startGet(String url, Map<String, String> params, Map<String, String> headers,
                          ResultLoader loader) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                String query_url = appendQuery(url, params);
                HttpResponse response = HttpHelper.getInstance().doGet(query_url, headers);
                // Only exactly 200 counts as success; a 201 or 204 goes to deliverResult like an
                // error status.
                if (response.statusCode == 200) {
                    loader.load(response);
                } else {
                    loader.deliverResult(response);
                }
            }
        });
    }

    /**
     * Joins entries in the map's iteration order, encoded as the POST body is, e.g. {a=1, b=2}
     * gives "url?a=1&b=2". An empty map leaves the url unchanged.
     */
    private String appendQuery(String url, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            url = url + "?" + encodeParams(params);
        }
        return url;
    }

    private void startPost(String url, Map<String, String> params, String metaJson,
                           Map<String, String> headers, ResultLoader loader) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // buildBody and contentType make the same choice: non-null params win over
                // metaJson, so passing both sends only the form with no content type.
                HttpResponse response = HttpHelper.getInstance().postRaw(url, buildBody(params, metaJson), contentType(params, metaJson), headers);
                if (response.statusCode == 200) {
                    loader.load(response);
                } else {
                    loader.deliverResult(response);
                }
            }
        });
    }

    private String buildBody(Map<String, String> params, String metaJson) {
        String body = null;
        if (params != null) {
            body = encodeParams(params);
        } else if (!TextUtils.isEmpty(metaJson)) {
            body = metaJson;
        }
        return body;
    }

    private String contentType(Map<String, String> params, String metaJson) {
        String contentType = null;
        // A form body gets a null content type; only a non-empty JSON string sets one.
        if (params != null) {
            //application/x-www-form-urlencoded
        } else if (!TextUtils.isEmpty(metaJson)) {
            contentType = "application/json;charset=utf-8";
        }
        return contentType;
    }

    /**
     * Joins pairs with "&" in the map's iteration order, percent-encoding each key and value in
     * UTF-8. For example, {q=a b} gives "q=a+b", and an empty map gives "". A null value makes
     * URLEncoder.encode throw NullPointerException.
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> iter = params
                    .entrySet().iterator();
            // off is true only before the first entry, so "&" goes between pairs and never leads.
            boolean off = true;
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                if (off) {
                    off = false;
                } else {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch only satisfies
            // the checked exception.
            return null;
        }
    }

    private void startMultipart(String url, File file, List<File> files, Map<String, File> fileMap, String mime,
                                String key, Map<String, String> params, Map<String, String> headers, ResultLoader loader) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike GET and POST, the loader is also handed to postMultipart, as well as
                // receiving the final response below.
                HttpResponse response = HttpHelper.getInstance().postMultipart(url, file, files, fileMap, key, mime, params, headers, loader);
                if (response.statusCode == 200) {
                    loader.load(response);
                } else {
                    loader.deliverResult(response);
                }
            }
        });
    }
}
