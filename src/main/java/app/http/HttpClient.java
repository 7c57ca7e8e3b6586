/*
 * Static entry points for HTTP calls. Each overload fills missing params, headers or file
 * arguments with null and ends in one of three HttpRequestTask constructors, then calls start().
 * The request therefore runs on a new thread and the call returns at once, with the outcome
 * delivered through the ResultLoader. GET and form POST go through getWithParams and
 * postWithHeaders, JSON POST passes a body string, and the three upload families pass a single
 * file, a list or a name-to-file map, with the other two left null.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpClient {
    /**
     * 请求方式
     */
    private static final String METHOD_GET = "GET";
    /**
     * These strings must match the cases in HttpRequestTask's constructor switch; any other method
     * string leaves the task with no worker, so start() does nothing.
     */
    private static final String METHOD_POST = "POST";

    /**
     * 媒体文件类型
     */
    public static final String MIME_IMAGE = "image/*";
    public static final String MIME_VIDEO = "video/*";
    public static final String MIME_AUDIO = "audio/*";
    /**
     * Handed to postMultipart as the mime argument by the single-file and list uploads; the map
     * uploads pass null instead.
     */
    public static final String MIME_FILE = "file/*";

    //Get请求
    public static void get(String url, Map<String, String> params, ResultLoader loader) {
        getWithParams(url, params, null, loader);
    }

    public static void get(String url, ResultLoader loader) {
        getWithParams(url, null, null, loader);
    }

    /**
     * DownloadLoader is accepted where ResultLoader is expected, so it is a ResultLoader subtype.
     * The request path is the same getWithParams call, and the loader type only changes what the
     * loader does with the result.
     */
    public static void get(String url, Map<String, String> params, ResultLoader.DownloadLoader loader) {
        get(url, params, null, loader);
    }

    /**
     * The untyped null resolves to the Map-params overload taking DownloadLoader, because the
     * loader's static type selects the most specific method.
     */
    public static void get(String url, ResultLoader.DownloadLoader loader) {
        get(url, null, loader);
    }

    //带请求头的Get请求
    public static void get(String url, Map<String, String> params, Map<String, String> headers,
                           ResultLoader.DownloadLoader loader) {
        getWithParams(url, params, headers, loader);
    }

    public static void get(String url, Map<String, String> params, ResultLoader.StringLoader loader) {
        getWithParams(url, params, null, loader);
    }

    /**
     * The same resolution applies here, picking the StringLoader overload.
     */
    public static void get(String url, ResultLoader.StringLoader loader) {
        get(url, null, loader);
    }

    //Post表单提交
    public static void post(String url, Map<String, String> params, ResultLoader loader) {
        postWithHeaders(url, params, null, loader);
    }

    public static void post(String url, ResultLoader loader) {
        // The cast is required: a bare null would match both this Map form-POST overload and the
        // String JSON overload, which is ambiguous.
        post(url, (Map<String, String>) null, loader);
    }

    //Post Json提交
    public static void post(String url, String json, Map<String, String> headers, ResultLoader loader) {
        // headers may be null. The JSON is sent as the body only when non-empty; an empty string
        // gives a null body and no content type.
        new HttpRequestTask(url, json, headers, loader).start();
    }

    public static void post(String url, String json, ResultLoader loader) {
        post(url, json, null, loader);
    }

    public static void upload(String url, File file, String mime, String key, Map<String, String> params,
                              ResultLoader loader) {
        upload(url, file, mime, key, params, null, loader);
    }

    public static void upload(String url, File file, String mime, String key, ResultLoader loader) {
        upload(url, file, mime, key, null, loader);
    }

    //带请求头的Post表单文件上传
    public static void upload(String url, File file, String mime, String key, Map<String, String> params,
                              Map<String, String> headers, ResultLoader loader) {
        new HttpRequestTask(url, file, null, null, mime, key, params, headers, loader).start();
    }

    //多文件上传
    public static void upload(String url, List<File> files, String mime, String key,
                              Map<String, String> params, ResultLoader loader) {
        upload(url, files, mime, key, params, null, loader);
    }

    /**
     * Delegates with null params, and through the next overload null headers, to the list upload.
     */
    public static void uploadFiles(String url, List<File> files, String mime, String key,
                                   ResultLoader loader) {
        upload(url, files, mime, key, null, loader);
    }

    //带请求头的多文件上传
    public static void upload(String url, List<File> files, String mime, String key,
                              Map<String, String> params, Map<String, String> headers, ResultLoader loader) {
        new HttpRequestTask(url, null, files, null, mime, key, params, headers, loader).start();
    }

    public static void upload(String url, Map<String, File> files, String key, ResultLoader loader) {
        upload(url, files, key, null, loader);
    }

    //Map多文件上传
    public static void upload(String url, Map<String, File> files, String key,
                              Map<String, String> params, ResultLoader loader) {
        upload(url, files, key, params, null, loader);
    }

    //表单数据、文件一起提交
    public static void upload(String url, Map<String, File> files, String key,
                              Map<String, String> params, Map<String, String> headers,
                              ResultLoader loader) {
        // mime is null here, unlike the single-file and list uploads, so the map form passes no
        // caller-given media type.
        new HttpRequestTask(url, null, null, files, null, key, params, headers, loader).start();
    }

    /**
     * Every GET overload ends here; params are turned into a query string on the worker thread,
     * not on the caller's.
     */
    public static void getWithParams(final String url, final Map<String, String> params,
                                     final Map<String, String> headers, final ResultLoader loader) {
        new HttpRequestTask(METHOD_GET, url, params, headers, loader).start();
    }

    //带请求头的Post表单提交
    public static void postWithHeaders(final String url, final Map<String, String> params,
                                       final Map<String, String> headers, final ResultLoader loader) {
        // Form POST: non-null params are URL-encoded into the body, and null params with no JSON
        // send a null body.
        new HttpRequestTask(METHOD_POST, url, params, headers, loader).start();
    }

}
