package route;

/**
 * A page route for AppLinkLauncher: the path (a link built onto the app's scheme), optional extra
 * data, and the Activity that shows it when the route is an in-app page (null: the link is opened
 * as a web page).
 */
public class HttpResult {
    private String path;
    private String extra;
    private Class<?> targetActivity;

    public HttpResult setPath(String path) {
        this.path = path;
        return this;
    }

    /** Puts the given base (scheme and host) in front of the path. */
    public HttpResult buildUrl(String base) {
        path = (base == null ? "" : base) + (path == null ? "" : path);
        return this;
    }

    public HttpResult setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public HttpResult setTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public String getPath() {
        return path;
    }

    public String getExtra() {
        return extra;
    }

    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    @Override
    public String toString() {
        return path;
    }
}
