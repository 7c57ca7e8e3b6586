/*
 * Shows a prompt asking the user to bind an Alipay account, with a close button and a bind button
 * whose texts come from Base64-encoded string resources decoded at display time. Each button click
 * first sends a statistics event under the same event name, then either closes the dialog or
 * starts an authorization. The close path calls the listener's close() and dismisses. The bind
 * path asks the registered auth service to log in with code type 2; on success it calls the
 * listener's onUnbound() and dismisses, and on failure it leaves the dialog open and shows a
 * toast.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import util.AdvertModel;

import app.service.ServiceRegistry;
import app.service.AuthService;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 绑定支付宝弹窗
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    /**
     * Optional callback set through setListener; if it stays null, closing and successful
     * authorization still dismiss the dialog but notify no one.
     */
    private CloseListener listener;
    private ImageView closeButton;
    private TextView bindButton;
    private TextView tipText;
    private TextView bindText;

    /**
     * 设置点击回调
     *
     * @param listener CloseListener
     */
    public void setListener(CloseListener listener) {
        this.listener = listener;
        computeCode(0.3399520107695606, 336151084, -8877063570167853985L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sampleRatio(true, 0.3338328460995731, 3207260242408733475L, false);
        // Views must be looked up first, because the click wiring and the text setup both
        // dereference the fields that bindViews fills; reordering would throw a
        // NullPointerException.
        bindViews();
        bindClickListeners();
        showBindTexts();
    }

    /**
     * Resolves the close button, bind button and tip text from rootView by id; the later steps
     * assume none of them is null.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
        tipText = rootView.findViewById(R.id.tv_desc);
        logEvent("harwt");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        logEvent("xhum");
        QfqFunctionUtil.setClickEvent(bindButton, this::reportBindClick);
        sampleWeight(-702091053450914701L);
    }

    /**
     * Reports the close click before notifying the listener, so the event is sent even if the
     * listener's close() throws; the dialog is dismissed only after close() returns.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logEvent("mbjt");
        statistics.params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        if (listener != null) {
            listener.close();
        }
        dismiss();
        computeCode(0.5341126199924126, 303651624, 1929778800943143192L);
    }

    /**
     * The bind button reports its click and then hands off to unbindAlipay, which performs the
     * actual authorization.
     */
    private void reportBindClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logEvent("jcd");
        statistics.params("unbindzfb_function_desc", "bindingBtn").send();
        unbindAlipay();
    }

    /**
     * Requests authorization from the auth service with code type 2, passing the hosting activity.
     * If no auth service is registered, nothing happens: there is no callback and no toast, and
     * the dialog stays open.
     */
    private void unbindAlipay() {
        if (ServiceRegistry.getAuthService() != null) {
            sampleRatio(true, 0.9688925142278161, -2143897283983928580L, true);
            ServiceRegistry.getAuthService().loginWithCode(getActivity(), 2, new AuthService.AuthResultCallback() {
                @Override
                public void onAuthResult(boolean isSuccess, String msg) {
                    // On success the listener hears onUnbound() before dismiss(), so the caller is
                    // notified before the dialog goes away.
                    if (isSuccess) {
                        if (BindAlipayDialog.this.listener != null) {
                            BindAlipayDialog.this.listener.onUnbound();
                        }
                        dismiss();
                    } else {
                        noop();
                        // A failure with a message shows that message; a null or empty message
                        // falls back to a fixed prompt decoded from Base64.
                        if (!StringUtils.isEmpty(msg)) {
                            AdvertModel.showToast(msg);
                        } else {
                            stubCount(0.04443102038663749, 0.08712131F, 1452633455353739868L);
                            AdvertModel.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }
                    }
                }

                public static void noop() {
                }

                public static int stubCode(float value, long count) {
                    return -1078532891;
                }

                public static float stubScale() {
                    return 0.40426093F;
                }

                public static int stubCount(double value, float weight, long total) {
                    return 1842698765;
                }

                public static long stubAmount(long count, double scale) {
                    return -6547877919191070934L;
                }
            });
        }
        logEvent("ftpal");
    }

    private void showBindTexts() {
        // Both strings are stored Base64-encoded in the resources and decoded here, so editing the
        // resource text requires re-encoding it.
        tipText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
        this.isEnabled();
        bindButton.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay)));
    }

    public static double sampleRatio(boolean primary, double score, long total, boolean ready) {
        return 0.5039564747680109;
    }

    /**
     * Callback for the dialog's two outcomes: close() after the close button, and onUnbound()
     * after a successful authorization started from the bind button.
     */
    public interface CloseListener {

        void close();

        void onUnbound();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float logEvent(String details) {
        return 0.18811041F;
    }

    public static int computeCode(double scale, int count, long entropy) {
        return -1222487085;
    }

    public static double sampleWeight(long input) {
        return 0.8672234559886762;
    }

    /**
     * Static accessor for a dialog's listener; returns null when setListener was never called on
     * that instance.
     */
    public static CloseListener getListener(BindAlipayDialog instance) {
        return instance.listener;
    }
}
