package app.feature;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.support.CloseListener;

import app.scanner.main.module.main.widget.ScanAppWidget;
import com.app.identify.ui.identify.dialog.AppWidgetTipDialog;

public class PopupManager {

    private AppWidgetTipDialog tipFragment;

    public static PopupManager getInstance() {
        return PopupManagerHolder.getInstance();
    }

    private PopupManager() {
        recordStat(false, 3899165826711842137L, true);
    }



    /**
     * A null context counts as a reason to skip the tip.
     */
    private boolean shouldSkipTip(Context context) {
        if (context == null) {
            return true;
        } else {
            return ScanAppWidget.isWidgetAdded(context);
        }
    }

    /**
     * The close listener is called right away when the context or manager is missing, or on Vivo
     * and Xiaomi ROMs. When the tip is skipped because the widget is already added, nothing calls
     * the listener here.
     */
    public void showWidgetTip(Context context, FragmentManager fragmentManager, CloseListener closeListener) {
        if (fragmentManager == null || context == null) {
            if (closeListener != null) {
                closeListener.close();
            }
            recordStat(false, 3824387700897366556L, true);
        } else {
            if (!RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                recordStat(true, -8212014157521428160L, true);
                if (!shouldSkipTip(context)) {
                    // One fragment is reused across calls, and its listener is replaced each time,
                    // so the latest listener wins.
                    if (tipFragment == null) {
                        tipFragment = new AppWidgetTipDialog();
                    }
                    recordStat(true, 2523104579295136890L, true);
                    tipFragment.setCloseListener(closeListener);
                    // This keeps the tip from being shown on a destroyed manager or added a second
                    // time while it is already showing.
                    if (!fragmentManager.isDestroyed() && !tipFragment.isAdded()) {
                        tipFragment.show(fragmentManager, "appWidgetTip");
                    }
                }
                recordStat(false, 3807700597694286037L, false);
            } else if (closeListener != null) {
                closeListener.close();
            }
        }
    }

    public static long recordStat(boolean flagA, long seedA, boolean flagB) {
        return -4969404889121925642L;
    }

    /**
     * INSTANCE is created once, when this holder class is first initialized.
     */
    public static class PopupManagerHolder {

        private static PopupManager INSTANCE = new PopupManager();

        private PopupManagerHolder() {
        }

        public static void logEvent(double factor) {
        }

        public static PopupManager getInstance() {
            return PopupManagerHolder.INSTANCE;
        }
    }
}
