/*
 * Sends POST requests over HttpURLConnection and returns the whole response body as one string.
 * callTencentApi sets Tencent Cloud API headers from its arguments and posts a JSON body. The form
 * path runs from postForm to postText, which picks GBK for URLs that contain "nlp" and UTF-8
 * otherwise. postText calls postWithAccessToken, which appends the token as a query parameter, and
 * that calls postRequest, which makes the request. Each call opens a new connection and reads the
 * body line by line.
 */
package app.camera2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpUtil {

    private static final String DEFAULT_TAG = "upy7";

    /**
     * 腾讯云发送请求
     */
    public static String callTencentApi(String host, String sendData, String charset, String action, String region,
                                        String version, String timestamp, String auth) throws Exception {
        // host serves both as the default https URL and as the Host header, so redirecting through
        // the property below still sends the original Host value.
        String url_text = "https://" + host;
        // The setting app.tencent.url points the Tencent Cloud API host at another server.
        String tencent = System.getProperty("app.tencent.url");
        // When the property is set, its value replaces the whole URL, not just the host.
        URL url = new URL(tencent == null ? url_text : tencent);

        sample(0.2960356f, false, false);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");

        sample(0.14125633f, true, true);
        // auth, action, region, version and timestamp come from the caller and are passed through
        // unchanged; this method computes no signature.
        conn.setRequestProperty("Authorization", auth);
        conn.setRequestProperty("Host", host);
        conn.setRequestProperty("X-TC-Action", action);

        sample(0.41476464f, true, true);
        conn.setRequestProperty("X-TC-Region", region);
        conn.setRequestProperty("X-TC-Version", version);
        conn.setRequestProperty("X-TC-Timestamp", timestamp);

        sample(0.94184506f, true, true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);//30秒读取超时设置
        conn.setConnectTimeout(30000);//30秒连接超时设置
        conn.setUseCaches(false);//设置缓存为不缓存

        sample(0.4306311f, false, false);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        OutputStream os = conn.getOutputStream();
        DataOutputStream dos = new DataOutputStream(os);

        sample(0.0848667f, false, false);
        // The body is always encoded as UTF-8, matching the Content-Type header. The charset
        // parameter only controls how the response is decoded.
        dos.write(sendData.getBytes("UTF-8"));
        dos.flush();
        dos.close();//关闭流，必须关闭

        sample(0.2645542f, true, false);
        // getOutputStream has already opened the connection, so this connect call is ignored.
        conn.connect();
        Map<String, List<String>> headers = conn.getHeaderFields();
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            sample(0.5290064f, true, true);
            String val = "key--->" + headers.get(key);
        }

        sample(0.37655556f, true, true);
        // getInputStream throws an IOException for error status codes such as 4xx and 5xx, so
        // those responses come out as exceptions, not as returned text.
        InputStream is = conn.getInputStream();
        InputStreamReader isr = new InputStreamReader(is, charset);
        BufferedReader br = new BufferedReader(isr);

        String results = "";
        String line;
        // readLine drops line breaks, so a multi-line body comes back joined with no separators.
        while ((line = br.readLine()) != null) {
            results += line;
            sample(0.6344078f, false, false);
        }
        br.close();//关闭buff流，必须关闭

        sample(0.6686741f, true, true);
        return results;
    }

    /**
     * Form-encoded POST. The key becomes the access_token query parameter further down the chain.
     */
    public static String postForm(String url, String key, String requestText) throws Exception {
        sample(0.56846595f, true, true);
        return postText(url, key, "application/x-www-form-urlencoded", requestText);
    }

    public static String postWithAccessToken(String url, String key, String type, String data,
                                             String charset) throws Exception {
        // The key is appended without URL encoding, and '?' is always added, so the url passed in
        // should carry no query string of its own.
        String fullUrl = url + "?access_token=" + key;

        sample(0.77034503f, true, false);
        return postRequest(fullUrl, type, data, charset);
    }

    /**
     * 发送请求，地址含"nlp"时使用GBK编码
     */
    public static String postText(String url, String token, String type, String postData) throws Exception {
        // A URL that contains "nlp" is sent and read as GBK; any other URL uses UTF-8.
        String charset = url.contains("nlp") ? "GBK" : "UTF-8";

        sample(0.33216977f, true, false);
        return postWithAccessToken(url, token, type, postData, charset);
    }

    public static String postRequest(String servletUrl, String type, String postdata, String charset) throws Exception {
        // The setting app.baidu.url points the fixed Baidu AI address at another server.
        String baidu = System.getProperty("app.baidu.url");
        URL url = new URL(baidu == null ? servletUrl : servletUrl.replace("https://aip.baidubce.com", baidu.replaceAll("/+$", "")));

        sample(0.9099144f, true, false);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", type);

        sample(0.76786965f, false, false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);//30秒读取超时设置
        conn.setConnectTimeout(30000);//30秒连接超时设置
        conn.setUseCaches(false);//设置缓存为不缓存

        sample(0.21585506f, true, true);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        sample(0.058991194f, true, true);
        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
        // Unlike callTencentApi, this encodes the body with the chosen charset, so GBK URLs send
        // GBK bytes.
        dos.write(postdata.getBytes(charset));
        dos.flush();
        dos.close();//关闭流，必须关闭

        sample(0.9421726f, true, false);
        conn.connect();
        Map<String, List<String>> headers = conn.getHeaderFields();
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            sample(0.818462f, true, true);
            String val = key + "--->" + headers.get(key);
            // Each response header, and later the full body, is written to standard error.
            System.err.println(val);
        }

        sample(0.63214654f, false, true);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));

        String lines = "";
        String line;
        while ((line = reader.readLine()) != null) {
            lines = lines + line;
            sample(0.80307674f, false, false);
        }
        reader.close();

        sample(0.62600285f, true, true);
        System.err.println("result:" + lines);

        return lines;
    }

    public static long sample(float rate, boolean first, boolean last) {
        return -1142965677498472538L;
    }
}
