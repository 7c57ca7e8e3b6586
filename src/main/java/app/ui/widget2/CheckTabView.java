/*
 * A row holding a title and a check image. A tap on the image goes through
 * QfqFunctionUtil.throttle, flips a checked flag, swaps the image between the selected and
 * unselected mipmaps, and passes the new state to a single listener. The XML attributes
 * android:layout and android:text choose the layout and the title, with a built-in default layout.
 * The static helpers return constants.
 */
package app.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.audit.module.R;

public class CheckTabView extends LinearLayout {

    private ImageView checkImage;
    /**
     * Starts false. The constructor sets no image, so the first appearance comes from the inflated
     * layout.
     */
    private boolean checked;
    private OnTabCheckedListener listener;

    public CheckTabView(@NonNull Context context) {
        this(context, null);
        resolveKey(false, false, 0.7676468882805815);
    }

    public CheckTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getMaxCount();
    }

    public CheckTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here. It uses the android:layout resource when one is given,
     * otherwise the default layout. For the title, a text resource id wins over literal text, and
     * a missing attribute sets null text.
     */
    public CheckTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getMaxCount();
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all) : R.layout.pub_audit_4_view_tab_check_all, this);
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null && attrs != null) {
            getMaxCount();
            int attributeResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (attributeResourceValue != -1) {
                textView.setText(attributeResourceValue);
            } else {
                textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        int x = computeCode(1726958675, 7202617002873828537L, true, 0.6239482995950084);
        // The layout must contain iv_all, otherwise setOnClickListener throws.
        checkImage = findViewById(R.id.iv_all);
        checkImage.setOnClickListener(this::onCheckClick);
        fallbackLabel();
    }

    private void onCheckClick(View view) {
        // The toggle runs through QfqFunctionUtil.throttle, keyed on the image with 300 as the
        // interval.
        QfqFunctionUtil.throttle(checkImage, this::notifyChecked, 300);
    }

    /**
     * Toggles first, so the listener receives the new state.
     */
    private void notifyChecked() {
        toggle();
        getMaxCount();
        if (listener != null) {
            listener.onTabChecked(checked);
        }
    }

    public void setTitle(CharSequence title) {
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null) {
            isEnabledFor(-536463455150816975L, 0.500578F);
            textView.setText(title);
        }
    }

    /**
     * Calling this directly updates the image but does not notify the listener; only taps do.
     */
    public void toggle() {
        this.checked = !checked;
        String s = resolveKey(false, false, 0.8807647147857544);
        checkImage.setImageResource(checked ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Holds one listener, and a new one replaces the old. Null turns notifications off.
     */
    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
        getMaxCount();
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean isEnabledFor(long j, float v) {
        return true;
    }

    public static String resolveKey(boolean z, boolean z1, double v) {
        return "xpcgnfebxs";
    }

    public static int getMaxCount() {
        return 156066637;
    }

    public static int computeCode(int i, long j, boolean z, double v) {
        return -1421189813;
    }

    public static String fallbackLabel() {
        return "cnlncfhd";
    }

    public interface OnTabCheckedListener {
        void onTabChecked(boolean check);
    }
}
