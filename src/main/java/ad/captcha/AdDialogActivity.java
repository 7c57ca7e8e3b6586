/*
 * Shows one full-screen ad and closes itself as soon as the ad ends. onCreate reads four ad
 * parameters, from the launching Intent on a fresh start or from the saved Bundle after
 * recreation. onSaveInstanceState writes the same four values back under matching keys. loadAd
 * packs them into AdParams and asks the SDK's ad manager for a full-screen controller, finishing
 * at once if none is returned; otherwise a click, an error or a dismissal each finish the
 * activity.
 */
package ad.captcha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import ad.model.AdParams;

import ads.mediation.AdSdk;
import ads.mediation.FullScreenAdController;

import app.crypto.StringFogHelper;

/**
 * 全屏广告展示页面，广告被点击、关闭或出错时结束页面。
 */
public class AdDialogActivity extends Activity {

  /**
   * Defaults to 1 when the launching Intent carries no value for its key.
   */
  private int interactionType;
  private String taskId;
  private String actionId;
  private String adCode;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Called before super.onCreate so the fade-in and fade-out animations apply to this activity's
    // entry.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    super.onCreate(savedInstanceState);
    // A null Bundle means a fresh launch; otherwise the values saved by onSaveInstanceState are
    // restored, so the keys read below must match the keys written there.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      interactionType = intent.getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
      adCode = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
      actionId = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
      taskId = intent.getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    } else {
      interactionType = savedInstanceState.getInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
      adCode = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
      actionId = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
      taskId = savedInstanceState.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
    // Runs in both branches, so a recreated activity requests and shows a new ad.
    loadAd();
  }

  private void loadAd() {
    AdParams adParams =
        new AdParams.Builder()
            .adCode(adCode)
            .interactionType(interactionType)
            .actionId(actionId)
            .taskId(taskId)
            .build();
    FullScreenAdController controller =
        AdSdk.getAdManager().createFullScreenAd(adParams, this);
    if (controller == null) {
      finish();
      return;
    }
    controller.showFullScreen(
        new FullScreenAdController.FullScreenAdListener() {
          // Showing the ad does not close the page; only the three callbacks below do.
          @Override
          public void onAdShow() {
          }

          @Override
          public void onAdClicked() {
            finish();
          }

          @Override
          public void onError(int code, String message) {
            finish();
          }

          @Override
          public void onDismiss() {
            finish();
          }
        });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
    outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
    outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), actionId);
    outState.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
    super.onSaveInstanceState(outState);
  }
}
