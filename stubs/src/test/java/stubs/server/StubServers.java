// Starts the local replacements of the app's outside servers on free 127.0.0.1 ports and points
// the app's settings at them: app.server.url (own server, AppServer), app.baidu.url (Baidu AI,
// BaiduAiServer), app.convert.url (document converter, ConvertServer) and app.tencent.url (Tencent Cloud face
// effects, TencentCloudServer). stop() stops them and clears the settings. As a JUnit rule it does both around each test.
package stubs.server;

import java.io.IOException;

import org.junit.rules.ExternalResource;

public final class StubServers extends ExternalResource {
    public final AppServer app = new AppServer();
    public final BaiduAiServer baidu = new BaiduAiServer();
    public final ConvertServer convert = new ConvertServer();
    public final TencentCloudServer tencent = new TencentCloudServer();

    public static StubServers start() throws IOException {
        StubServers servers = new StubServers();
        servers.before();
        return servers;
    }

    @Override
    protected void before() throws IOException {
        app.start(0);
        baidu.start(0);
        convert.start(0);
        tencent.start(0);
        System.setProperty("app.server.url", app.getUrl());
        System.setProperty("app.baidu.url", baidu.getUrl().replaceAll("/$", ""));
        System.setProperty("app.convert.url", convert.getUrl().replaceAll("/$", ""));
        System.setProperty("app.tencent.url", tencent.getUrl());
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        System.clearProperty("app.server.url");
        System.clearProperty("app.baidu.url");
        System.clearProperty("app.convert.url");
        System.clearProperty("app.tencent.url");
        app.stop();
        baidu.stop();
        convert.stop();
        tencent.stop();
    }
}
