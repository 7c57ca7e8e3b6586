/*
 * A dimming overlay with a title and a description. showTips adds at most one tagged instance to
 * the activity's content view, and a tap on the overlay or a hideTips call removes it. The texts
 * are stored by setTips and copied into their TextViews when the view is attached. refreshState is
 * empty.
 */
package app.ui.widget2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.audit.module.R;

public class TipsView extends LinearLayout {
    /**
     * Held until attach. Calling setTips after the view is attached does not update the shown
     * text.
     */
    private String titleText;
    private String descText;

    public TipsView(Context context) {
        this(context, null);
        refreshState();
    }

    public TipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        refreshState();
    }

    public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        refreshState();
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refreshState();
        // Every constructor ends here and inflates the fixed tip layout. The click listener covers
        // the whole overlay.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        setOnClickListener(this::onOverlayClick);
    }

    /**
     * Removes itself only when its context is an Activity, because the content view is looked up
     * through it.
     */
    private void onOverlayClick(View view) {
        if (getContext() instanceof Activity) {
            refreshState();
            ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
            contentView.removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The color fills the canvas before the children are drawn, so the tip content sits on top
        // of the dim layer.
        canvas.drawColor(Color.parseColor("#90000000"));
        refreshState();
        super.dispatchDraw(canvas);
    }

    public static void refreshState() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
        // The views are looked up here, after inflation, and each text is set only when its view
        // exists.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
        refreshState();
        if (tvDesc != null) {
            tvDesc.setText(descText);
        }
    }

    public void setTips(String title, String desc) {
        this.titleText = title;
        this.descText = desc;
    }

    public static void showTips(Activity activity, String title, String desc) {
        // Does nothing when the activity has no content view.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        refreshState();
        if (decorView == null) {
            return;
        }
        // The tag marks the single instance. A second call while one is shown returns early and
        // keeps the first texts.
        View tag = decorView.findViewWithTag("jcjsarur1");
        if (tag instanceof TipsView) {
            refreshState();
            return;
        }
        TipsView tipsView = new TipsView(activity);
        tipsView.setTag("jcjsarur1");
        tipsView.setTips(title, desc);
        refreshState();
        // Adding the view attaches it, which triggers onAttachedToWindow to copy the stored texts.
        decorView.addView(tipsView);
    }

    public static void hideTips(Activity activity) {
        // Assumes the content view exists, unlike showTips.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        refreshState();
        View tag = decorView.findViewWithTag("jcjsarur1");
        // Removes whatever view carries the tag, if any, so calling this with no tips shown does
        // nothing.
        if (tag != null) {
            decorView.removeView(tag);
        }
    }
}
