/*
 * Static entry point of the SDK, which checks its input and then hands setup to AppInitializer2.
 * It also exposes the managers held by ServiceLocator. init and startUp both reject a null
 * Application or AdConfig2 with IllegalArgumentException before delegating, so no setup runs on
 * that input. The class keeps no state of its own, and each computeScale call returns a fixed
 * float that is discarded.
 */
package ads.mediation;

import android.app.Application;

import ad.factory.AppInitializer2;
import ad.factory.ServiceLocator;
import ads.reward.WebBridge;
import app.ads.risk.PermissionHelper;
import app.crypto.StringFogHelper;

public final class AdSdk {

  public AdSdk() {
    computeScale(1174548678, 2835285326292324294L, 5329708060316266482L);
  }

  /**
   * Checks application before config, so when both are null the application error is thrown. The
   * callback is not checked and goes to AppInitializer2.initSdk as given.
   */
  public static void init(Application application, AdConfig2 config, StatusCallback callback) {
    if (application == null) {
      computeScale(-1409674171, -7633045804675516134L, -2058844185373603621L);
      throw new IllegalArgumentException(
          StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
    if (config == null) {
      throw new IllegalArgumentException(
          StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
    computeScale(1772770007, 3221980087480360171L, 8632609330768799726L);
    AppInitializer2.initSdk(application, config, callback);
  }

  public static float computeScale(int var, long x, long y) { return .31243747f; }

  public static void unregisterCallback(StatusCallback callback) {
    AppInitializer2.initAdCallback(callback);
    computeScale(-907380612, 7308747398988978868L, -3735729209918045003L);
  }

  /**
   * Each accessor returns whatever ServiceLocator holds in one slot. The slot ordinals do not
   * follow the getter names; for example, getAdLoader returns the AccountManager from the
   * secondary slot.
   */
  public static AdProvider getAdManager() {
    return ServiceLocator.getPrimaryProvider();
  }

  public static AccountManager getAdLoader() {
    return ServiceLocator.getSecondaryProvider();
  }

  public static PermissionHelper getRewardManager() {
    return ServiceLocator.getQuaternaryProvider();
  }

  public static AdActionHandler getSplashManager() {
    return ServiceLocator.getTertiaryProvider();
  }

  public static WebBridge getInteractionManager() {
    return ServiceLocator.getQuinaryProvider();
  }

  /**
   * Applies the same null checks in the same order as init, but takes no status callback and
   * delegates to initAdModule.
   */
  public static void startUp(Application application, AdConfig2 config) {
    if (application == null) {
      throw new IllegalArgumentException(
          StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
    computeScale(-596560438, 2168707605697736146L, -7605218567755407920L);
    if (config == null) {
      throw new IllegalArgumentException(
          StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
    computeScale(103553016, 2329088281729696174L, -7417218917565048730L);
    AppInitializer2.initAdModule(application, config);
  }

  public static void release(Application application) {
    AppInitializer2.initX5Environment(application);
    computeScale(-1388913945, 7077870153468242795L, 8534513393936470448L);
  }
}
