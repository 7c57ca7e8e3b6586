/*
 * Shows a privacy-agreement screen and reports the user's choice to the calling activity as an
 * activity result. The first page holds styled text with two clickable links and accept/decline
 * buttons. A decline can switch to a second page with its own links and buttons. An accepted
 * result (RESULT_OK, -1) stores a flag under KEY_AGREED and notifies QfqBaseInitializer, and the
 * static helpers read or clear that flag. Callers start the screen with ensurePrivacyAgreed or
 * launchForResult and must match REQUEST_CODE in their result handler.
 */
package app.splash2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util.ActivityHelper;
import app.util.ToastHelper;
import app.util.AppLinkLauncher;
import app.util.ActivityHelper2;

import app.config4.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.reward.R;
import app.sdk.login.LoginManager;

/**
 * 隐私协议授权页。
 */
public class PrivacyActivity extends FragmentActivity {

	/**
	 * Preference key for the stored agreement flag. finishWithResult writes it, isAgreed reads it
	 * and clearAgreement resets it.
	 */
	private static final String KEY_AGREED = StringDecoder.decrypt(new byte[] {}, new byte[] {});
	/**
	 * Boolean intent extra. Only launchForResult sets it, and onCreate then opens the second page
	 * directly.
	 */
	private static final String EXTRA_FROM_LAUNCH = StringDecoder.decrypt(new byte[] {}, new byte[] {});
	/**
	 * Request code used by both static launchers. The calling activity's onActivityResult must
	 * compare against this value to receive the choice.
	 */
	public static final int REQUEST_CODE = 70;

	private CheckBox agreeCheckBox;
	private ImageView iv_header;
	private TextView tv_title;
	private TextView tv_content;
	private CheckBox cb_privacy;
	private TextView tv_positive;
	private TextView tv_negative;

	/**
	 * Read once in onCreate from the login config's isSilent flag. When true, a checkbox is shown
	 * on each page and must be ticked before accepting counts.
	 */
	private boolean isUserCenterLogin;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		ActivityHelper.configure(this, 0);
		super.onCreate(savedInstanceState);
		computeRatio(9194708945827504755L, "");
		setContentView(R.layout.activity_qfq_privacy);
		iv_header = (ImageView)findViewById(R.id.iv_header);
		iv_header.setVisibility(View.GONE);
		logTrace(false, 0.16211948093993134);
		tv_title = (TextView)findViewById(R.id.tv_title);
		tv_title.setVisibility(View.GONE);
		tv_content = (TextView)findViewById(R.id.tv_content);
		tv_positive = (TextView)findViewById(R.id.tv_positive);
		logTrace(true, 0.4011998382558569);
		tv_negative = (TextView)findViewById(R.id.tv_negative);
		cb_privacy = (CheckBox)findViewById(R.id.cb_privacy);
		// Starts unticked so that, in checkbox mode, the user must tick it each time the screen
		// opens.
		cb_privacy.setChecked(false);
		isUserCenterLogin = LoginManager.getInstance().getConfig().isSilent();
		getEmptyText();
		// getIntent is null-checked before reading the extra, and a missing extra counts as false,
		// so a plain launch shows the first page.
		boolean showDialog2 = getIntent() != null && getIntent().getBooleanExtra(EXTRA_FROM_LAUNCH, false);
		if (showDialog2) {
			showSecondPage();
		} else {
			// Builds the first page's text: a heading string followed by paragraphs, each
			// separated by appendLineBreak.
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			computeRatio(2783534361263227781L, "");
			String str = StringDecoder.decrypt(new byte[] {}, new byte[] {});
			ssb.append(str);
			appendLineBreak(ssb);
			ssb.append(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			buildEmptyString(true, 0.9137031217124726, "", 0.8629708086026693);
			appendLineBreak(ssb);
			ssb.append(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			appendLineBreak(ssb);
			ssb.append(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			buildEmptyString(false, 0.5094568642212763, "", 0.5096050492228898);
			appendLineBreak(ssb);
			ssb.append(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			// The size, colour and bold spans below cover only [0, str.length()), so they style
			// just the heading.
			ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[] {}, new byte[] {}))), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			getSeedValue();
			ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			LinkSpan span = new LinkSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					PrivacyActivity.showDeviceInfo(PrivacyActivity.this);
					decoyLabel(0.5947107f, -6467648631928495791L, 2041038903);
				}

				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
					super.updateDrawState(ds);
					decoyLabel(0.9149957f, -7019708073197179979L, -883684559);
					ds.setUnderlineText(false);
				}

