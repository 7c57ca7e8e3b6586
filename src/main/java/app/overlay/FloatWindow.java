/*
 * Contract for a floating view tied to activity lifecycle: attach creates it, the lifecycle hooks
 * move or release it, and setClickListener handles taps.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {
    void attach(Context context);

    void remove();

    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void onActivityCreated2(Activity activity);

    void onActivityDestroyed2(Activity activity);
}
