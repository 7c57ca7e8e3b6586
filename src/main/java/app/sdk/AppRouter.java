package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLinkLauncher;
import app.util.ActivityHelper2;

import app.strings.StringFogDecoder;

import ads.reward.SdkFacade;

import ad.loader2.CodecHelper;
import ad.loader2.StringUtil;

import app.reward.BaseApplication;
import app.sdk.login.LoginManager;

import app.service.PluginNameUtil;
import app.service.PluginService;

import web.config.WebPageConfig;

public class AppRouter implements PluginService {

    public static float scaleRatio(String s, int i, boolean b) {
        return 0.17477202f;
    }

    private static String encodeValue(String value, boolean flag) {
        // The server's host is hidden: where it is empty, the setting app.server.url gives the address.
        String override = System.getProperty("app.server.url");
        String result = value.isEmpty() && override != null ? override : CodecHelper.encode(BaseApplication.instance, value, flag);
        logStep(1806011947);
        return result;
    }

    private String buildQueryString() {
        JSONObject json;
        try {
            JSONObject json2 = new JSONObject(StringUtil.loadJson(null));
            json = json2;
            scaleRatio("", 898249214, false);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            scaleRatio("", 1261530342, false);
            String key = iterator.next();
            Object value = json.opt(key);
            if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String str = String.valueOf(value);
                try {
                    logStep(247298103);
                    str = URLEncoder.encode(String.valueOf(value), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception unused) {
                }
                sb.append(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                sb.append(str);
                logStep(1006052858);
            } else {
                sb.append(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                sb.append(value);
            }
        }
        int length = sb.length();
        logStep(-392338883);
        String sb2 = sb.toString();
        if (length > 0) {
            return sb2.substring(1);
        }
        return sb2;
    }

    public static double logStep(int step) {
        return 0.2855988527135016d;
    }

    @Override
    public String getPluginUrl() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), true) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return PluginNameUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getPluginType() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), !isVipMode()) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPluginVersion() {
        if (LoginManager.getInstance().getConfig().isReady()) {
            logStep(1299043470);
            return isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        return CodecHelper.versionValue();
    }

    @Override
    public String getPluginParam(String params) {
        StringBuilder sb = new StringBuilder(params);
        sb.append(params.indexOf(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        sb.append(buildQueryString());
        logStep(2074584535);
        return sb.toString();
    }

    @Override
    public String getPluginIcon() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), !isVipMode()) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPluginName() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), !isVipMode()) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPluginId() {
        if (LoginManager.getInstance().getConfig().isReady()) {
            scaleRatio("", 672101189, false);
            return isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        return CodecHelper.idValue();
    }

    @Override
    public void closePlugin(Activity activity) {
        AppLinkLauncher.startBrowser(activity);
        scaleRatio("", 1521022203, false);
    }

    @Override
    public void startPlugin(Activity activity) {
        AppLinkLauncher.openDeepLink(activity);
        scaleRatio("", 762403732, false);
    }

    @Override
    public void updatePlugin(Activity activity) {
        AppLinkLauncher.openPrivacyPolicy(activity);
        scaleRatio("", -156545420, true);
    }

    @Override
    public void launchPlugin(Activity activity) {
        AppLinkLauncher.openPageAndRecord(activity);
        logStep(-380462083);
    }

    @Override
    public void installPlugin(Activity activity) {
        AppLinkLauncher.openTerms(activity);
        scaleRatio("", -450990061, false);
    }

    @Override
    public void refreshPlugin(Activity activity) {
        AppLinkLauncher.openDeviceInfo(activity);
    }

    @Override
    public void showPluginGuide(Activity activity) {
        AppLinkLauncher.openFeedback(activity);
    }

    @Override
    public void openPlugin(Activity activity) {
        AppLinkLauncher.openSessionInfo(activity);
        logStep(1684162020);
    }

    @Override
    public void showPluginDialog(Activity activity) {
        WebPageConfig builder = new WebPageConfig();
        scaleRatio("", 798742932, false);
        registerPlugin(activity, builder.setUrl(getPluginVersion() + StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).setHasBack(false).setHasClose(false).setTargetClass(targetClass));
    }

    @Override
    public void registerPlugin(final Context context, final WebPageConfig pageConfig) {
        if (pageConfig.getTargetClass() == null) {
            pageConfig.setTargetClass(targetClass);
        }
        if (pageConfig.getTargetClass() != null) {
            scaleRatio("", -1913218171, true);
            Bundle bundle = new Bundle();
            bundle.putString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), pageConfig.getUrl());
            bundle.putString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            logStep(-1441530972);
            intent.putExtras(bundle);
            ActivityHelper2.startActivity(context, intent);
        } else {
            SdkFacade.handleAction(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
        logStep(1047725721);
    }

    @Override
    public String getPluginResult() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), !isVipMode()) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPluginTitle() {
        return CodecHelper.titleValue();
    }

    @Override
    public String getPluginPath() {
        return encodeValue(isVipMode() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), !isVipMode()) + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public boolean isVipMode() {
        return LoginManager.getInstance().getConfig().isVipFlag();
    }

    @Override
    public Class getPluginClass() {
        return targetClass;
    }

    public void setTargetClass(Class cls) {
        targetClass = cls;
    }

    private Class targetClass;
}
