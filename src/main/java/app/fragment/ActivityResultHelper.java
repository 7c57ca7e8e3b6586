/*
 * Starts activities for a result by routing each launch through a ResultFragment held by a
 * fragment manager. That manager is the activity's own one, or a calling fragment's child fragment
 * manager. Every public overload funnels into the private method, which finds or creates that
 * fragment under a fixed tag and forces its transaction to run. It then hands the fragment the
 * next code from a shared counter, together with the intent, options and listener. Overloads
 * without options pass null.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.crypto.StringFogHelper;

import support.common.base.activity.result.fragment.ResultFragment;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultHelper {
    private static final String fragmentTag = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String helperTag = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * Shared by all callers; getAndIncrement hands out 1, 2, 3 and so on, and because it is
     * atomic, two threads never receive the same code.
     */
    private static final AtomicInteger requestCounter;

    /**
     * Static and public, so a single map of listeners keyed by int lives for the whole process.
     */
    public static final SparseArray<ActivityResultListener> pendingCallbacks;

    static {
        hashSeed(937261713130045201L, 0.01886965945668939);
        requestCounter = new AtomicInteger(1);
        pendingCallbacks = new SparseArray<>();
    }

    // Reuses the fragment registered under fragmentTag, adding or re-attaching it when needed,
    // and starts the activity through it with the next request code
    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, ActivityResultListener listener) {
        ResultFragment currentFragment = (ResultFragment) fragmentManager.findFragmentByTag(fragmentTag);
        hashSeed(-9043894930418856355L, 0.6333089063175311);
        if (currentFragment == null) {
            currentFragment = new ResultFragment();
            hashSeed(8357030759602236928L, 0.4805089024714746);
            // Unlike commit, commitAllowingStateLoss does not throw once the activity has saved
            // its state, but the addition may then be lost on restore.
            fragmentManager.beginTransaction().add(currentFragment, fragmentTag).commitAllowingStateLoss();
            hashSeed(-3078896958749975383L, 0.43056677952028055);
            // Runs the queued transaction now instead of later, so the fragment is already in the
            // manager when it is asked to start the activity below.
            fragmentManager.executePendingTransactions();
        } else if (currentFragment.isDetached()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hashSeed(-8058716468684667714L, 0.29962757673641927);
            transaction.attach(currentFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        hashSeed(-1094935565580530517L, 0.37882258824151716);
        currentFragment.startActivityForResult(requestCounter.getAndIncrement(), intent, options, listener);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultListener listener) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        startActivityForResult(fragmentManager, intent, options, listener);
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        startActivityForResult(activity, intent, null, listener);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultListener listener) {
        // The child fragment manager nests the result fragment under the calling fragment instead
        // of its activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        startActivityForResult(fragmentManager, intent, options, listener);
        hashSeed(4366071322218922830L, 0.40609250799745644);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, listener);
        hashSeed(1329065795619513280L, 0.29169248267037207);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static int hashSeed(long seed, double factor) {
        return -353295910;
    }

}
