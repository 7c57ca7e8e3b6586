/*
 * Shows a permission hint as a full-size overlay added to the activity's android.R.id.content
 * container, found again through a fixed view tag. Callers configure a PermissionTipBuilder and
 * pass it to show. show checks for an existing tip and for a stored once-only flag, then creates
 * the view, tags it, inflates the layout and adds it. The tip is removed by a click when the
 * builder is cancelable, or by dismiss. A non-empty key is written to the default MMKV store as
 * true when the tip is bound. Any later show with the same key then returns early.
 */
package app.main.common.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.main.common.R;

/**
 * description：权限提示
 */
public class PermissionTipView extends LinearLayout {
    //view tag
    private static final String VIEW_TAG = "jcjsarur1";

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 绑定builder
     *
     * @param builder builder
     */
    private void bindBuilder(final PermissionTipBuilder builder) {
        // A layout of 0 means none was set, because that is the int field's default; in that case
        // the built-in tip layout is used.
        int layout = builder.getLayout();
        if (layout == 0) {
            layout = R.layout.pub_view_permission_tip;
        }
        // Inflates straight into this LinearLayout, so the layout's root views become its
        // children.
        LayoutInflater.from(getContext()).inflate(layout, this);
        // Setting a listener makes the overlay clickable, so it consumes touches instead of
        // passing them to views beneath it.
        setOnClickListener(v -> onTipClick(builder, v));
        //标题
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }

        //消息
        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }

        // 是否隐藏
        if (!TextUtils.isEmpty(builder.getKey())) {
            // Marks the key as shown. For example, key k: the first show reads false, displays the
            // tip and stores true; the second show reads true and returns before creating a view.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    /**
     * 点击事件
     *
     * @param builder builder
     * @param view    view
     */
    private void onTipClick(PermissionTipBuilder builder, View view) {
        // When the builder is not cancelable, a click does nothing and only dismiss removes the
        // tip. The context is the activity passed to the constructor in show.
        if (builder.isCancelable() && getContext() instanceof Activity) {
            // 移除view
            ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
            // The tip was added as a direct child of this container, so removeView detaches it.
            contentView.removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with translucent black before the children draw, so they appear
        // on top of it. dispatchDraw runs even when the layout has no background of its own.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    /**
     * 外部调用，显示
     *
     * @param builder builder
     */
    public static void show(PermissionTipBuilder builder) {
        // The builder holds the activity weakly, so this is null once the activity has been
        // collected; show then does nothing.
        Activity activity = builder.getActivity();
        // 获取根布局容器
        ViewGroup contentView = activity == null ? null : activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        String key = builder.getKey();
        // findViewWithTag searches the whole content tree, so at most one tip is added per
        // activity.
        View view = contentView.findViewWithTag(VIEW_TAG);
        // 判断是否已经存在了对应提示框
        if (view instanceof PermissionTipView || (!TextUtils.isEmpty(key)
                && MMKV.defaultMMKV().decodeBool(key))) {
            return;
        }
        // Tagging must happen before the view is added so that later show and dismiss calls can
        // find it.
        PermissionTipView tipView = new PermissionTipView(activity);
        tipView.setTag(VIEW_TAG);
        tipView.bindBuilder(builder);
        contentView.addView(tipView);
    }

    /**
     * 外部调用，移除
     *
     * @param activity activity
     */
    public static void dismiss(Activity activity) {
        // Removes whatever view carries the tag, without checking its type, and leaves any stored
        // MMKV flag untouched.
        ViewGroup contentView = activity == null ? null : activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        View view = contentView.findViewWithTag(VIEW_TAG);
        if (view != null) {
            // removeView only detaches a direct child of content; show always adds the tip at that
            // level.
            contentView.removeView(view);
        }
    }

    /**
     * builder
     */
    public static final class PermissionTipBuilder {
        /**
         * A weak reference so that a builder kept after the activity finishes does not keep the
         * activity alive.
         */
        private WeakReference<Activity> activityRef;
        private @LayoutRes
        int layout;
        private String title;
        private String message;
        private String key;
        private boolean cancelable;

        /**
         * Title, message and key default to null, which bindBuilder treats as empty. cancelable
         * defaults to false.
         */
        public PermissionTipBuilder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public int getLayout() {
            return layout;
        }

        public PermissionTipBuilder setLayout(int layout) {
            // Pass a layout resource that contains tv_title and tv_message whenever title or
            // message is set, because bindBuilder looks up those ids.
            this.layout = layout;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public PermissionTipBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        public String getMessage() {
            return message;
        }

        public PermissionTipBuilder setMessage(String message) {
            this.message = message;

            return this;
        }

        public String getKey() {
            return key;
        }

        /**
         * An empty or null key shows the tip every time; a non-empty key limits it to one display
         * per stored flag.
         */
        public PermissionTipBuilder setKey(String key) {
            this.key = key;

            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public PermissionTipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;

            return this;
        }

        /**
         * Replaces the weak reference, so show uses the activity passed last.
         */
        public PermissionTipBuilder setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            return this;
        }
    }
}
