/*
 * A draggable floating panel that inflates its own layout and moves itself inside its parent as
 * the finger moves. On release it animates horizontally to the nearer left or right edge. It
 * reports a click only when the press was both short and nearly still. ACTION_DOWN must come first
 * in each gesture, because it records the anchor coordinates and the drag bounds that ACTION_MOVE
 * and ACTION_UP rely on.
 */
package floatwindow.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reward.R;

/**
 * 悬浮窗内容视图组件
 *
 * <p>职责：</p>
 *
 * <ul>
 *   <li>在屏幕范围内拖动
 *   <li>自动吸附屏幕边缘
 *   <li>与点击事件分离
 * </ul>
 */
public class FloatWindowView extends FrameLayout {

    /** 判定为点击的最大移动距离 移动距离超过该值视为拖动 */
    private static final float TOUCH_SLOP = 20f;

    /** 判定为点击的最大时间（毫秒） */
    private final long clickTimeout = 500L;

    /** 上一次手指位置 用于计算移动偏移量 */
    private float lastRawX;

    private float lastRawY;

    /** 按下时的原始坐标 用于判定是否为点击事件 */
    private float downRawX;

    private float downRawY;

    /** 按下时间 用于点击超时判定 */
    private long downTime;

    /** 边界范围（可拖动区域） */
    private int maxX;

    /**
     * Together with maxX, this is the parent size minus the view size, recomputed on each press
     * and 0 before the first one.
     */
    private int maxY;

    /** 边缘吸附动画 */
    private ValueAnimator snapAnimator;

    /** 点击事件监听器 */
    private OnClickListener clickListener;

    /** 构造函数 */
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * 初始化布局
     *
     * <p>加载悬浮窗内部UI布局</p>
     */
    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 触摸事件分发
     *
     * <p>区分拖动与点击，实现吸附与点击回调</p>
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                {
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    downRawX = lastRawX;
                    downRawY = lastRawY;
                    downTime = System.currentTimeMillis();
                    // Bounds are refreshed here so the clamp uses the current sizes. A running
                    // snap is stopped so it does not keep moving the view under the finger.
                    updateBounds();
                    stopAnimator();
                    break;
                }
            case MotionEvent.ACTION_MOVE:
                {
                    dragView(event);
                    break;
                }
            case MotionEvent.ACTION_UP:
                {
                    // The snap runs before the click test, so a recognised click still slides the
                    // view to an edge.
                    snapToEdge();

                    long currentTime = System.currentTimeMillis();
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();

                    // For example, a 300 ms press that moves 15 px horizontally and 5 px
                    // vertically counts as a click. A move of 25 px on either axis does not.
                    boolean isClick = currentTime - downTime <= clickTimeout;
                    isClick &=
                            Math.abs(upRawX - downRawX) <= TOUCH_SLOP
                                    && Math.abs(upRawY - downRawY) <= TOUCH_SLOP;

                    if (isClick && clickListener != null) {
                        clickListener.onClick(this);
                    }
                    break;
                }
        }
        // Every action is consumed so that MOVE and UP keep arriving. Actions such as
        // ACTION_CANCEL fall through without a snap.
        return true;
    }

    /**
     * 设置点击事件监听器
     *
     * @param listener 点击回调
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 拖动视图
     *
     * <p>根据手指移动距离更新窗口位置</p>
     */
    private void dragView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        // dx and dy are measured from the previous event rather than from the press, so the
        // position builds up step by step.
        float newX = getX() + dx;
        float newY = getY() + dy;

        // For example, with maxX 800, x 790 and dx 30, newX becomes 820 and is clamped to 800.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        setX(newX);
        setY(newY);

        // The last position is updated after it has been used, so the next MOVE measures only its
        // own step.
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * 更新可拖动边界
     *
     * <p>根据父容器尺寸计算窗口可活动范围</p>
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // With no parent, the earlier bounds are kept.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 吸附屏幕边缘
     *
     * <p>拖动结束后自动贴靠左右边缘</p>
     */
    private void snapToEdge() {
        float currentX = getX();
        // For example, with maxX 800 and x 350, 350 is less than 400, so the target is 0 and the
        // distance is -350.
        boolean snapLeft = currentX < (float) maxX / 2;

        float targetX = snapLeft ? 0 : maxX;
        float distance = targetX - currentX;

        // The animator runs an offset from 0 to the distance, and that offset is added to the
        // captured start X.
        snapAnimator = ValueAnimator.ofFloat(0, distance);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> applyAnimatedX(currentX, animation));
        snapAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        stopAnimator();
                    }
                });
        snapAnimator.start();
    }

    /** 应用吸附动画位移 */
    private void applyAnimatedX(float startX, ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        setX(startX + offset);
    }

    /** 停止吸附动画 释放动画资源 */
    private void stopAnimator() {
        if (snapAnimator != null) {
            // Listeners are removed before cancel(), so the end callback does not run stopAnimator
            // again while this call is still in progress.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }
}
