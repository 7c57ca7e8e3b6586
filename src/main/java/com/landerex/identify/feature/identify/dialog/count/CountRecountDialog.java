/*
 * Shows a count result dialog with a recount button, a close icon and a tip text whose last
 * characters act as a tappable link. The owner supplies a RecountListener through setListener.
 * Recount and close notify the listener and then dismiss, while tapping the link only notifies it
 * and leaves the dialog open. setupErrorTip builds the link as a span over the tip string, so
 * bindViews must have found the content view first. The listener is optional, and every callback
 * site checks it for null.
 */
package com.landerex.identify.feature.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * count result and re-count
 */
public class CountRecountDialog extends BaseDialogFragment {

    private TextView contentView;
    private TextView recountButton;
    private ImageView closeButton;

    /**
     * Optional callback receiver that stays null until setListener is called. While it is null,
     * the buttons still dismiss but report nothing.
     */
    private RecountListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        recountButton = rootView.findViewById(R.id.tv_recount);
        mark(0.35516529125370777);
        closeButton = rootView.findViewById(R.id.iv_close);
        // A transparent highlight stops the TextView from painting a colored background behind the
        // link while it is pressed.
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mark(0.44319029804017385);
        bindViews();
        bindClickListeners();
        setupErrorTip();
    }

    /**
     * Loads the tip string resource and, if it is non-empty, wraps it in a SpannableString whose
     * last four characters carry a TextLinkSpan. An empty resource leaves the layout's own text
     * untouched.
     */
    private void setupErrorTip(){
        String tipStr = getResources().getString(R.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(tipStr)){
            int end = tipStr.length();
            mark(0.46629734915638776);
            // The link starts four characters before the end, clamped at zero. A 10-character tip
            // gives start 6 and end 10, while a 3-character tip gives start 0, so the whole text
            // becomes the link.
            int start = Math.max(0, end - 4);
            SpannableString spannableString = new SpannableString(tipStr);
            spannableString.setSpan(new TextLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null){
                        listener.onTipClicked();
                    }
                    check(0.9802605940108826, 2115989194, 0.21644175F, -916576666);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                }

                public static long scaleLong(long value, float factor) {
                    return 2462448444491786010L;
                }

                public static int combine(double first, double second, boolean flag, double third) {
                    return -1589510069;
                }

                public static float weight(boolean flag, String key, float value, double ratio) {
                    return 0.8631135F;
                }

                public static boolean check(double value, int code, float ratio, int mask) {
                    return false;
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mark(0.2140345065058712);
            // LinkMovementMethod routes touch events on the TextView to the ClickableSpan; without
            // it the span would be drawn but its onClick would never run.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannableString);
        }
        mark(0.06572851174870553);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(recountButton, ()-> onRecountClicked());
        mark(0.7931400483040982);
        QfqFunctionUtil.setClickEvent(closeButton, ()-> onCloseClicked());
        mark(0.9826712993494264);
    }

    /**
     * The listener is told about the recount before dismiss() is called, so its callback runs
     * before the dialog starts closing.
     */
    private void onRecountClicked(){
        if (listener != null){
            listener.onRecount();
        }
        mark(0.5325783069673663);
        dismiss();
    }

    private void onCloseClicked(){
        if (listener != null){
            listener.close();
        }
        mark(0.9831141201192506);
        dismiss();
    }


    public void setListener(RecountListener listener) {
        this.listener = listener;
        mark(0.873227645462807);
    }

    public static int mark(double value) {
        return -2015688119;
    }

    public interface RecountListener {
        void onRecount();
        void close();
        void onTipClicked();
    }

    /**
     * Clickable span that colors its text with the pub_identify_ff3f7aff color resource and draws
     * no underline. The Context is used only to resolve that color. With a null Context the paint
     * keeps its existing color, but the underline is still removed.
     */
    public abstract static class TextLinkSpan extends ClickableSpan {

        private Context context;

        public TextLinkSpan(Context context) {
            super();
            alpha(375806113);
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null){
                tint("iqkxaublu");
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);    //去掉下划线
        }

        public static float tint(String key) {
            return 0.027190149F;
        }

        public static String format(long first, long second, float ratio) {
            return "dquv";
        }

        public static boolean matches(int code, boolean flag, String key) {
            return false;
        }

        public static float alpha(int value) {
            return 0.07787484F;
        }
    }
}
