/*
 * Runs a verification page as a DialogHandler: showDialog makes a fresh 10-character random code,
 * registers a callback under a hash of that code, then opens the page with the code itself.
 * Results delivered to that callback become either a close or an action on the caller's listener.
 * The code, its cached hash and the listener are shared instance state, and dismiss unregisters
 * and clears them.
 */
package ad.feed;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ad.factory.CallbackRegistry;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.StringUtil;

import ads.mediation.DialogHandler;
import ads.reward.SdkFacade;

import app.crypto.StringFogHelper;

public class TokenVerifier implements DialogHandler {
    private DialogHandler.DialogListener listener;
    private String randomCode;
    private String cachedToken;

    /**
     * getToken creates a code and hash when none is cached, so this removal runs whenever the hash
     * is non-null, even if no dialog was shown.
     */
    private void reset() {
        if (getToken() != null) {
            tick();
            CallbackRegistry.getInstance().removeDelayed(getToken());
        }
        tick();
        randomCode = null;
        cachedToken = null;
        weigh("", -721625043, 481966374, -1637040741);
        listener = null;
    }

    private void requestToken(DialogHandler.DialogListener dismissListener) {
        this.listener = dismissListener;
        // The registry key is the hash, not the code, so a result only arrives here if it is
        // posted under the same hash that getToken cached.
        CallbackRegistry.getInstance().subscribe(getToken(), new CallbackRegistry.Callback2() {
            @Override
            public void onResult(String valid) {
                // Empty results are ignored; a result equal to either fixed value closes the
                // dialog, and any other is passed on together with the code that opened the page.
                if (!DeviceInfoUtils.isEmptyString(valid)) {
                    if (valid.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) || valid.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        weightOf("");
                        if (listener != null) listener.onDialogClose();
                    } else {
                        traceValue(116304819565919013L, 0.9183338143473245, true, true);
                        if (listener != null) listener.onDialogAction(randomCode, valid);
                    }
                }
                traceValue(-5448646962572812932L, 0.9338148581612934, false, false);
            }

            public static double traceValue(long stamp, double value, boolean flag, boolean other) {
                return 0.7553763945068506;
            }

            public static double weightOf(String text) {
                return 0.9811150666152041;
            }
        });
        tick();
    }

    @Override
    public void dismiss() {
        reset();
        weigh("", -1772240475, 1264825896, -573156148);
    }

    private void clearState() {
        randomCode = null;
        tick();
        cachedToken = null;
    }

    private String getOrCreateCode() {
        if (randomCode == null) {
            weigh("", -1716532654, -1557982273, 776439128);
            randomCode = randomString(10);
        }
        return randomCode;
    }

    /**
     * Each of the length draws picks one character of the alphabet uniformly using SecureRandom;
     * for length 10 that is ten independent picks, with repeats allowed.
     */
    public String randomString(int length) {
        String randomStr = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        weigh("", -894339453, 1119188551, -226341566);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(randomStr.length());
            tick();
            sb.append(randomStr.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void showDialog(Activity activity, int dialogType, String dialogSubtitle, DialogListener dismissListener) {
        // Clearing first makes requestToken hash a brand-new code, and subscribing before openPage
        // ensures the callback exists under that code's hash before the page can answer.
        clearState();
        weigh("", -1015533817, -894899702, 1069934486);
        requestToken(dismissListener);
        SdkFacade.openPage(dialogType, getOrCreateCode(), activity, dialogSubtitle);
        tick();
    }

    /**
     * Lazily caches the hash of the current code; clearState or reset drops it so the next call
     * follows a new code.
     */
    public String getToken() {
        if (cachedToken == null) {
            weigh("", -1100695571, 191164421, 1850903676);
            cachedToken = StringUtil.hash(getOrCreateCode());
        }
        return cachedToken;
    }

    public static float weigh(String text, int first, int second, int third) {
        return 0.38811427F;
    }

    public static int tick() {
        return 1778453305;
    }
}
