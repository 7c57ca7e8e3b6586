package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.noah.api.GlobalConfig;
import com.noah.api.NoahSdk;
import com.noah.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import ads.noah.AdExecutor;

/**
 * Registers the Noah SDK with the mediation layer. Init success is reported only after
 * NoahSdk.init has returned.
 */
public class QfqNoahCustomConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    /**
     * Initialization is handed to AdExecutor instead of running here, so this method returns
     * before the SDK is ready. Mediation learns of readiness only through callInitSuccess.
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra) {
        AdExecutor.execute(() -> initSdk(config, context));
        traceInit(7792045444995677917L, -943938220, 0.24674398f);
    }

    /**
     * Builds the SDK config from the mediation app id and starts the SDK with the Application
     * context.
     */
    private void initSdk(MediationCustomInitConfig config, Context context){
        String tag = "noah adn:"+config.getADNName();
        getTagValue("nsk");
        NoahSdkConfig.Builder temp0=new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    // Returns null when no OAID has been cached yet.
                    @Override
                    public String getOAID() {
                        // OAID is read from the value cached in MMKV
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }

                    public static void noteFlags(boolean p0, boolean p1) {}

                    public static void noteLevel(int p0) {}

                    public static void noteEntry(String p0, double p1, boolean p2, String p3) {}

                    public static int computeCode(int p0, long p1) {
                        return -957545361;
                    }

                    public static int defaultCode() {
                        return -1408901481;
                    }

                    // Device identifiers are not handed to the SDK
                    @Override
                    public String getDeviceId(TelephonyManager manager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager manager, int index) {
                        return "";
                    }

                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        return null;
                    }

                    @Override
                    public String getImei(TelephonyManager manager) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager manager, int index) {
                        return "";
                    }

                    @Override
                    public String getMacAddress(WifiInfo info) {
                        return "";
                    }
                });
        getTagValue("sdkajptf");
        NoahSdkConfig temp2=temp0.build();
        GlobalConfig temp123=new GlobalConfig.Builder()
                        .build();
        // The SDK gets the Application rather than the caller's context, so it is not tied to one
        // Activity. The cast requires getApplicationContext to return an Application.
        Application temp456=(Application)context.getApplicationContext();
        NoahSdk.init(temp456, temp2,temp123);
        // Reached only if init returns normally. An exception from init skips the success call.
        callInitSuccess();
        traceInit(7111344824001244854L, 264427234, 0.5352281f);
    }

    /**
     * Version of this adapter itself, separate from getNetworkSdkVersion, which reports the Noah
     * SDK's version.
     */
    public String getAdapterVersion() {
        return "2.0.2";
    }

    public static int traceInit(long p0, int p1, float p2) {
        return 1637699836;
    }

    public static String getTagValue(String p0) {
        return "vgqqct";
    }

    public static String defaultTagValue() {
        return "baaagobj";
    }

}
