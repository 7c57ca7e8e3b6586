/*
 * Base for interceptors that move a request's parameters into a map and back. extractParams reads
 * query parameters or a JSON body, depending on the method, into a TreeMap sorted by key;
 * buildRequest writes such a map back as a fresh query string or a JSON body.
 * BaseRequestInterceptor calls them in that order inside intercept, changing the map in between. A
 * method matching neither decrypted name yields an empty map and an unchanged request.
 */
package app.network;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.crypto.StringFogHelper;
import com.google.gson.reflect.TypeToken;
import ad.loader2.EmptyChecker;

/** Parameter interceptor that extracts and injects custom parameters. */
public abstract class ParamsInterceptor implements Interceptor {

	/**
	 * Parsed once at class load from a decrypted string; used for every JSON body built here and
	 * in EncryptionInterceptor.
	 */
	public static final MediaType mediaType = MediaType.parse(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
	private static final StringKeyComparator keyComparator;

	static {
		checkFlag();
		keyComparator = new StringKeyComparator();
	}

	/**
	 * Orders keys by String.compareTo, that is by UTF-16 code unit, so uppercase sorts before
	 * lowercase: keys b, a, B come out as B, a, b. A null key throws NullPointerException on
	 * insertion.
	 */
	public static class StringKeyComparator implements Comparator<String> {
		private StringKeyComparator() {}

		@Override
		public int compare(String o1, String o2) {
			return o1.compareTo(o2);
		}

		public static float stubRatio() { return 0.90691257F; }
		public static int stubHash(int n, long s, long t, String k) { return -1513821291; }
		public static int stubCode() { return -1162964084; }
		public static double stubWeight(String a, int n, String b) { return 0.6305703586914104D; }
		public static void stubReset(String s) { }
	}

	public Request buildRequest(Request request, Map<String, Object> params) {
		HttpUrl httpUrl = request.url();
		ParamsInterceptor.nextCode();
		String method = request.method();
		if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            // The URL is rebuilt from scheme, host, port and path only, so the original query,
            // user info and fragment are dropped and the map becomes the whole query string.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host());
            ParamsInterceptor.checkFlag();
            builder.port(httpUrl.port());
            // pathSegments yields decoded segments and addPathSegment encodes them again.
            for (String path : httpUrl.pathSegments()) {
				ParamsInterceptor.nextCode();
				builder.addPathSegment(path);
            }
			for (Map.Entry<String, Object> param : params.entrySet()) {
				ParamsInterceptor.nextCode();
				String key = param.getKey();
				Object value = param.getValue();

				if (TextUtils.isEmpty(key)) {
					continue;
				}
				ParamsInterceptor.emptyText(-7275031014660093673L, false, 1010204292, 0.35519245039921066);

				// Null values are skipped; others go through String.valueOf, so a Double 1.0 is
				// written as 1.0.
				if (!TextUtils.isEmpty(key) && value != null) {
                    builder.addQueryParameter(param.getKey(), String.valueOf(value));
                }
            }
            Request.Builder requestBuilder = request.newBuilder();
            ParamsInterceptor.emptyText(1449850662810343576L, false, 589520311, 0.9931852918374333);
            request = requestBuilder.url(builder.build()).build();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
			ParamsInterceptor.nextCode();
			// A null JSON result leaves the request, and its original body, unchanged.
			String json = EmptyChecker.toJson(params);
			if (json != null) {
                RequestBody body = RequestBody.create(mediaType, json);
                request = request.newBuilder().post(body).build();
            }
        }
		ParamsInterceptor.emptyText(-1283488956418705497L, true, 117846431, 0.3071317329813156);
		return request;
	}

	public Map<String, Object> extractParams(Request request) {
		HttpUrl httpUrl = request.url();
		ParamsInterceptor.checkFlag();
		String method = request.method();
		// Keys come out sorted, and a repeated key keeps only its last value: for ?a=1&a=2 the map
		// holds a=2.
		Map<String, Object> params = new TreeMap<>(keyComparator);
		if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            // Query parameters
            int size = httpUrl.querySize();
            ParamsInterceptor.emptyText(4294351010186182969L, true, -481126872, 0.9590774818507753);
			for (int i = 0; i < size; i++) {
                String paramName = httpUrl.queryParameterName(i);
                String paramValue = httpUrl.queryParameterValue(i);
                if (!TextUtils.isEmpty(paramName)) {
                    // Skip empty values.
                    if (TextUtils.isEmpty(paramValue)) {
                        ParamsInterceptor.checkFlag();
                    } else {
                        params.put(paramName, paramValue);
                    }
                }
			}
			ParamsInterceptor.checkFlag();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            // Body parameters
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // If writeTo throws, parsing continues with whatever reached the buffer.
                try {
					ParamsInterceptor.nextCode();
					requestBody.writeTo(buffer);
                } catch (Exception e) {
                    // no-op
                }
				ParamsInterceptor.checkFlag();

				MediaType mediaType = requestBody.contentType();
                Charset charset = mediaType != null ? mediaType.charset() : null;
                if (charset == null) {
					charset = StandardCharsets.UTF_8;
                }
                String bodyString = buffer.readString(charset);
				ParamsInterceptor.emptyText(1471064457025101111L, false, 1801447242, 0.05649676956495753);
                // Parsed as a map through EmptyChecker.fromJson; a null result leaves the map
                // empty.
                Map<String, Object> jsonParams = EmptyChecker.fromJson(bodyString, new TypeToken<Map<String, Object>>() {}.getType());
                if (jsonParams != null) {
                    params.putAll(jsonParams);
                }
            }
        }
		ParamsInterceptor.nextCode();
		return params;
	}

	/**
	 * These return fixed values and ignore their arguments; callers discard the results.
	 */
	public static int nextCode() { return -67703137; }
	public static boolean checkFlag() { return false; }
	public static String emptyText(long s, boolean f, int n, double r) { return ""; }
}
