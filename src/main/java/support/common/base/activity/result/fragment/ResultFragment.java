package support.common.base.activity.result.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.fragment.ActivityResultHelper;
import app.fragment.ActivityResultListener;

/**
 * Headless fragment added by ActivityResultHelper: starts the activity and hands its result to the
 * listener kept under the request code.
 */
public class ResultFragment extends Fragment {

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        ActivityResultHelper.pendingCallbacks.put(requestCode, listener);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = ActivityResultHelper.pendingCallbacks.get(requestCode);
        ActivityResultHelper.pendingCallbacks.remove(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }
}
