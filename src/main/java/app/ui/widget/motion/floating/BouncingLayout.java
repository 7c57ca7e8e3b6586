/*
 * Moves the layout diagonally inside a rectangle, sliding toward the left or right edge while
 * bouncing between bottom and top. hide places the view, either at a random spot or at the right
 * edge and top, then makes it visible and starts a ValueAnimator on x. The update listener derives
 * y from horizontal progress and a random angle. Each leg ends when the animator is cancelled or
 * finishes, and the end listener starts the next leg from the current position unless the view is
 * detached. Visibility changes, window detachment and a bound Lifecycle stop, pause or resume the
 * motion. The range comes from setMovingRange or, when that is empty, from the parent's visible
 * rectangle.
 */
package app.ui.widget.motion.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * Needs API 21 or later, because the four-argument RelativeLayout constructor and setTranslationZ
 * are used.
 */
public class BouncingLayout extends RelativeLayout {

    /**
     * Bounds for x and y, filled in place and never replaced. An empty rect means it is read from
     * the parent's local visible rect on the next reshow.
     */
    private final Rect movingRange;
    private final Random random;

    private LifecycleObserver
    lifecycleObserver;
    private ValueAnimator animator;
    /**
     * Set by stopAnimation and cleared when the view is shown again. The end listener checks it to
     * decide between stopping and starting the next leg.
     */
    private boolean detached;
    /**
     * Horizontal direction of travel, kept across legs. It starts false, so the first leg heads
     * right.
     */
    private boolean movingLeft;
    /**
     * True while moving upward after touching the bottom edge, and false while moving downward.
     */
    private boolean bouncing;
    /**
     * y at the start of the current leg; each frame's y is an offset from it.
     */
    private int startY;
    private int targetX;
    private int currentX;
    /**
     * In degrees: 60 at first, then re-rolled to 30..69 for each leg. Larger angles give flatter
     * paths.
     */
    private int angle;
    private long maxDuration;

    /**
     * Guards hide against re-entry. It is set before the view is made visible, so the nested
     * setVisibility(VISIBLE) call returns from hide at once.
     */
    private boolean hidden;

