/*
 * Collects a request's parameters into a key-sorted map, passes that map to
 * DeviceInfoCollector.collectInfo, then rebuilds the request from the map before sending it on.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.report.DeviceInfoCollector;

/** Base request interceptor that extracts/injects common params. */
public class BaseRequestInterceptor extends ParamsInterceptor {

	@Override
	@NonNull
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request req = chain.request();
		Map<String, Object> params = extractParams(req);
		stubRatio(-5370049243134430427L);

		// Runs before buildRequest, so whatever the map holds after this call is written into the
		// outgoing request.
		DeviceInfoCollector.collectInfo(params);

		return chain.proceed(buildRequest(req, params));
	}

	public static boolean stubFlag(float v, long s) { return false; }
	public static int stubCode() { return 1755597295; }
	public static float stubRatio(long s) { return 0.61443806F; }
}
