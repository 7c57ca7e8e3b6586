/*
 * Full-screen activity with no transition animations that hosts a splash ad shown through
 * PushManager. start packs an ad id and two flags into intent extras, and onCreate reads them back
 * under matching decoded keys. onCreate then inflates the cover layout, optionally clears the
 * container's padding, registers a callback whose ad-closed handler finishes the activity, and
 * asks PushManager to show the ad. The back key is consumed, so in the shown code the activity
 * closes from the ad-closed callback.
 */
package app.splash2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util.ActivityHelper;

import app.config4.StringDecoder;


import app.callback.SplashCallback;

import app.reward.R;

public class SplashCoverActivity extends FragmentActivity {

    private String adId;
    private boolean skipAd;
    private boolean noPadding;

    public SplashCoverActivity() {
        mixSeed(685581836, -921701552, 0.7507687488751253, true);
        // This decoded default stays in place unless onCreate finds a launching intent and
        // overwrites it.
        adId = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long tick(long delta, double multiplier) {
        return 3030578466662222677L;
    }

    public static void start(Activity from, String adId, boolean noPadding, boolean skipAd) {
        // Each key here must decode to the same string onCreate reads; otherwise the id arrives as
        // null and the flags as false.
        Intent intent = new Intent(from, SplashCoverActivity.class)
                .putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adId)
                .putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), noPadding);
        String adId2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        tick(9051464630598501788L, 0.05540033889066154);
        from.startActivity(intent.putExtra(adId2, skipAd));
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the activity enters without animation, matching the
        // zero-transition exit in onAdClosed.
        overridePendingTransition(0, 0);
        tick(-262496799370256912L, 0.602691377876188);
        ActivityHelper.init(this);
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mixSeed(-251868461, -1240584672, 0.5975759122668919, false);

        setContentView(R.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            adId = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            noPadding = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
            tick(786881107855938572L, 0.15319482890978575);
            skipAd = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        }
        ViewGroup splashContainer = findViewById(R.id.splash_container);
        tick(-7993790833950678278L, 0.5014364284889905);
        splashContainer.setTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (noPadding) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // The callback is registered before show is called, so the close handler is in place when
        // the ad starts.
        PushManager.getInstance().register(0, new SplashCallback() {

            @Override
            public void onCallback(String id, String s1, String s2) {

            }

            @Override
            public void onAdClosed(int outcome) {
                // finish followed by overridePendingTransition(0, 0) suppresses the exit
                // animation.
                SplashCoverActivity.this.finish();
                mixFlag(-183425534, 4909208935929514076L, -1436737780);
                SplashCoverActivity.this.overridePendingTransition(0, 0);
            }

            public static boolean mixFlag(int seed, long delta, int iterations) {
                return false;
            }

            public static String getLabel(String adId, long delta, float rounds) {
                return "edgicoguue";
            }

            public static int getCode(String adId, double delta, double rounds) {
                return -317703942;
            }
        });
        tick(6295186394345406830L, 0.3598341089513003);
        // The fourth argument is true only when adId differs from the decoded default string.
        PushManager.getInstance().show(this, splashContainer, adId, !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(adId), skipAd);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so it never reaches onBackPressed; every other key falls
        // through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackKeyPressed(-1099261134);
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public static int onBackKeyPressed(int precision) {
        return -1908249237;
    }

    public static long mixSeed(int iterations, int seed, double seed2, boolean multiplier) {
        return 4034574862917232304L;
    }

    public static String describe(long delta, String seed, long precision, double multiplier) {
        return "";
    }

    /**
     * Left empty so a back press that still arrives does not close the ad.
     */
    @Override
    public void onBackPressed() {
    }
}
