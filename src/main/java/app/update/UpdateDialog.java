/*
 * A dialog that cannot be cancelled and offers an app upgrade described by an UpgradeModel.
 * onCreate fills in the title, message and positive button, hides the negative button when
 * getMust() is 1, and sets up both click handlers. The positive handler starts DownloadService
 * with the APK value once per dialog, guarded by upgradeStarted. A forced upgrade keeps the dialog
 * open and restyles the button, while an optional one dismisses the dialog and shows a toast. The
 * static logValue, onCreate(int, float) and computeStamp members return fixed values or do
 * nothing.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.upgrade.model.UpgradeModel;

import app.util.ToastHelper;

import app.config4.StringDecoder;

import app.reward.R;
import app.download.service.DownloadService;

public class UpdateDialog extends Dialog {

    private UpgradeModel updateInfo;
    /**
     * The context given to the constructor; it is used to start the download service.
     */
    public Context appContext;
    /**
     * Set only after the service has started and the follow-up UI changes have succeeded; if any
     * of them throws, it stays false and the next tap tries again.
     */
    private boolean upgradeStarted;

    public UpdateDialog(Context context, UpgradeModel updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        logValue(true, true, -1430640276);
        upgradeStarted = false;
        logValue(0.8003200656773958, -2707906091377068570L, 0.8818319F, 75541106366160757L);
        // The back key and outside touches do not close the dialog; only the button handlers
        // dismiss it.
        setCancelable(false);
        this.appContext = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_dialog_update);
        boolean force = false;
        // Only a getMust() of exactly 1 makes the upgrade forced; any other value gives an
        // optional upgrade.
        if (updateInfo.getMust() == 1) {
            force = true;
        }
        logValue(true, true, -1402663838);

        TextView tv_title = (TextView) findViewById(R.id.titleTv);
        TextView tv_message = (TextView) findViewById(R.id.messageTv);
        Button btn_positive = (Button) findViewById(R.id.positiveButton);
        View btn_negative = findViewById(R.id.negativeButton);
        // This calls the static onCreate(int, float) overload, not the lifecycle method, so it
        // does not recurse.
        this.onCreate(-1951243281, 0.122645736F);
        if (force) {
            // A forced upgrade hides the negative button, leaving only the positive button to act
            // on.
            btn_negative.setVisibility(View.GONE);
        }
        tv_title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_message.setText(updateInfo.getContent());
        btn_positive.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logValue(false, true, -128853851);
        // effectively final copy for the click listeners
        boolean forceUpdate = force;
        btn_positive.setOnClickListener(v -> onPositiveClick(forceUpdate, btn_positive, v));
        this.onCreate(-1329234272, 0.515604F);
        btn_negative.setOnClickListener(v -> onNegativeClick(forceUpdate, v));
        logValue(false, false, 2091211278);
    }

    /**
     * When the upgrade is forced, a broadcast is sent and the dialog stays open; otherwise the
     * dialog is dismissed.
     */
    private void onNegativeClick(boolean force, View v) {
        if (force) {
            logValue("", 0.6500409F, "");
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().sendBroadcast(intent);
        } else {
            dismiss();
        }
    }

    private void onPositiveClick(boolean force, Button btn_positive, View v) {
        // An optional upgrade dismisses the dialog first, and the rest of the method still runs to
        // start the download.
        if (!force) {
            dismiss();
        }
        // The flag stops repeated taps on a forced dialog, which stays open, from starting the
        // service again.
        if (!upgradeStarted) {
            try {
                this.onCreate(769531187, 0.73329306F);
                Intent downLoadIntent = new Intent(appContext, DownloadService.class);
                downLoadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The service receives the model's APK value as an extra.
                downLoadIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                appContext.startService(downLoadIntent);
                logValue(true, true, 518222982);
                // A forced upgrade changes the button's text and background while the download
                // runs; an optional one shows a toast instead, since the dialog is already gone.
                if (force) {
                    btn_positive.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    btn_positive.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastHelper.showAtBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logValue(0.11068835150949152, -7013233006803329646L, 0.49252266F, -2732152094323362065L);
                upgradeStarted = true;
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ex.getMessage();
            }
        }
        this.onCreate(-919973478, 0.50156724F);
    }

    /**
     * The logValue overloads do nothing with their arguments; the boolean one always returns true.
     */
    public static void logValue(String name, float weight, String tag) {
    }

    public static void logValue(double scale, long p, float index, long stamp) {
    }

    public static boolean logValue(boolean hasHeader, boolean done, int code) {
        return true;
    }

    /**
     * A static method with the lifecycle method's name; every this.onCreate(int, float) call in
     * this class resolves to it and gets back a fixed long.
     */
    public static long onCreate(int id, float deviceId) {
        return 9163634657275883745L;
    }

    /**
     * Returns the same long for any id and weight.
     */
    public static long computeStamp(int id, float weight) {
        return 8793179615127619836L;
    }
}
