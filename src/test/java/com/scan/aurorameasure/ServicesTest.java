package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ad.loader3.NetworkLoader;
import app.auth.FusionAuthHelper;
import app.auth.FusionUiCallback;
import app.core.api.exception.IdentifyException;
import app.feature.IdentifyHelper;
import app.http.HttpClient;
import app.http.ResultLoader;
import app.report.ResultCallback;
import app.result.ItemListParser;
import app.service.HttpService;
import app.service.ServiceRegistry;
import app.util2.RequestBuilder;
import app.vision.recognition.api.bean.PlantAndFruitResult;
import net.fendalix.ReportClient;
import okhttp3.OkHttpClient;
import pay.AlipayAuthHelper;
import stubs.server.StubServers;
import vch.qqf.common.bean.QfqSdkInfo;
import weather.app.core.bean.SearchResultBean;

/** The app's own client classes against the local stand-in servers: what their callers receive. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Rule
    public final StubServers servers = new StubServers();

    /** Lets the main looper run the callbacks that the workers post, until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** A RequestBuilder caller's callback, recording what it is handed. */
    private static final class Recorder implements HttpService.ResponseCallback<JSONObject> {
        final AtomicReference<JSONObject> response = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        final AtomicReference<Boolean> finished = new AtomicReference<>();

        @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
        @Override public void onSuccess(JSONObject data) { }
        @Override public void onResponse(JSONObject r) { response.set(r); }
        @Override public void onError(String message) { error.set(String.valueOf(message)); }
        @Override public void onFailure(int code, String msg, JSONObject data) { }
        @Override public void onFinish(boolean result) { finished.set(result); }
    }

    @Test
    public void requestBuilderHandsTheServerAnswerOrTheErrorToItsCaller() throws Exception {
        // As TokenManager.fetchAccessToken sends it: the own server's address from the plugin service.
        Recorder answer = new Recorder();
        RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", 2).execute(answer);
        assertTrue("no answer", await(() -> answer.finished.get() != null));
        assertEquals(Boolean.TRUE, answer.finished.get());
        assertTrue(answer.response.get().toString(),
                answer.response.get().getJSONObject("model").getString("access_token").startsWith("24.local-2."));

        // The same server address once the server has gone: the connection is refused.
        String base = ServiceRegistry.getPluginService().getBaseUrl();
        servers.stop();
        Recorder failed = new Recorder();
        RequestBuilder.post(base, "Baidu/GetAccessToken")
                .addParam("type", 2).execute(failed);
        assertTrue("no error", await(() -> failed.finished.get() != null));
        assertEquals(Boolean.FALSE, failed.finished.get());
        assertNotNull(failed.error.get());
        assertNull(failed.response.get());
    }

    /** A ReportClient caller's callback. */
    private static final class Result implements ResultCallback {
        final AtomicReference<String> body = new AtomicReference<>();
        final AtomicReference<Integer> code = new AtomicReference<>();
        final AtomicReference<String> errorBody = new AtomicReference<>();

        @Override public void onSuccess(String s) { body.set(s); }
        @Override public void onError(int c, String msg, String err) { code.set(c); errorBody.set(err); }
    }

    @Test
    public void reportClientHandsTheAnswerOrTheErrorToItsCaller() throws Exception {
        ReportClient client = new ReportClient();
        Result page = new Result();
        client.sendRequest(System.getProperty("app.server.url") + "page/help", null, page);
        assertTrue("no answer", await(() -> page.body.get() != null || page.code.get() != null));
        assertTrue(String.valueOf(page.body.get()), page.body.get().contains("page/help"));

        Result missing = new Result();
        client.sendRequest(System.getProperty("app.convert.url") + "/nowhere", null, missing);
        assertTrue("no error", await(() -> missing.body.get() != null || missing.code.get() != null));
        assertEquals(Integer.valueOf(404), missing.code.get());
        assertTrue(missing.errorBody.get(), missing.errorBody.get().contains("unknown path nowhere"));
    }

    /** A report sent without a callback, as several ReportClient reports are: its connection is given back. */
    @Test
    public void reportWithoutCallbackGivesItsConnectionBack() throws Exception {
        net.fendalix.HttpClient sender = new net.fendalix.HttpClient();
        OkHttpClient client = ReflectionHelpers.getField(sender, "client");
        sender.sendRequest(System.getProperty("app.server.url") + "page/help", null, null);
        assertTrue("not answered", await(() -> client.dispatcher().runningCallsCount() == 0));
        assertEquals(1, servers.app.requestCount("page/help"));
        assertEquals(1, client.connectionPool().idleConnectionCount());
    }

    @Test
    public void httpClientHandsTheTextOrTheFailureToItsLoader() throws Exception {
        AtomicReference<String> text = new AtomicReference<>();
        AtomicReference<Integer> failure = new AtomicReference<>();
        HttpClient.get(System.getProperty("app.server.url") + "page/export", new ResultLoader.StringLoader() {
            @Override public void onSuccess(String result) { text.set(result); }
            @Override public void onFailure(int statusCode, String msg) { failure.set(statusCode); }
        });
        assertTrue("no answer", await(() -> text.get() != null || failure.get() != null));
        assertTrue(String.valueOf(text.get()), text.get().contains("page/export"));

        AtomicReference<String> none = new AtomicReference<>();
        AtomicReference<Boolean> failed = new AtomicReference<>();
        HttpClient.get(System.getProperty("app.convert.url") + "/files/none.pdf", new ResultLoader.StringLoader() {
            @Override public void onSuccess(String result) { none.set(result); }
            @Override public void onFailure(int statusCode, String msg) { failed.set(true); }
        });
        assertTrue("no failure", await(() -> failed.get() != null || none.get() != null));
        assertEquals(Boolean.TRUE, failed.get());
        assertNull(none.get());
    }

    @Test
    public void baiduRecognitionParsesTheAnswerOrReportsTheError() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "animal.jpg");
        Files.write(photo.toPath(), "a photo of an animal".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> got = new AtomicReference<>();
        AtomicReference<IdentifyException> error = new AtomicReference<>();
        app.support.ResultCallback<PlantAndFruitResult> callback = new app.support.ResultCallback<PlantAndFruitResult>() {
            @Override public void onFailure(IdentifyException e) { error.set(e); got.set(e); }
            @Override public void onSuccess(PlantAndFruitResult result) { got.set(result); }
        };
        // As IdentifyCameraActivity sends it for animals (type 5).
        IdentifyHelper.getInstance().requestRecognition(5, photo.getAbsolutePath(), new ItemListParser(), callback);
        assertTrue("no answer", await(() -> got.get() != null));
        assertNull(String.valueOf(error.get()), error.get());
        PlantAndFruitResult result = (PlantAndFruitResult) got.get();
        List<String> animals = Arrays.asList("中华田园犬", "狸花猫", "金毛犬", "布偶猫", "麻雀", "锦鲤", "仓鼠", "兔子", "鹦鹉", "乌龟");
        assertEquals(7, result.getResult().size());
        for (SearchResultBean item : result.getResult()) {
            assertTrue(item.getName(), animals.contains(item.getName()));
        }

        File empty = new File(dir, "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        got.set(null);
        IdentifyHelper.getInstance().requestRecognition(5, empty.getAbsolutePath(), new ItemListParser(), callback);
        assertTrue("no error", await(() -> got.get() != null));
        assertNotNull(error.get());
        assertEquals(216101, error.get().getError_code());
    }

    /** Alipay sign-in from two helpers in turn, each on its own screen: each caller hears its own end (the stand-in cancels). */
    @Test
    public void alipayAuthAnswersEachCallerInTurn() throws Exception {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqNetworkLoader(new NetworkLoader());
        List<String> heard = new CopyOnWriteArrayList<>();
        for (String caller : new String[]{"first", "second"}) {
            AlipayAuthHelper helper = new AlipayAuthHelper();
            helper.init(info);
            helper.showAd(Robolectric.buildActivity(android.app.Activity.class).create().get(), "app", 2,
                    (ok, msg) -> heard.add(caller + ":" + msg));
            assertTrue(String.valueOf(heard), await(() -> heard.contains(caller + ":用户中途取消")));
        }
    }

    /** The number sign-in without a stored token for it (the server gives none here): its caller hears an error. */
    @Test
    public void fusionAuthWithoutTokenReportsAnError() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        FusionAuthHelper.startAuthDefault(Robolectric.buildActivity(android.app.Activity.class).create().get(), "scene",
                new FusionUiCallback() {
                    @Override public boolean shouldContinue() { return false; }
                    @Override public boolean onCancel() { return true; }
                    @Override public void onSuccess(String token) { }
                    @Override public void onVerify(String id) { }
                    @Override public void onError(String result) { error.set(String.valueOf(result)); }
                });
        assertTrue("no error", await(() -> error.get() != null));
    }
}
