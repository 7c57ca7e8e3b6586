package app.usercoin;

/**
 * 金币任务与用户接口的主机
 */
public final class ApiUrls {
    private ApiUrls() {
    }

    public static String taskHost() {
        return AppContextProvider.getBaseUrl();
    }

    public static String userHost() {
        return AppContextProvider.getBaseUrl();
    }
}
