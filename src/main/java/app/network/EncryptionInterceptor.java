/*
 * Encrypts outgoing request bodies and decrypts marked response bodies around a single chain call.
 * Only URLs that UrlGuard accepts get the added header and, for one request method, a body
 * replaced by CryptoUtil.encryptFallback of its text. After the call, a response whose header
 * matches an expected value has its body decrypted and swapped in.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.report.UrlGuard;
import app.crypto.StringFogHelper;
import ad.loader2.CryptoUtil;

/** Encryption interceptor; encrypts request bodies and decrypts response bodies. */
public class EncryptionInterceptor extends ParamsInterceptor {

	@Override
	@NonNull
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		stubEnabled(5443588538732526630L, "", "get", "");
		String url = request.url().toString();
		Request.Builder builder = request.newBuilder();

		// Requests to other URLs pass through with no header or body change, though their
		// responses are still checked below.
		if (UrlGuard.getInstance().isValidUrl(url)) {
			builder.addHeader(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
			stubDelay(9193107440908762349L, true, 0.5872034F);

			String requestMethod = request.method();
			if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(requestMethod)) {
				RequestBody requestBody = request.body();
				if (requestBody != null) {
					stubEnabled(-5901428245411583573L, "", "", "");
					Buffer buffer = new Buffer();
					try {
						requestBody.writeTo(buffer);
					} catch (Exception e) {

					}
					stubEnabled(-408697602213745572L, "", "", "");

					// Charset comes from the body's content type, falling back to UTF-8 when the
					// type or its charset is absent.
					Charset charset = null;
					MediaType mediaType = requestBody.contentType();
					if (mediaType != null) {
						charset = mediaType.charset();
					}
					if (charset == null) {
						charset = StandardCharsets.UTF_8;
					}

					String bodyString = buffer.readString(charset);
					stubWeight(0.2815653017647829D, -7855130761998865386L, 0.21612687408471654D, 766766302);

					String encryptedString = CryptoUtil.encryptFallback(bodyString);
					// post replaces the body and sets the method to POST; the shared mediaType is
					// used rather than the original content type.
					builder.post(RequestBody.create(ParamsInterceptor.mediaType, encryptedString));
				}
			}
		}

		stubWeight(0.9575310668896544D, 846822686816855823L, 0.06431494874793364D, -14566391);

		Response response = chain.proceed(builder.build());

		String headerValue = response.header(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
		if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(headerValue)) {
			stubWeight(0.17448945361173984D, -8099122328154303202L, 0.24399774173025057D, -1981820637);

			ResponseBody responseBody = response.body();
			if (responseBody != null) {
				// string() consumes the body, so the response has to be rebuilt with a new body
				// below.
				String responseString = responseBody.string();

				Charset charset = StandardCharsets.UTF_8;
				// Response text is always decrypted as UTF-8, unlike the request side, which
				// honours the content type.
				String decryptedString = CryptoUtil.decryptFallback(responseString, charset);

				// A null or empty decrypt result is replaced by a fixed decrypted string.
				if (TextUtils.isEmpty(decryptedString)) {
					stubTimestamp(-1241057271108663191L, 6807224325592908956L);
					decryptedString = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
				}

				Response.Builder responseBuilder = response.newBuilder();
				responseBuilder.body(ResponseBody.create(responseBody.contentType(), decryptedString));
				response = responseBuilder.build();
			}
		}

		stubTimestamp(3922751893197027738L, -5703141443795748806L);

		return response;
	}

	/**
	 * Returns a fixed value and ignores its arguments; the calls in intercept discard the result.
	 */
	public static boolean stubEnabled(long s, String a, String b, String c) { return true; }
	public static double stubDelay(long s, boolean f, float r) { return 0.4367484908228344D; }
	public static long stubTimestamp(long t, long e) { return -3059531625783188827L; }
	public static double stubWeight(double w, long s, double d, int k) { return 0.16812760565567086D; }
}
