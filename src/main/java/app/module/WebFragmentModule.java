/*
 * Supplies a QfqWebFragment built from the inherited config for the web-page ids in ProviderIds.
 * createFragment returns null when the config's URL is null or empty, since TextUtils.isEmpty
 * treats both as empty, so callers must handle a null fragment.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ad.annotations.ProviderIds;

import module.BrowserFragmentModule;

import app.module.main.ui.web.QfqWebFragment;

@ProviderIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer",})
public class WebFragmentModule extends BrowserFragmentModule {
    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            isAllowed();
            return null;
        } else {
            return QfqWebFragment.newInstance(config);
        }
    }

    public static boolean isAllowed() {
        return false;
    }
}
