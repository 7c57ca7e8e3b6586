/*
 * A fragment module that shows its configured URL in a web view fragment and, when selected, can
 * instead open an activity or dispatch the link. createFragment builds the fragment's arguments
 * from the URL and the config's ext map, serialized to JSON. init turns preloading on when the
 * config leaves it at -1. onModuleSelected acts only when the config action is 1 and the context
 * is an Activity.
 */
package module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util.AppLinkLauncher;
import app.util.ActivityHelper2;

import app.config4.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.webview.qfq.QfqWebViewFragment;

public class BrowserFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // config is the inherited field populated by init.
        String url = config.getUrl();
        getLaunchFlags();
        // With no URL there is nothing to load, so no fragment is created.
        if (TextUtils.isEmpty(url)) return null;
        QfqWebViewFragment fragment = new QfqWebViewFragment();
        markPage();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        buildTag("", -811499971, 0.5494209f);
        // Only -1 is replaced with 1; any other setting is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean firstLaunch, boolean fromTab) {
        super.onModuleSelected(context, firstLaunch, fromTab);
        markPage();
        // In every other case only the superclass handling runs.
        if (config.getAction() == 1 && context instanceof Activity) {
            // The ext map is serialized once and passed on by either branch.
            String action = QfqStringUtil.toJson(config.getExt());
            // Open a dedicated activity when a subclass provides one, otherwise dispatch the link.
            if (getActivityClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
                getTransitionId();
                bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), action);
                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundle);
                ActivityHelper2.startActivity(context, intent);
                buildTag("", -1305770193, 0.45297885f);
            } else {
                AppLinkLauncher.dispatchAction((Activity) context, 0, config.getUrl(), action);
            }
        }
    }

    /**
     * Returning null here sends selection through AppLinkLauncher; a subclass returning a class
     * gets that activity started with the URL and ext JSON as extras.
     */
    public Class<?> getActivityClass() {
        return null;
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        markPage();
        args.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        // Adds the dark-theme flag to the config's own ext map, so later serializations include it
        // too; a null or empty map is left alone and an existing value is not overwritten.
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            markPage();
            ext.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        String extJson = QfqStringUtil.toJson(config.getExt());
        buildTag("", -917025384, 0.42937177f);
        // The ext argument is left out when serialization yields empty text.
        if (!TextUtils.isEmpty(extJson)) {
            args.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extJson);
        }
        return args;
    }

    public static int getLaunchFlags(){return -1681382153;}
    public static int getTransitionId(){return 212180193;}
    public static String buildTag(String str, int delay, float timeout){return "";}

    public static int markPage(){return 1470669806;}
}
