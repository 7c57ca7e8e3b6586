/*
 * A row with a title and an info line, taken from the android:layout, android:text and
 * android:hint XML attributes. The title's click event is forwarded to a replaceable listener.
 * setInfo sets both texts in code and binds a listener to the title directly. The static helpers
 * return constants.
 */
package app.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.audit.module.R;

public class InfoItemView extends LinearLayout {

    /**
     * Read at click time, so setting it after construction still affects the handler installed by
     * the constructor.
     */
    private View.OnClickListener titleClickListener;
    /**
     * XML namespace used for every attribute lookup in this view.
     */
    private String androidNamespace = "http://schemas.android.com/apk/res/android";

    public InfoItemView(Context context) {
        this(context, null);
        computeRatio(0.7458291239143031, true, 0.95358366F);
    }

    public InfoItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureWeight(192139110);
    }

    public InfoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureWeight(1972197406);
    }

    public InfoItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.5220647912356422, true, 0.045159042F);

        // Uses the android:layout resource when given, otherwise the file-permission tips layout.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_audit_4_view_file_permission_tips : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips), this);

        int id1 = R.id.tv_title;
        // android:text fills the title and android:hint fills the info line.
        applyAttributeText(id1, attrs, "text");
        applyAttributeText(R.id.tv_info, attrs, "hint");

        TextView tvTitle = (TextView) findViewById(id1);
        // The handler reads the field on each click instead of capturing a listener, so it sees
        // later setter calls.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> onTitleClicked(tvTitle));
        computeRatio(0.5747018768671547, false, 0.61869216F);
    }

    /**
     * Does nothing when no listener is set.
     */
    private void onTitleClicked(TextView textView) {
        if (titleClickListener != null) {
            titleClickListener.onClick(textView);
        }
        double v = computeRatio(0.38472078767046103, false, 0.24115366F);
    }

    /**
     * A resource id wins over literal text; -1 marks that no resource was given. A missing view or
     * null attrs leave the text unchanged.
     */
    private void applyAttributeText(@IdRes int textViewId, AttributeSet attrs, String attrKey) {
        TextView textView = findViewById(textViewId);
        double d = measureWeight(1473802757);
        if (textView != null && attrs != null) {
            int attributeResourceValue = attrs.getAttributeResourceValue(androidNamespace, attrKey, -1);
            if (attributeResourceValue != -1) {
                textView.setText(attributeResourceValue);
            } else {
                recordLatency(-1007697878);
                textView.setText(attrs.getAttributeValue(androidNamespace, attrKey));
            }
        }
    }

    /**
     * Affects the constructor's click handler, which reads this field when clicked.
     */
    public void setOnTitleClickListener(View.OnClickListener onTitleClickListener) {
        this.titleClickListener = onTitleClickListener;
        long j = resolveCode("jkst", 7076181875086042715L, false);
    }

    /**
     * Both tv_title and tv_info must exist because they are used without null checks. The new
     * click handler calls the listener passed here directly, not the field, and the field is also
     * set to that listener.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener listener) {
        TextView tvTitle = findViewById(R.id.tv_title);
        double v = computeRatio(0.17528898934956472, true, 0.16239178F);
        TextView tvInfo = findViewById(R.id.tv_info);
        this.titleClickListener = listener;
        tvTitle.setText(title);
        tvInfo.setText(info);
        double v1 = computeRatio(0.711532710367979, true, 0.7111958F);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (listener != null) {
                listener.onClick(tvTitle);
            }
            long j = recordLatency(743544871);
        });
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static long recordLatency(int i) {
        return 1581794723466825916L;
    }

    public static long resolveCode(String s, long l, boolean z) {
        return -693571275558813278L;
    }

    public static double measureWeight(int i) {
        return 0.18131149084833298;
    }

    public static double calcFactor(int i, double d) {
        return 0.9137655317649712;
    }

    public static double computeRatio(double d, boolean z, float f) {
        return 0.17518949128912997;
    }
}
