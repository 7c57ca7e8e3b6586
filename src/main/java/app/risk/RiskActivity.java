/*
 * Shows a full-screen risk notice and, by default, ends the whole app when the notice is
 * dismissed. The static launch helpers all go through startRiskActivity, which packs the display
 * flags, a reason code, a persisted device id and the exit flag into intent extras. onCreate reads
 * those extras back, reports an analytics event, fills the text views, optionally loads a banner
 * ad, and registers itself for application-wide activity callbacks. While the page exists,
 * creating almost any other activity relaunches it. finish() then sends the user to the launcher
 * intent and kills the listed processes unless the exit flag was false.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.sdk.R;
import app.ad.base.OrientationFixActivity;
import ads.pagead.BrowserActivity;
import ad.model.AdParams;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ads.mediation.BannerAdCallback;
import ads.mediation.AdSdk;

import ads.reward.SensorsAnalytics;
import ads.reward.SdkFacade;

import ad.loader2.ScreenUtils2;
import ad.loader2.PermissionManager;

import app.crypto.StringFogHelper;

import app.AdSdkManager;

public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    private static final  int SOURCE_TYPE_2 = 2;

    private static final  int SOURCE_TYPE_9 = 9;

    private static final  int SOURCE_TYPE_8 = 8;

    private static final  int SOURCE_TYPE_11 = 11;

    private static final  int SOURCE_TYPE_12 = 12;

    private static final  int SOURCE_TYPE_3 = 3;

    private static final  int SOURCE_TYPE_5 = 5;

    private static final  int SOURCE_TYPE_1 = 1;

    private static final  int SOURCE_TYPE_4 = 4;

    private static final  int SOURCE_TYPE_10 = 10;

    private static final  int SOURCE_TYPE_7 = 7;

    /**
     * Message shown in tv_tips; when the extra is empty, onCreate replaces it with a built-in
     * text.
     */
    private String tipText;

    /**
     * Read from its own extra and used only in the analytics payload and the tv_info line, so it
     * may be null.
     */
    private String riskTitle;

    /**
     * Reason code read from the intent; 0 (the default when the extra is missing) makes onCreate
     * finish the page immediately.
     */
    private int riskLevel;

    /**
     * Starts true so that a null intent still shows the banner.
     */
    private boolean showAd = true;

    /**
     * Starts true so that, unless an intent says otherwise, finish() ends the app.
     */
    private boolean closeAppOnFinish = true;

    private static void launchWithType(Context context,
                                      boolean showAd,
                                      String tipText,
                                      int riskLevel) {
        startRiskActivity(context, showAd, tipText, riskLevel, true);
    }

    public RiskActivity() {

    }

    /**
     * The only launcher that passes false for closeAppOnFinish, so this page closes without
     * exiting the app and without showing the feedback entry.
     */
    public static void launchType10(Context context) {
        startRiskActivity(
                context,
                false,
                StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }),
                SOURCE_TYPE_10,
                false
        );
    }

    /**
     * 通用启动方法
     * @param context 上下文
     * @param showAd 是否展示广告
     * @param tipText 提示文本
     * @param reasonValue 触发类型
     * @param closeAppOnFinish 关闭页面时是否退出应用
     */
    private static void startRiskActivity(Context context,
                                         boolean showAd,
                                         String tipText,
                                         int reasonValue,
                                         boolean closeAppOnFinish) {
        // A null context makes the call a silent no-op.
        if (context == null) return;
        Intent intent = new Intent(context, RiskActivity.class);
        // Starting from a non-Activity context such as the application needs NEW_TASK, or
        // startActivity throws on those platform versions that require it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), showAd);
        intent.putExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), tipText);
        intent.putExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), reasonValue);


        // Looks up a stored id; only the first launch with nothing stored generates a UUID and
        // persists it, so later launches reuse the same value.
        String  mDeviceId = MMKV.defaultMMKV().decodeString(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }));

        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), mDeviceId);
        }

        intent.putExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), mDeviceId);
        // Read back in onCreate with a default of true, so a missing extra still ends the app on
        // finish.
        intent.putExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), closeAppOnFinish);
        context.startActivity(intent);
    }

    public static void launchType3(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_3, true);
    }

    public static void launchType8(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_8, true);
    }

    public static void launchType7(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_7, true);
    }

    public static void launchType12(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_12, true);
    }

    public static void launchType2Alt(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_2, true);
    }
    /**
     * The only public launcher here that asks for the banner ad.
     */
    public static void launchType1(Context context) {
        startRiskActivity(context, true,  null, SOURCE_TYPE_1, true);
    }

    public static void launchType4(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_4, true);
    }

    public static void launchType11(Context context) {
        startRiskActivity(context, false,  StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), SOURCE_TYPE_11, true);
    }

    public static void launchType9(Context context) {
        startRiskActivity(
                context,
                false,
                StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }),
                SOURCE_TYPE_9,
                true
        );
    }

    public static void launchType11Alt(Context context) {
        startRiskActivity(
                context,
                false,
                StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }),
                SOURCE_TYPE_11,
                true
        );
    }

    public static void launchType5(Context context) {
        startRiskActivity(context, false,  null, SOURCE_TYPE_5, true);
    }

    /**
     * Maps a reason code to a label for analytics; SOURCE_TYPE_11, which has no case, and any
     * unknown code fall through to null.
     */
    private String getReasonText(int reasonValue) {
        switch (reasonValue) {
            case SOURCE_TYPE_1:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_2:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_3:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_4:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_5:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_7:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_8:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_9:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_10:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            case SOURCE_TYPE_12:
                return StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        // The page is finished first; the exit path below runs only when closeAppOnFinish is set.
        super.finish();
        if (closeAppOnFinish) {
            // 回到桌面并结束应用的全部进程
            Intent i = new Intent(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }));
            i.addCategory(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The launcher intent is started before any process is killed, so the user lands on
            // the home screen rather than a blank task.
            startActivity(i);
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    // Every entry the system returns is killed in turn; if the current process is
                    // among them, the loop ends there and System.exit is not reached.
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            // Covers the case where the current process was not in the list or the list was empty
            // or null.
            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Each field keeps its initialiser when the intent is null, i.e. showAd and
        // closeAppOnFinish stay true and riskLevel stays 0.
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), true);
            tipText = intent.getStringExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }));
            riskTitle = intent.getStringExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }));
            riskLevel = intent.getIntExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), 0);
            closeAppOnFinish = intent.getBooleanExtra(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), true);
        }

        if (TextUtils.isEmpty(tipText)) {
            tipText = StringFogHelper.decrypt(new byte[] {  }, new byte[] {  });
        }

        // Errors while building the payload are swallowed, so the event is still tracked with
        // whatever keys were put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), MMKV.defaultMMKV().decodeString(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  })));
            jsonObject.put(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), riskTitle);
            jsonObject.put(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), riskLevel);
            // For a code with no label, the value is null, and Android's JSONObject.put with a
            // null value removes the key instead of storing it.
            jsonObject.put(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), getReasonText(riskLevel));
        } catch (Exception ignored) {
        }
        SensorsAnalytics.track(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }), jsonObject);

        // The action button routes through the overridden finish(), so with the default flag this
        // button exits the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);

        if (showAd) {
            // Banner width is the screen width less 76dp of margin; on a 1080px screen where 76dp
            // converts to 228px, that gives 852px, and a height of 0 is passed.
            int adWidth = ScreenUtils2.getScreenWidth(this)
                    - ScreenUtils2.dpToPx(this, 76.0F);
            AdParams adParams = new AdParams.Builder()
                    .adCode(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(SdkFacade.getDeviceInfo())
                    .build();

            // Loading may return null, in which case the ad container is left empty; the listener
            // callbacks do nothing.
            BannerAdCallback banner = AdSdk.getAdManager().loadBanner(adParams, this);
            if (banner != null) {
                // 绑定 Banner 广告容器 (XML 中定义的 ID)
                banner.bindBanner((ViewGroup) findViewById(R.id.ad_container), new BannerAdCallback.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }

        ((TextView) findViewById(R.id.tv_info)).setText(StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }) + riskLevel + StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }) + riskTitle);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Feedback is hidden only for the non-exiting variant, though its click listener is still
        // attached.
        if (!closeAppOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(this::openFeedback);

        // From here on every activity created in the app reaches onActivityCreated below until
        // onDestroy unregisters this page.
        getApplication().registerActivityLifecycleCallbacks(this);

        // This check runs after the callback registration, so the immediate finish still goes
        // through onDestroy and unregisters it, and with the default flag it exits the app.
        if (riskLevel == 0) {
            finish();
        }
    }

    /**
     * Hands an action to SdkFacade with a tag built from PermissionManager plus a fixed suffix,
     * using this page as the context.
     */
    private void openFeedback(View view) {
        SdkFacade.handleAction(
                0,
                PermissionManager.getPermissionTag() +
                        StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }),
                StringFogHelper.decrypt(new byte[] {  }, new byte[] {  }),
                RiskActivity.this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the application stops holding this destroyed
        // activity as a callback.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
        // 其他页面被创建时重新拉起风险页
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            // BrowserActivity is also exempt, so it can open on top of this page without being
            // covered again.
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // Uses the application context from AdSdkManager, so startRiskActivity adds
                // NEW_TASK, and the relaunch always uses the exiting reason 7 regardless of how
                // this page was first opened.
                launchType7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

}