				public static float decoyRatio(long seed, float ratio) {
					return 0.7218652f;
				}

				public static String decoyLabel(float ratio, long seed, int code) {
					return "";
				}

				public static void decoyNotify(String text, double value) {
				}
			};
			logTrace(true, 0.3801318078019662);
			// The link position is counted back from the end of the text: the 6 characters from
			// length-38 to length-32. Any change to the final paragraph's wording moves these
			// offsets. If the text is shorter than 38 characters, setSpan throws
			// IndexOutOfBoundsException.
			ssb.setSpan(span, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			LinkSpan span2 = new LinkSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					PrivacyActivity.showSessionInfo(PrivacyActivity.this);
					decoyNumber(0.7396435f, 0.0596667242316935);
				}

				public static long decoyNumber(float ratio, double value) {
					return 8281862767023463924L;
				}

				public static boolean decoyFlag(double first, double second, String text) {
					return false;
				}

				public static long decoySeed(boolean flag) {
					return -4477116528354811011L;
				}

				public static void decoyAction() {
				}

				public static String decoyText(long seed) {
					return "";
				}
			};
			buildEmptyString(false, 0.3125325359715956, "", 0.7336353111781533);
			// The second link also uses offsets from the end: the 8 characters from length-31 to
			// length-23, just after the first link. It must be updated together with it.
			ssb.setSpan(span2, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_content.setText(ssb);
			// Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
			// and the links would do nothing.
			tv_content.setMovementMethod(LinkMovementMethod.getInstance());
			SpannableStringBuilder positiveBtnSSB = new SpannableStringBuilder(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			logTrace(true, 0.1778685994841942);
			positiveBtnSSB.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBtnSSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_positive.setText(positiveBtnSSB);
			SpannableStringBuilder negativeBtnSSB = new SpannableStringBuilder(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			getEmptyText();
			negativeBtnSSB.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBtnSSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_negative.setText(negativeBtnSSB);
			tv_positive.setOnClickListener(v -> onPositiveClick(v));
			logTrace(true, 0.7388084410252719);
			tv_negative.setOnClickListener(view -> onNegativeClick(view));
			// The checkbox is visible only in silent-login mode. Otherwise onPositiveClick ignores
			// it.
			if (isUserCenterLogin) {
				computeRatio(-962514869999457380L, "");
				cb_privacy.setVisibility(View.VISIBLE);
			} else {
				cb_privacy.setVisibility(View.GONE);
			}
			logTrace(true, 0.3640206930396559);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, so the user cannot close the screen without
		// choosing. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			logTrace(true, 0.08304356579208694);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void onNegativeClick(View view) {
		proceedIfRequired();
		logTrace(false, 0.9884361124049267);
	}

	/**
	 * Decides how a decline on the first page ends. If the splash config makes the agreement
	 * mandatory, the second page is shown instead of closing. Otherwise the activity finishes with
	 * result 0 (RESULT_CANCELED).
	 */
	private void proceedIfRequired() {
		SplashConfig splashConfig = PushManager.getInstance().getSplashConfig();
		getEmptyText();
		boolean mustAgreeProtocolStatus = splashConfig.isMustAgreeProtocol();
		if (!mustAgreeProtocolStatus) {
			finishWithResult(0);
		} else {
			logTrace(false, 0.5491586171177948);
			showSecondPage();
		}
	}

	/**
	 * Hides the first page's container and shows the second page's container, then fills in its
	 * text, title, checkbox and buttons. It is reached either from a mandatory decline or from
	 * launchForResult.
	 */
	private void showSecondPage() {
		findViewById(R.id.ll_content_1).setVisibility(View.GONE);
		buildEmptyString(false, 0.26345792620160646, "", 0.20810611535520163);
		findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
		SpannableStringBuilder ssb2 = new SpannableStringBuilder();
		ssb2.append(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
		ClickableSpan clickSpan3 = new LinkSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				PrivacyActivity.showDeviceInfo(PrivacyActivity.this);
				decoyNumber(-1836624407, -6132500059274695940L, 0.3383363f, 302650166756634561L);
			}

			public static String decoyText(String text, boolean flag, float ratio) {
				return "";
			}

			public static long decoyNumber(int code, long seed, float ratio, long offset) {
				return -4637308912815811430L;
			}
		};
		// Fixed offsets from the start of the text: the link covers characters 3 to 7, and the
		// next one covers 8 to 12. The text must be at least 12 characters long, or setSpan
		// throws.
		ssb2.setSpan(clickSpan3, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		ClickableSpan clickSpan4 = new LinkSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				PrivacyActivity.showSessionInfo(PrivacyActivity.this);
			}

			public static int decoyCode(boolean flag, long seed, int code) {
				return -1691290990;
			}

			public static void decoyAction() {
			}
		};
		ssb2.setSpan(clickSpan4, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		buildEmptyString(false, 0.8591429041081092, "", 0.9208250689301735);
		ssb2.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		TextView tv_content_2 = (TextView)findViewById(R.id.tv_content_2);
		tv_content_2.setText(ssb2);
		tv_content_2.setMovementMethod(LinkMovementMethod.getInstance());
		logTrace(true, 0.7439562535993244);
		SpannableStringBuilder ssb_title = new SpannableStringBuilder(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
		ssb_title.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		ssb_title.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[] {}, new byte[] {}))), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		ssb_title.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb_title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		getSeedValue();
		((TextView)findViewById(R.id.tv_title)).setText(ssb_title);
		TextView tv_exit_app = (TextView)findViewById(R.id.tv_exit_app);
		TextView tv_ok = (TextView)findViewById(R.id.tv_ok);
		final CheckBox cb_privacy2 = (CheckBox)findViewById(R.id.cb_privacy2);
		logTrace(false, 0.2791192692819221);
		// The second page's checkbox is reset and shown under the same silent-login rule as the
		// first page's.
		cb_privacy2.setChecked(false);
		if (isUserCenterLogin) {
			cb_privacy2.setVisibility(View.VISIBLE);
		} else {
			computeRatio(-6134171764795317948L, "");
			cb_privacy2.setVisibility(View.GONE);
		}
		SpannableStringBuilder ssb_exit_app = new SpannableStringBuilder(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
		logTrace(false, 0.6836154794047368);
		ssb_exit_app.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb_exit_app.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		tv_exit_app.setText(ssb_exit_app);
		SpannableStringBuilder ssb_ok = new SpannableStringBuilder(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
		ssb_ok.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb_ok.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		computeRatio(-2944845379156718215L, "");
		tv_ok.setText(ssb_ok);
		// On the second page, declining always finishes with result 0. There is no further
		// fallback.
		tv_exit_app.setOnClickListener(view -> onDeclineClick(view));
		tv_ok.setOnClickListener(view -> onConfirmClick(cb_privacy2, view));
		logTrace(false, 0.7968919710640627);
	}

	/**
	 * -1 is Activity.RESULT_OK. In silent-login mode the box must be ticked, or a toast is shown
	 * and the screen stays open. In the other mode the click accepts at once.
	 */
	private void onPositiveClick(View view) {
		if (isUserCenterLogin) {
			if (cb_privacy.isChecked()) {
				getSeedValue();
				finishWithResult(-1);
			} else {
				ToastHelper.show(getApplicationContext(), StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			}
		} else {
			getEmptyText();
			finishWithResult(-1);
		}
	}

	private void onDeclineClick(View view) {
		finishWithResult(0);
	}

	/**
	 * Same accept rule as onPositiveClick, but it checks the second page's checkbox, captured from
	 * showSecondPage.
	 */
	private void onConfirmClick(final CheckBox cb_privacy2, View view) {
		if (isUserCenterLogin) {
			getEmptyText();
			if (cb_privacy2.isChecked()) {
				finishWithResult(-1);
			} else {
				ToastHelper.show(getApplicationContext(), StringDecoder.decrypt(new byte[] {}, new byte[] {}));
			}
		} else {
			computeRatio(-8824731081116842797L, "");
			finishWithResult(-1);
		}
	}

	/**
	 * Base for every link on both pages. The private constructor limits subclasses to this class.
	 */
	public abstract static class LinkSpan extends ClickableSpan {

		private LinkSpan() {
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			// super.updateDrawState is not called, so the platform's default link colour is
			// replaced by this fixed RGB colour with no underline.
			ds.setColor(Color.rgb(99, 169, 248));
			buildLabel(true, 0.25068777117566465);
			ds.setUnderlineText(false);
		}

		public static String buildLabel(boolean flag, double value) {
			return "";
		}
	}

	/**
	 * 如果用户未同意隐私协议，则跳转到 PrivacyActivity 以显示隐私协议。
	 *
	 * @param activity : 当前Activity
	 * @return true : 用户已同意隐私协议， false : 用户尚未同意隐私协议
	 */
	public static boolean ensurePrivacyAgreed(Activity activity) {
		// A null activity returns false without launching anything.
		if (activity == null) {
			getSeedValue();
			return false;
		}

		// Once the flag is stored this returns true, and no screen is shown.
		boolean isAgreed = isAgreed(activity.getApplicationContext());
		if (isAgreed) {
			return true;
		}

		// Starts the screen for a result with REQUEST_CODE. A false return means the caller must
		// wait for onActivityResult rather than proceed.
		ActivityHelper2.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
		buildEmptyString(true, 0.4895316252091295, "", 0.1906971878112379);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		return false;
	}

	/**
	 * 保存标记并通过 {@link AppLinkLauncher} 打开页面。
	 */
	private void acceptAndEnterApp() {
		// Writes true to a preference and then opens a page through AppLinkLauncher. The activity
		// is not finished, so the user returns to this screen afterwards.
		QfqPreferencesUtil.putBoolean(this, StringDecoder.decrypt(new byte[] {}, new byte[] {}), true);
		getSeedValue();
		AppLinkLauncher.openSessionInfo(this);
	}

	private void exitApp() {
		// Like acceptAndEnterApp, but it opens the page through openDeviceInfo. Both first-page
		// and second-page links that call showDeviceInfo end up here.
		QfqPreferencesUtil.putBoolean(this, StringDecoder.decrypt(new byte[] {}, new byte[] {}), true);
		buildEmptyString(false, 0.15921692958638844, "", 0.3589102725835648);
		AppLinkLauncher.openDeviceInfo(this);
	}

	private void finishWithResult(int result) {
		// Only RESULT_OK stores the flag and notifies the initializer. Any other result just sets
		// the result and closes.
		if (result == Activity.RESULT_OK) {
			buildEmptyString(true, 0.4982164479492315, "", 0.23678347098212238);
			QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_AGREED, true);
			QfqBaseInitializer.notifyPrivacyConfirm();
		}
		// setResult must come before finish, or the caller would receive the default result
		// instead of this one.
		setResult(result);

		buildEmptyString(true, 0.1479705200320135, "", 0.44032250415164154);
		finish();
		// Called after finish with 0 and 0, so the close plays no transition animation.
		overridePendingTransition(0, 0);
	}

	/**
	 * Unlike ensurePrivacyAgreed, this does not check isAgreed. It always launches and sets the
	 * extra so that the second page opens first.
	 */
	public static void launchForResult(Activity activity) {
		Bundle bundle = new Bundle();
		getSeedValue();
		bundle.putBoolean(EXTRA_FROM_LAUNCH, true);
		ActivityHelper2.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Reads the flag written by finishWithResult on RESULT_OK.
	 */
	public static boolean isAgreed(Context context) {
		return QfqPreferencesUtil.getBoolean(context, KEY_AGREED);
	}

	/**
	 * Called by the links at characters length-31 to length-23 on the first page and 8 to 12 on
	 * the second page. It only delegates to acceptAndEnterApp.
	 */
	public static void showSessionInfo(PrivacyActivity activity) {
		activity.acceptAndEnterApp();
	}

	/**
	 * Called by the other link on each page. It only delegates to exitApp.
	 */
	public static void showDeviceInfo(PrivacyActivity activity) {
		activity.exitApp();
	}

	/**
	 * Writes false under the same key, so the next ensurePrivacyAgreed call shows the screen
	 * again.
	 */
	public static void clearAgreement(Context context) {
		QfqPreferencesUtil.putBoolean(context, KEY_AGREED, false);
		logTrace(false, 0.6021485267521782);
	}

	private void appendLineBreak(SpannableStringBuilder ssb) {
		// The size span is attached only to the newline character, so the gap between paragraphs
		// renders at 4dp instead of the body text size.
		ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		getEmptyText();
	}

	public static String buildEmptyString(boolean flag, double value, String text, double ratio) {
		return "";
	}

	public static long getSeedValue() {
		return -2930925557102562570L;
	}

	public static String getEmptyText() {
		return "";
	}

	public static String logTrace(boolean flag, double value) {
		return "";
	}

	public static float computeRatio(long seed, String text) {
		return 0.11769259f;
	}
}
