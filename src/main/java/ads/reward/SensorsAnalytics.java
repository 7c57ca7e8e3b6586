/*
 * Starts the Sensors Data analytics SDK and passes the app's user identity, device details and ad
 * details to it. initialize first builds the server URL and starts the SDK on the main thread. It
 * then checks the SDK's stored distinct ID against apiKey plus a decrypted middle string plus the
 * device ID. On a match it fires the caller's IdentifyCallback at once. Otherwise it adds a
 * listener, identifies with the new ID, registers ad super-properties and turns on fragment view
 * tracking. track does not call the SDK and hands events to UrlGuard's API instead, while the
 * other public methods use the shared SDK instance and so need initialize to have run first.
 */
package ads.reward;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import ad.model.event.SensorEvent;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.report.UrlGuard;

import ad.loader2.AdChannelConfig;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.EmptyChecker;
import ad.loader2.ScreenUtils2;
import ad.loader2.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {
    /**
     * Bound to the main Looper. runOnMain posts work here when it is called from another thread,
     * so SDK startup and identify callbacks always run on the UI thread.
     */
    private static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Fired through identifyUser on the main thread. That happens right away when the stored
     * distinct ID already matches, or later when the SDK listener reports an identify.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * The whole setup runs through runOnMain, so a call from a background thread returns before
     * the SDK has started. An empty device ID throws IllegalArgumentException to the caller only
     * when it runs inline; once the work is posted, the exception is raised on the main thread.
     */
    public static void initialize(Application context, boolean debugMode, String apiKey, IdentifyCallback identifyCallback) {
        runOnMain(() -> {
            // The URL is UrlConfig's base, then a decrypted path, then one of two decrypted
            // suffixes picked by debugMode.
            String sensorsUrl = UrlConfig.getBaseUrl() + StringFogHelper.decrypt(new byte[] {}, new byte[] {}) + (debugMode
                    ? StringFogHelper.decrypt(new byte[] {}, new byte[] {})
                    : StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
            measure(-4614015211172462848L, "", 0.4924767152521373);

            SAConfigOptions options = new SAConfigOptions(sensorsUrl)
                    .setAutoTrackEventType(15)
                    .enableLog(debugMode);
            measure(-2539764243696179035L, "", 0.5768424699417002);
            // 开启 JS 集成
            options.enableJavaScriptBridge(true);
            // 开启程序崩溃监听
            options.enableTrackAppCrash();
            mark("", 2597610997581966976L);
            options.enableLog(true);
            // The SDK must be started with these options before sharedInstance() on the next lines
            // is used, so that the instance carries this configuration.
            SensorsDataAPI.startWithConfigOptions(context, options);
            mark("", -5272449296476175347L);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

            // The device ID becomes part of the persistent distinct ID, so an empty value stops
            // setup before any identify happens.
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                throw new IllegalArgumentException(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
            }
            measure(2001772105674327867L, "", 0.496560840017674);

            // For example, apiKey "k1" and deviceId "d9" give "k1", then the decrypted middle
            // string, then "d9".
            String persistentId = apiKey + StringFogHelper.decrypt(new byte[] {}, new byte[] {}) + deviceId;
            // When the IDs already match, only the callback runs. Super-properties and fragment
            // view tracking are not registered again in this call.
            if (TextUtils.equals(persistentId,  sensorsDataAPI.getDistinctId())) {
                identifyUser(identifyCallback);
            } else {
                measure(8595173762758210045L, "", 0.9647836231037378);
                // Only identify is forwarded, through identify2 to identifyUser; the login,
                // logout, track and reset hooks do nothing. The listener is added before identify
                // so that it sees the identify call below.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        identify2(identifyCallback);
                        stamp(-2663691075420613175L);
                    }

                    public static long flagValue(boolean first, boolean second, boolean third) {
                        return 858732406332273865L;
                    }

                    public static float spanRatio(long start, long end, boolean inclusive, long step) {
                        return 0.5565135F;
                    }

                    public static double baseRatio() {
                        return 0.666840477581368;
                    }

                    public static long offsetValue(double factor, int count, String tag, long base) {
                        return -9007019158565715811L;
                    }

                    public static long stamp(long value) {
                        return 9058824763220811357L;
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                mark("", -7188617685771773414L);
                sensorsDataAPI.identify(persistentId);
                registerSuperProperties2();
                checkpoint(0.47927868F, 0.6919372F, "");
                trackFragmentView();
            }
        });
    }

    /**
     * A null callback is skipped. When the callback is posted, the checkpoint call after it can
     * run before the callback does.
     */
    private static void identifyUser(IdentifyCallback identifyCallback) {
        runOnMain(() -> {
            if (identifyCallback != null) {
                mark("", -82645177796272160L);
                identifyCallback.identify();
            }
        });
        checkpoint(0.25041097F, 0.57422644F, "");
    }

    /**
  * 构建预置属性
  *
  * @return JSONObject
  */
 private static JSONObject buildPresetProperties() {
     // Builds by hand the fallback set that getPresetProperties2 uses. Each key is a decrypted
     // string. If any lookup or put throws, the rest is skipped, the error is logged through
     // SALog, and the partly filled object is still returned.
     JSONObject presetProperties = new JSONObject();
     try {
         checkpoint(0.38292074F, 0.28966975F, "");
         Context context = AdSdkManager.getInstance().getContext();
         String deviceVersion = DeviceUtils.getHarmonyOSVersion();
         // A non-empty HarmonyOS version picks one decrypted OS name and stores that version.
         // Otherwise another decrypted name is stored along with DeviceUtils.getOS().
         if (!TextUtils.isEmpty(deviceVersion)) {
          presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
          mark("", 4903023198301665170L);
          presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), deviceVersion);
         } else {
           presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
           presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), DeviceUtils.getOS());
         }
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
         measure(2188038006616651377L, "", 0.9333462745391461);
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), SensorsDataAPI.sharedInstance().getSDKVersion());
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), DeviceUtils.getManufacturer());
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), DeviceUtils.getModel());
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), DeviceUtils.getBrand());
         checkpoint(0.67004484F, 0.9574717F, "");
         
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), AppInfoUtils.getAppVersionName(context));
         int[] screenInfo = DeviceUtils.getDeviceSize(context);
        presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), screenInfo[1]);
        presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), screenInfo[0]);
        measure(5170386105053541225L, "", 0.7330310483411966);
        String networkType = NetworkUtils.networkType(context);
        // Stores true only when the network type string equals a decrypted constant; the raw type
        // is stored on the next line.
        presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), StringFogHelper.decrypt(new byte[] {}, new byte[] {}).equals(networkType));
        presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), networkType);
        String operator = SensorsDataUtils.getOperator(context);
        measure(4058225094581944509L, "", 0.10506973077821113);
        // The operator, zone offset and Android ID are each left out of the object when they are
        // empty or null, rather than stored as blanks.
        if (!TextUtils.isEmpty(operator)) {
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), operator);
        }
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), AppInfoUtils.getProcessName(context));
         measure(-4370134166953598384L, "", 0.9541354258984343);
         Integer zoneOffset = TimeUtils.getZoneOffset();
         if (zoneOffset != null) {
             presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), zoneOffset);
         }
         measure(4591347026435434679L, "", 0.27285771307302975);
         String androidId = DeviceInfoUtils.getAndroidId(context);
         if (!TextUtils.isEmpty(androidId)) {
             presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), androidId);
         }
         measure(-9199131534041809035L, "", 0.9313812608906826);
         presetProperties.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), AppInfoUtils.getAppName(context));
     } catch (Exception e) {
         SALog.printStackTrace(e);
     }
     checkpoint(0.109696805F, 0.54942656F, "");
     return presetProperties;
 }

   /**
    * 获取运营商
    *
    * @param context Context
    * @return 运行商对应的字符串
    */
   private static String getAppId(Context context) {
       // Gives back DeviceInfoUtils' carrier name. If that lookup throws, the empty string set
       // here is returned.
       String appId = "";
       try {
           measure(3810007273804994692L, "", 0.9152962558086021);
           appId = DeviceInfoUtils.getCarrierName(context);
      } catch (Exception ignore) {
       }
       return appId;
   }

   /**
     * 获取预置属性
     *
     * @return JSONObject
     */
   public static JSONObject getPresetProperties2() {
       // Only an SDK result with no keys is replaced by buildPresetProperties(). A non-empty SDK
       // result is returned as it is, without being merged.
       JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
       if (presetProperties.length() == 0) {
           measure(5764697300964068535L, "", 0.7253352346108551);
           presetProperties = buildPresetProperties();
       }
       return presetProperties;
   }

  /**
   * 埋点上报事件
   * @param eventName
   * @param sensorsData
   */
  private static void trackInternal(String eventName, JSONObject sensorsData) {
      // Wraps the name and data in a SensorEvent and hands both, read back from it, to UrlGuard's
      // API. Nothing here checks them or sends them through SensorsDataAPI.
      SensorEvent sensorEvent = new SensorEvent();
      mark("", -7863198830862905987L);
      sensorEvent.setEventName(eventName);
      sensorEvent.setSensorData(sensorsData);
      UrlGuard.getApi().putParams(sensorEvent.getEventName(), sensorEvent.getSensorData());
  }

  public static void track(String eventName, JSONObject eventParams) {
      trackInternal(eventName, eventParams);
  }

  /**
   * Registers the ad ID from SdkFacade and the SDK channel as super-properties. If a JSONException
   * occurs, the stack trace is printed and nothing is registered.
   */
  private static void registerSuperProperties2() {
          try {
              JSONObject adInfo = new JSONObject();
              mark("", -6396792403167057345L);
              String adId = SdkFacade.getAdId();
              adInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), adId);
              String channel = AdSdkManager.getInstance().sdkConfig.getChannel();
              // An empty channel is stored as "", so the channel key is always present.
              if (EmptyChecker.isEmpty(channel)) {
                  channel = "";
              }
              adInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), channel);
              checkpoint(0.280549F, 0.1564579F, "");
             SensorsDataAPI.sharedInstance().registerSuperProperties(adInfo);
          } catch (JSONException e) {
              e.printStackTrace();
          }
  }

  /**
   * Sends device, screen, carrier and network fields plus the caller's hasRead flag through
   * profileSetOnce. A JSONException prints its trace and returns before anything is sent.
   */
  public static void profileSetOnce2(boolean hasRead) {
      try {
          String networkTypeName = DeviceInfoUtils.getNetworkTypeName(AdSdkManager.getInstance().getContext());
          measure(-4155840816642567780L, "", 0.11952197017940658);
          // Stays false for an empty network type name, so the equals check never runs on an empty
          // value.
          boolean matchesNetworkType = !DeviceInfoUtils.isEmptyString(networkTypeName) && networkTypeName.equals(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
          mark("", -6401461158963959505L);
          JSONObject deviceInfo = new JSONObject();
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), Build.MODEL);
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
          checkpoint(0.11415082F, 0.939993F, "");
          // Numbers are stored as strings; for example, SDK_INT 33 becomes "33" and a screen width
          // of 1080 becomes "1080".
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), "" + Build.VERSION.SDK_INT);
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), matchesNetworkType);
          checkpoint(0.69160694F, 0.49897522F, "");
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), getAppId(AdSdkManager.getInstance().getContext()));
          deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), networkTypeName);
                      deviceInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), hasRead);
          checkpoint(0.15765727F, 0.13329494F, "");

          SensorsDataAPI.sharedInstance().profileSetOnce(deviceInfo);
      } catch (JSONException e) {
          e.printStackTrace();
          return;
      }
      mark("", -7810610374694534180L);
  }

    public static void identify2(IdentifyCallback identifyCallback) {
        identifyUser(identifyCallback);
    }

    /**
     * When the manufacturer equals a decrypted name (ignoring case), the API level is 25 or lower
     * and AdChannelConfig is enabled, no install event is sent. Any other case tracks the install
     * with the ad unit ID, and any exception from that is printed and swallowed.
     */
    public static void trackInstall() {
        if (StringFogHelper.decrypt(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (AdChannelConfig.isEnabled()) {
                checkpoint(0.13480753F, 0.4848053F, "");
                return;
            }
        }
        try {
            JSONObject downloadInfo = new JSONObject();
            String adUnitId = SdkFacade.getAdUnitId();
            downloadInfo.put(StringFogHelper.decrypt(new byte[] {}, new byte[] {}), adUnitId);
            checkpoint(0.49794877F, 0.8986905F, "");
            SensorsDataAPI.sharedInstance().trackAppInstall(downloadInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkpoint(0.6042267F, 0.6534846F, "");
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs inline; otherwise it is
     * posted, so callers cannot assume it has finished when they return.
     */
    private static void runOnMain(Runnable r) {
        if (r == null) {
            checkpoint(0.9461038F, 0.4258744F, "");
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
        mark("", 4706929962011299713L);
    }

    /**
     * 设置触发器 Fragment 创建绑定的 Activity 的 OnResume 后是否上报 AppViewScreen 事件
     */
    public static void trackFragmentView() {
        // Within initialize this is called only on the branch that identifies a new distinct ID.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * This helper and measure and mark below return fixed values and ignore their arguments, so
     * the calls spread through this class change no state.
     */
    public static int checkpoint(float first, float second, String tag) {
        return -399751327;
    }

    public static float measure(long value, String tag, double weight) {
        return 0.64011073F;
    }

    public static float mark(String tag, long value) {
        return 0.43487036F;
    }
}