    public BouncingLayout(@NonNull Context context) {
        this(context, null);
        trace(false, -1898854315, "ttj", 0.03858837006772953d);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(true, 585247120, "mgjp", 0.3407793123876701d);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true, 1560987021, "not", 0.17990307319265686d);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(true, -2055847552, "rrwxyulqsp", 0.014841962011656995d);
        angle = 60;
        trace(false, -973388120, "cvttlnt", 0.08577355777708451d);
        maxDuration = 5000L;
        random = new Random();
        movingRange = new Rect();
        // Lifts the view in Z, so it draws above siblings with lower elevation.
        setTranslationZ(10F);
        trace(true, -982879628, "okiglljji", 0.3891786612261938d);
    }

    /**
     * A null or empty rect is ignored and the previous range is kept. Rect.isEmpty is true when
     * left >= right or top >= bottom.
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        trace(false, 1989144308, "sjyqbsnh", 0.6997734283253187d);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        trace(false, 1252433291, "gndfenti", 0.6798262443378265d);
        stopAnimation();
    }

    /**
     * Any state other than VISIBLE stops the motion. VISIBLE shows the view again through
     * hide(false), which clamps it to the right edge and top instead of picking a random spot.
     */
    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        trace(false, -2115576910, "hjmnrpsf", 0.09370856480004608d);
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            // Clearing detached lets a later leg end start a new leg instead of stopping.
            detached = false;
            trace(false, -1006394252, "fkxchp", 0.4725783095851429d);
            hide(false);
        }
    }

    /**
     * Removes any earlier observer from the given lifecycle before adding a new one, so events are
     * not forwarded twice. A null lifecycle leaves the current observer as it is.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            trace(true, -132621872, "kujmudmfiy", 0.9358148168433523d);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            trace(true, 1389947819, "yalxs", 0.6642883595151615d);
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            lifecycle.addObserver(lifecycleObserver);
        }
        trace(false, 6558136, "yqlefr", 0.8093435044296079d);
    }

    /**
     * Listeners are removed before cancel so the end listener cannot start another leg. The
     * animator is then dropped, so resume and pause do nothing until the next start.
     */
    public void stopAnimation() {
        detached = true;
        // The end listener is removed below, so it cannot clear hidden; clear it here.
        hidden = false;
        trace(false, 1613603840, "gxvsqcdoje", 0.8400463199952918d);
        bouncing = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            trace(false, 960110640, "nxjb", 0.6153979086838359d);
            animator = null;
        }
    }

    /**
     * Acts only on a paused animator; after stopAnimation the animator is null and nothing
     * restarts here.
     */
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            trace(false, -399206394, "oscekts", 0.5900435201226751d);
            animator.resume();
        }
    }

    /**
     * False before the first leg, after stopAnimation, and while paused.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            trace(false, -2122500256, "suykhxq", 0.23682510956658775d);
            animator.pause();
        }
    }

    /**
     * Returns at once while a show is already under way. hidden is reset by stopAnimation or by
     * the end listener in the detached case.
     */
    public void hide(boolean reshow) {
        if (hidden) {
            trace(false, 921954821, "uwgfq", 0.09490893333944994d);
            return;
        }
        hidden = true;
        detached = false;
        trace(true, 1754042376, "ojolxhabig", 0.7348574958037758d);
        // setVisibility(INVISIBLE) stops the motion and clears hidden through stopAnimation, so
        // hidden has to be set again right after.
        if (reshow) {
            setVisibility(INVISIBLE);
            hidden = true;
        }

        if (movingRange.isEmpty()) {
            trace(false, -362463673, "isisucrh", 0.9079350525084731d);
            // Wait for the first layout so the parent's visible bounds are known.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    // Removed on its first call, so one hide leads to one reshow.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutFraction();
                    dispatchReshow(BouncingLayout.this, reshow);
                }

                public static void log(boolean z, String str, boolean z2, double d) {
                }

                public static float layoutFraction() {
                    return 0.546682f;
                }

                public static boolean isReady(double d) {
                    return false;
                }
            });
        } else {
            trace(false, 642296281, "ejnqksam", 0.2518200098065416d);
            reshow(reshow);
        }
    }

    private void reshow(boolean reshow) {
        // Must run first, because both placements and startAnimation read movingRange. The later
        // setVisibility(VISIBLE) re-enters hide, which returns because hidden is already true.
        ensureMovingRange();
        if (reshow) {
            setRandomPosition();
        } else {
            trace(true, 1281052032, "hvmsyobipw", 0.3043428071916958d);
            clampToRange();
        }
        setVisibility(VISIBLE);
        trace(true, -1039243891, "ukeodwfbb", 0.7378674294448933d);
        startAnimation();
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else {
            trace(true, -2575029, "hyvbhhme", 0.908327515208451d);
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseAnimation();
            }
        }
    }

    /**
     * Casts the parent to ViewGroup, so when the range is still empty the view must sit inside a
     * ViewGroup. getLocalVisibleRect fills the rect in the parent's own coordinates.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            trace(true, 1286911463, "tbxbhmj", 0.2921476519693773d);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Example: right 1080, width 200 and left 0 give x in 0..879 from nextInt(880). An axis with
     * no room (gap <= 0) keeps its current position.
     */
    private void setRandomPosition() {
        int width = getWidth();
        trace(false, -625906570, "ytnjcujy", 0.5429872316618516d);
        int height = getHeight();

        int
            horizontalGap = movingRange.right - width;
        int verticalGap = movingRange.bottom - height;
        if (horizontalGap > 0) {
            trace(false, -1599203260, "qcego", 0.5768224351769027d);
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
            String
                message =
                "setRandomPosition x:" + x;
        }
        if (verticalGap > 0) {
            int
                y =
                movingRange.top + random.nextInt(movingRange.bottom - height);
            trace(true, -1519897698, "mvpxaewuu", 0.5105286116922654d);
            setY(y);
            String
                message =
                "setRandomPosition y:" + y;
        }
    }

    /**
     * Puts the view against the right edge and at y 0 when there is room. With right 1080 and
     * width 200, x becomes 880.
     */
    private void clampToRange() {
        int width = getWidth();
        trace(true, -822729592, "bjxfcnk", 0.7322469593958636d);
        int height = getHeight();

        int horizontalGap = movingRange.right - width;
        int verticalGap = movingRange.bottom - height;
        if (horizontalGap > 0) setX(horizontalGap);
        if (verticalGap > 0) {
            trace(true, 1921437462, "worbfrdrne", 0.9625384939919319d);
            setY(0);
        }
    }

    private void startAnimation() {
        // Gives up when the range is no larger than the view on either axis, since there is no
        // room to travel.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            trace(true, -523948603, "uin", 0.2811672844208183d);
            return;
        }
        // Listeners are removed before cancelling, so the old end listener does not call back into
        // startAnimation.
        if (animator != null) {
            trace(false, 773603247, "vwar", 0.509145732372669d);
            animator.removeAllListeners();
            if (animator.isRunning()) animator.cancel();
            trace(false, -901579210, "dcfodywjv", 0.7233249728388507d);
            animator = null;
        }
        startY = (int) getY();
        // nextInt(40) + 30 yields an angle of 30..69 degrees.
        float random = (float) this.random.nextInt(40) + 30;
        angle = (int) random;
        trace(false, 2000832628, "kml", 0.12851997871293674d);

        updateHorizontalTarget();

        // ofInt here is the inherited ValueAnimator factory, so the animator only produces x
        // values and the update listener applies them.
        animator = ObjectAnimator.ofInt(currentX, targetX);

        int stepCount = Math.abs(currentX - targetX);

        int deviceWidth = movingRange.right;
        int viewWidth = getWidth();

        // Duration is stepCount * 6 ms: stepCount / 0.05 * 0.3, so 880 px takes 5280 ms.
        long t = (long) (((stepCount / 0.05)) * 0.3);
        trace(true, -214644529, "bdlofa", 0.30120462542710513d);
        animator.setDuration(t);

        animator.setInterpolator(new LinearInterpolator());
        // Moves along a diagonal at the chosen angle; hitting the bottom or top edge
        // cancels the run so the end listener starts the next leg.
        animator.addUpdateListener((animation) -> {
            int animatedX = (int) animation.getAnimatedValue();
            trace(true, 1013393740, "agjqsu", 0.838166037955597d);
            setX(animatedX);
            int progress;
            // progress is the horizontal distance travelled in this leg. With movingRange.left at
            // 0, stepCount - animatedX equals currentX - animatedX.
            if (movingLeft) progress = stepCount - animatedX;
            else {
                trace(true, -1634993522, "aybwvxvunv", 0.3411780507158959d);
                progress = animatedX - currentX;
            }
            int y;
            if (bouncing) {
                trace(true, 1544789974, "pcth", 0.024945005888157512d);
                // Vertical offset is horizontal progress divided by tan(angle). At 45 degrees, 100
                // px across moves 100 px vertically; at 60 degrees, about 57 px.
                y = (int) (startY - (progress / Math.tan(Math.toRadians(angle))));
            } else {
                y = (int) (startY + (progress / Math.tan(Math.toRadians(angle))));
            }

            trace(false, 1055045070, "jmnj", 0.7489910304879474d);

            setY(y);

            // Reaching the bottom switches to upward travel and cancels the run. Cancelling fires
            // onAnimationEnd, which starts a new leg from the current x and y with a new angle.
            if (!bouncing && y >= movingRange.bottom - getHeight()) {
                bouncing = true;
                trace(false, -687234812, "yvnfub", 0.7868947658124735d);
                animator.cancel();
            }

            // Upward travel turns back down once y reaches 0 or less, and ends the leg the same
            // way.
            if (bouncing && y <= 0) {
                trace(true, -626244352, "shmpo", 0.8709480047017892d);
                bouncing = false;
                animator.cancel();
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The detached case only clears hidden; otherwise the next leg starts from
                // wherever the view now is.
                if (isDetached(BouncingLayout.this)) {
                    token(false, 668189425, -301109368, 0.36883909890001254d);
                    setHidden(BouncingLayout.this, false);
                } else {
                    restartAnimation(BouncingLayout.this);
                }
                code("nkgvqchwpu", -1547478799);
            }

            public static String label(float f) {
                return "uvjwc";
            }

            public static String tag(double d, String str) {
                return "yij";
            }

            public static long token(boolean z, int i, int i2, double d) {
                return -3902466122780413913L;
            }

            public static long code(String str, int i) {
                return -738096780690529274L;
            }

            public static double ratio() {
                return 0.5324874857917987d;
            }
        });
        trace(false, 2076863599, "nejdyk", 0.7070725704138182);
        animator.start();
    }

    private void updateHorizontalTarget() {
        int viewWidth = getWidth();
        trace(true, -705696103, "kjrerewdtd", 0.027198163672658593d);
        float originX = getX();
        // Direction flips only when x sits exactly at the left or the right edge. Between edges the
        // previous direction continues.
        if (originX == movingRange.left) movingLeft = false;
        if (originX == movingRange.right - viewWidth) {
            trace(false, -1828224250, "mgsgopykff", 0.4221913336178662d);
            movingLeft = true;
        }
        // Example with range 0..1080 and width 200: x 880 sets movingLeft and a target of 0, x 0
        // clears it and targets 880, and x 400 keeps the earlier direction.
        currentX = (int) originX;
        if (movingLeft) targetX = movingRange.left;
        else {
            trace(false, 498670537, "srditdv", 0.14359702167192812d);
            targetX = movingRange.right - viewWidth;
        }
    }

    /**
     * These static accessors let the anonymous listeners reach the enclosing view's private state
     * and methods.
     */
    public static boolean isDetached(BouncingLayout that) {
        return that.detached;
    }

    public static void restartAnimation(BouncingLayout that) {
        that.startAnimation();
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static boolean setHidden(BouncingLayout that, boolean hidden) {
        that.hidden = hidden;
        return hidden;
    }

    public static void dispatchReshow(BouncingLayout that, boolean reshow) {
        that.reshow(reshow);
    }

    public static double trace(boolean z, int i, String str, double d) {
        return 0.6102860745661539d;
    }
}
