/*
 * Sends HTTP requests through HttpURLConnection and hands back an HttpResponse holding the status,
 * content length and response streams. Callers get one shared instance from getInstance and can
 * issue a GET, a raw-body POST or a multipart/form-data POST. Each call opens a connection with
 * fixed timeouts, applies its own settings and then the caller's headers, connects, writes any
 * body and reads the response. Any exception along the way becomes an HttpResponse carrying only
 * the error. Every multipart request uses one boundary string that is created once when the class
 * loads.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpHelper {

    /**
     * Set once in the static block, so every multipart request in the process uses the same
     * boundary; the Content-Type header and every part delimiter must use this exact value.
     */
    private static final String boundary;
    private static final String boundaryPrefix;
    private static final String lineEnd;

    /**
     * The JVM initialises this holder only on the first getInstance call, and class initialisation
     * runs once, so exactly one HttpHelper is created.
     */
    private static class SingletonHolder {
        private static HttpHelper instance = new HttpHelper();

        private SingletonHolder() {
        }

        public static HttpHelper get() {
            return instance;
        }
    }

    static {
        boundaryPrefix = "--";
        lineEnd = "\r\n";
        boundary = UUID.randomUUID().toString();
    }

    /**
     * Timeouts are in milliseconds: 10 s to connect and 15 s per read. The connection is
     * configured here but not yet connected.
     */
    private HttpURLConnection openConnection2(String url, String method) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setReadTimeout(15000);
        httpURLConnection.setRequestMethod(method);
        return httpURLConnection;
    }

    public static String getBoundary() {
        return boundary;
    }

    public static HttpHelper getInstance() {
        return SingletonHolder.get();
    }

    /**
     * The connection is null when opening the URL itself failed, so disconnect runs only if one
     * exists. The returned response has only error set; its other fields keep their defaults.
     */
    private HttpResponse buildErrorResult(HttpURLConnection httpURLConnection, Exception exception) {
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        exception.printStackTrace();
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.error = exception;
        return httpResponse;
    }

    /**
     * Builds only the header block of a file part, ending in a blank line; writeFile sends the
     * file bytes after it. For field "photo" and file a.jpg the first lines are "--<boundary>" and
     * Content-Disposition: form-data; name="photo"; filename="a.jpg".
     */
    private String buildFilePart(File file, String name, String contentType) {
        return new StringBuffer().append(boundaryPrefix).append(boundary).append(lineEnd).append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"").append(lineEnd).append("Content-Type: " + contentType).append(lineEnd).append("Content-Length: " + file.length()).append(lineEnd).append(lineEnd).toString();
    }

    private void configureMultipart(HttpURLConnection httpURLConnection) throws ProtocolException {
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpURLConnection.setRequestProperty("Charset", "UTF-8");
        // Caller headers are applied after this, so a caller-supplied Content-Type would replace
        // this one and its boundary.
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + boundary);
    }

    /**
     * Each entry becomes one complete part ending in CRLF, so the next delimiter starts on a new
     * line. Parts follow the map's key-set order, and an empty map yields an empty string.
     * Content-Length counts String chars, not encoded bytes.
     */
    private String buildTextParts(Map<String, String> map) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String key : map.keySet()) {
            stringBuffer.append(boundaryPrefix);
            stringBuffer.append(boundary);
            stringBuffer.append(lineEnd);
            stringBuffer.append("Content-Disposition: form-data; name=\"" + key + "\"");
            stringBuffer.append(lineEnd);
            stringBuffer.append("Content-Type: text/plain; charset= UTF-8");
            stringBuffer.append(lineEnd);
            stringBuffer.append("Content-Length: " + map.get(key).length());
            stringBuffer.append(lineEnd);
            stringBuffer.append(lineEnd);
            stringBuffer.append(map.get(key));
            stringBuffer.append(lineEnd);
        }
        return stringBuffer.toString();
    }

    /**
     * setRequestProperty replaces any earlier value for the same key, so these headers override
     * defaults set before this call.
     */
    private void setRequestHeaders(HttpURLConnection httpUrlConnection, Map<String, String> property) {
        if (property != null) {
            for (String key : property.keySet()) {
                httpUrlConnection.setRequestProperty(key, property.get(key));
            }
        }
    }

    /**
     * Streams are left open and the connection is not disconnected, so the caller must read and
     * close content. getContentLength returns -1 when the length is unknown.
     */
    private HttpResponse readResponse(HttpURLConnection httpUrlConnection) throws IOException {
        HttpResponse result = new HttpResponse();
        result.statusCode = httpUrlConnection.getResponseCode();
        result.contentLength = httpUrlConnection.getContentLength();
        result.content = httpUrlConnection.getInputStream();
        result.errorStream = httpUrlConnection.getErrorStream();
        return result;
    }

    /**
     * Sends the part header, then the file in 2048-byte chunks. No CRLF follows the file data, so
     * callers add the separator themselves. An empty file reads -1 at once, so no progress is
     * posted and no division by zero occurs.
     */
    private void writeFile(File file, String name, String contentType, DataOutputStream dataOutputStream, final ResultLoader resultLoader) throws IOException {
        dataOutputStream.write(buildFilePart(file, name, contentType).getBytes());
        dataOutputStream.flush();
        FileInputStream fileInputStream = new FileInputStream(file);
        final long length = file.length();
        byte[] buffer = new byte[2048];
        long written = 0;
        while (true) {
            int read = fileInputStream.read(buffer);
            if (read != -1) {
                dataOutputStream.write(buffer, 0, read);
                // Kept in a final local so each posted Runnable captures the total for its own
                // chunk. For a 5000-byte file the chunks are 2048, 2048 and 904 bytes, giving
                // 40.96, 81.92 and 100 percent.
                final long progress = written + read;
                if (resultLoader != null) {
                    // Progress callbacks are delivered on the loader's handler
                    ResultLoader.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            resultLoader.onProgress(progress * 100.0f / length, length);
                        }
                    });
                }
                written = progress;
            } else {
                dataOutputStream.flush();
                fileInputStream.close();
                return;
            }
        }
    }

    public HttpResponse doGet(String url, Map<String, String> headers) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = openConnection2(url, "GET");
            httpURLConnection.setDoInput(true);
            if (headers != null) {
                setRequestHeaders(httpURLConnection, headers);
            }
            httpURLConnection.connect();
            return readResponse(httpURLConnection);
        } catch (Exception e) {
            return buildErrorResult(httpURLConnection, e);
        }
    }

    /**
     * Text params are written first. After them, only one file source is used, chosen in this
     * order: file, then files, then fileParamsMap. Only the single-file case reports progress.
     * List files all share fieldName, map keys serve as field names, and contentType applies to
     * every file.
     */
    public HttpResponse postMultipart(String url, File file, List<File> files, Map<String, File> fileParamsMap, String fieldName, String contentType, Map<String, String> params, Map<String, String> headers, ResultLoader resultLoader) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = openConnection2(url, "POST");
            configureMultipart(httpURLConnection);
            if (headers != null) {
                setRequestHeaders(httpURLConnection, headers);
            }
            httpURLConnection.connect();
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            if (params != null) {
                dataOutputStream.write(buildTextParts(params).getBytes());
                dataOutputStream.flush();
            }
            if (file != null) {
                writeFile(file, fieldName, contentType, dataOutputStream, resultLoader);
            } else if (files != null) {
                boolean firstPart = true;
                for (File listedFile : files) {
                    // Ends the previous file's data with CRLF so the next part's delimiter sits on
                    // its own line.
                    if (!firstPart) {
                        dataOutputStream.write(lineEnd.getBytes());
                    }
                    firstPart = false;
                    writeFile(listedFile, fieldName, contentType, dataOutputStream, null);
                }
            } else if (fileParamsMap != null) {
                boolean firstPart = true;
                for (String key : fileParamsMap.keySet()) {
                    if (!firstPart) {
                        dataOutputStream.write(lineEnd.getBytes());
                    }
                    firstPart = false;
                    writeFile(fileParamsMap.get(key), key, contentType, dataOutputStream, null);
                }
            }
            // The closing delimiter "\r\n--boundary--\r\n". Its leading CRLF also ends the last
            // file's data.
            dataOutputStream.write((lineEnd + boundaryPrefix + boundary + boundaryPrefix + lineEnd).getBytes());
            dataOutputStream.flush();
            return readResponse(httpURLConnection);
        } catch (Exception e) {
            return buildErrorResult(httpURLConnection, e);
        }
    }

    /**
     * Content-Type is set only when it is non-empty. If body is empty, the POST is still sent,
     * just with nothing written.
     */
    public HttpResponse postRaw(String url, String body, String contentType, Map<String, String> headers) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = openConnection2(url, "POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            if (!TextUtils.isEmpty(contentType)) {
                httpURLConnection.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                setRequestHeaders(httpURLConnection, headers);
            }
            httpURLConnection.connect();
            if (!TextUtils.isEmpty(body)) {
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
                bufferedWriter.write(body);
                // Closing the writer flushes the UTF-8 bytes and finishes the request body before
                // the response is read.
                bufferedWriter.close();
            }
            return readResponse(httpURLConnection);
        } catch (Exception exception) {
            return buildErrorResult(httpURLConnection, exception);
        }
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpHelper() {
    }
}
