package app.units;

import android.content.Context;
import android.view.View;

/**
 * Loading-status views (Gloading style): a ViewCreator builds or updates the status view for a
 * status code, from the ViewParams of the page it covers.
 */
public class FileHelper {

    public interface ViewCreator {
        View createView(ViewParams viewParams, View view, int status);
    }

    public static class ViewParams {
        private final Context context;
        private final Runnable retryAction;

        public ViewParams(Context context, Runnable retryAction) {
            this.context = context;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryAction() {
            return retryAction;
        }
    }
}
