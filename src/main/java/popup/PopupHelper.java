/*
 * Wraps a PopupWindow that inflates a layout into a public content view and shows it relative to
 * an anchor view. Every show method returns without effect if the window is null or already
 * showing, so a second show call is ignored while the popup is up. The context is held weakly and
 * must be an Activity for dimBackground and onDismiss to change its window; both methods swallow
 * any exception. A caller that sets its own dismiss listener through getPopupWindow replaces the
 * alpha restore done in onDismiss.
 */
package popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * 弹窗助手类，封装 PopupWindow 的通用功能
 * 
 * 核心功能：
 * 1. 封装 PopupWindow 的创建和管理
 * 2. 提供通用的显示方法（下拉、底部、居中、带偏移）
 * 3. 背景变暗效果处理
 * 4. 弹窗关闭时的状态恢复
 * 
 * 使用方式：
 * PopupHelper helper = new PopupHelper(context, width, layoutRes);
 * helper.showAsDropDown(view);
 * 
 * 注意事项：
 * - 弹窗关闭时会自动恢复背景透明度
 */
public class PopupHelper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    private PopupWindow popupWindow;
    public View contentView;
    /**
     * A weak reference does not keep the context alive. Once it is cleared, get returns null and
     * the window calls below throw, which their catch blocks absorb.
     */
    private WeakReference<Context> contextRef;

    /**
     * 构造方法 - 创建高度自适应的弹窗
     * 
     * @param context     上下文对象
     * @param width       弹窗宽度
     * @param layoutResId 弹窗内容布局资源 ID
     */
    public PopupHelper(Context context, int width, int layoutResId) {
        // Height defaults to WRAP_CONTENT, so the popup is as tall as the inflated layout.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResId);
    }

    /**
     * 构造方法 - 创建指定宽度和高度的弹窗
     * 
     * @param context     上下文对象
     * @param width       弹窗宽度
     * @param height      弹窗高度
     * @param layoutResId 弹窗内容布局资源 ID
     */
    public PopupHelper(Context context, int width, int height, int layoutResId) {
        contextRef = new WeakReference<>(context);
        // Inflating with a null parent drops the root layout's own size params. The popup size
        // comes from the width and height passed to PopupWindow.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registers this object so that onDismiss runs on each close; a later setOnDismissListener
        // call on the window replaces it.
        popupWindow.setOnDismissListener(this);
    }

    /** 弹窗关闭回调 - 恢复背景透明度 */
    @Override
    public void onDismiss() {
        try {
            // A context that is not an Activity throws ClassCastException, and a cleared reference
            // throws NullPointerException; both are caught below.
            Window window = ((Activity) contextRef.get()).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Alpha 1 returns the Activity window to fully opaque after dimBackground lowered it
            // to 0.4.
            params.alpha = 1f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹窗（带偏移）
     * 
     * @param anchor  锚点视图
     * @param xOffSet X 轴偏移量
     * @param yOffSet Y 轴偏移量
     */
    public void showAsDropDownWithOffset(View anchor, int xOffSet, int yOffSet) {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        // Offsets are in pixels, measured from the anchor's bottom-left corner.
        this.popupWindow.showAsDropDown(anchor, xOffSet, yOffSet);
    }

    /**
     * 显示弹窗（底部）
     * 
     * @param anchor 锚点视图
     */
    public void showAtBottom(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        // The background drawable is cleared before showing. showAtLocation uses the anchor only
        // to find its window and positions the popup by gravity within it.
        this.popupWindow.setBackgroundDrawable(null);
        this.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗（居中）
     * 
     * @param anchor 锚点视图
     */
    public void showAtCenter(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示弹窗（下拉）
     * 
     * @param anchor 锚点视图
     */
    public void showAsDropDown(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.showAsDropDown(anchor);
    }

    /**
     * No-op; nothing in this class registers this listener on an animator.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }

    /** 关闭弹窗 */
    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        // Returns early when the window is not showing, so a second dismiss does nothing.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /** 变暗背景 */
    public void dimBackground() {
        try {
            Window window = ((Activity) contextRef.get()).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, 0.4 makes the whole Activity window 40% opaque behind the popup until
            // onDismiss resets it to 1.
            params.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    /**
     * Exposes the window so callers can change its focus, touch and dismiss settings after
     * construction.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
