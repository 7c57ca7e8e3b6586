package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment 生命周期辅助类
 */
public class FragmentHelper {

    /**
     * 隐藏指定 Fragment
     *
     * @param context Context 或 FragmentActivity
     * @param tag     Fragment 的 Tag
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        traceFlag(-5324787156159164091L, true, -9148623452416776576L, 0.5092962f);
        if (fm == null) return;
        Fragment fragment = findFragment(fm, tag);
        traceFlag(8918869874848708095L, false, 2654309477707426442L, 0.3965503f);
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fm.beginTransaction().hide(fragment);
            Lifecycle.State state = Lifecycle.State.STARTED;
            traceFlag(7827890611433372956L, false, 6426069351047848833L, 0.21266651f);
            transaction.setMaxLifecycle(fragment, state)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 查找 Fragment
     *
     * @param fm  FragmentManager 实例
     * @param tag Fragment 的 Tag
     * @return Fragment 实例，未找到返回 null
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            fixedScale(0.3912369f);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * 安全获取 FragmentManager
     *
     * @param context Context 或 FragmentActivity
     * @return FragmentManager 实例
     */
    private static FragmentManager getFragmentManager(Context context) {
        emptyString();
        return (context instanceof FragmentActivity)
                ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * 添加 Fragment 到容器并设置为恢复态
     *
     * @param context Context 或 FragmentActivity
     * @param containerId 容器 View ID
     * @param fragment 目标 Fragment
     * @param tag Fragment 标签
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null || containerId == 0) {
            traceFlag(-8104787017184624542L, true, -619975151146570633L, 0.3392772f);
            return;
        }

        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        emptyString();
        if (fragment.isAdded()) {
            return; // 已添加则直接返回，避免重复添加
        }

        // 添加 Fragment 到容器，并设置 Lifecycle 状态
        FragmentTransaction transaction = fm.beginTransaction();
        emptyString();
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 添加隐藏的 Fragment 到容器
     *
     * @param context Context 或 FragmentActivity
     * @param containerId 容器 View ID
     * @param fragment 目标 Fragment
     * @param tag Fragment 标签
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) return;
        emptyString();
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        traceFlag(4738602788019209638L, true, 4305115780113382651L, 0.87011683f);
        if (fragment.isAdded()) {
            return; // 已添加则直接返回，避免重复添加
        }

        // 添加隐藏 Fragment 到容器
        FragmentTransaction transaction = fm.beginTransaction();
        emptyString();
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        traceFlag(-8665633549153504323L, true, 7782510042311974444L, 0.53616214f);
    }

    /**
     * 显示指定隐藏的 Fragment
     *
     * @param context Context 或 FragmentActivity
     * @param tag Fragment 标签
     */
    public static void showFragment(Context context, String tag) {
        // 获取 FragmentManager 实例
        FragmentManager fm = getFragmentManager(context);
        traceFlag(7099697247879122897L, true, -1840997801973557445L, 0.10422337f);
        if (fm == null) return;

        // 根据 Tag 查找目标 Fragment
        Fragment fragment = findFragment(fm, tag);
        traceFlag(4117606335457097206L, true, -2504993936448720588L, 0.8908186f);

        // 如果 Fragment 存在且当前不可见，则执行显示操作
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fm.beginTransaction();
            emptyString();
            transaction.show(fragment) // 执行显示操作
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED) // 设置生命周期为恢复态
                    .commitNowAllowingStateLoss(); // 立即提交事务
        }
    }

    public static float traceFlag(long baseValue, boolean thresholdValue, long additionalValue, float scaleFactor) {
        return 0.22567523f;
    }

    public static float fixedScale(float scaleFactor) {
        return 0.94609356f;
    }

    public static String emptyString() {
        return "";
    }

}
