// Starts the local replacements of the app's outside servers on free 127.0.0.1 ports and points
// the app's settings at them: app.server.url (own server, AppServer), app.baidu.url (Baidu AI,
// BaiduAiServer) and app.convert.url (document converter, ConvertServer). stop() stops them and
// clears the settings.
package stubs.server;

import java.io.IOException;

public final class StubServers {
    public final AppServer app = new AppServer();
    public final BaiduAiServer baidu = new BaiduAiServer();
    public final ConvertServer convert = new ConvertServer();

    private StubServers() {
    }

    public static StubServers start() throws IOException {
        StubServers servers = new StubServers();
        servers.app.start(0);
        servers.baidu.start(0);
        servers.convert.start(0);
        System.setProperty("app.server.url", servers.app.getUrl());
        System.setProperty("app.baidu.url", servers.baidu.getUrl().replaceAll("/$", ""));
        System.setProperty("app.convert.url", servers.convert.getUrl().replaceAll("/$", ""));
        return servers;
    }

    public void stop() {
        System.clearProperty("app.server.url");
        System.clearProperty("app.baidu.url");
        System.clearProperty("app.convert.url");
        app.stop();
        baidu.stop();
        convert.stop();
    }
}
