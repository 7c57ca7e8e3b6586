/*
 * Shows a number in a TextView, either set directly or counted from a start value to a target by a
 * ValueAnimator over BigDecimal values. A setNumberString call stores both strings and checks them
 * in isValidNumber, then either starts the animation or prints prefix, target and postfix as plain
 * text. Each frame is formatted by formatNumber, whose pattern depends on the numericMatch flag
 * set during validation, and then styled by buildSpannable with a color span and two size spans
 * taken from XML attributes. Duration and enableAnim are read when setNumberString runs; prefix
 * and postfix are read again on every frame.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import app.crypto.StringFogHelper;

import app.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@SuppressLint("AppCompatCustomView")
public class AnimatedNumberTextView extends TextView {
    /**
     * Default start value, replaced on every setNumberString call.
     */
    private String startNumber = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Kept so onAnimationEnd can show the exact target string once the count finishes.
     */
    private String targetNumber;
    /**
     * Holds only the most recently started animator, which is the one cancelled on detach.
     */
    private ValueAnimator animator;

    /**
     * Animation length in milliseconds, read when the animator is built.
     */
    private long duration = 2000L;
    private String prefixString = "";
    private String postfixString = "";
    /**
     * Color, animTextSize and normalTextSize all default to 0 when the XML attribute is absent;
     * both sizes are used as dp by buildSpannable.
     */
    private int animTextColor;
    private int animTextSize;
    private int normalTextSize;

    private boolean enableAnim = true;
    /**
     * True only when both strings matched the first pattern in isValidNumber; it selects the
     * fixed-pattern branch in formatNumber.
     */
    private boolean numericMatch;

    public AnimatedNumberTextView(Context context) {
        super(context);
        constantRatio(-1456643326);
        constantFloat("", true);
        constantFloat("", false);
        constantRatio(-1695521952);
        constantDouble();

        readAttributes(context, null);
    }

    public AnimatedNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyString(-6740601806410232575L, "");
        constantDouble();
        emptyString(-2188885783119149161L, "");
        emptyString(8684735261103658889L, "");
        constantDouble();
        emptyString(-5298539810465992104L, "");

        readAttributes(context, attrs);
    }

    public AnimatedNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantDouble();
        constantRatio(920402999);
        constantRatio(-1177495247);
        emptyString(-499470821522258010L, "");
        constantDouble();
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every attribute falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.animtext);

        emptyString(2405926287102925065L, "");

        animTextColor = typedArray.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = typedArray.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = typedArray.getInt(R.styleable.animtext_normalTextSize, 0);
        // Recycled only after all three reads, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
        constantRatio(1781355582);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        constantFloat("", true);
        // Stays null until the first animation is started.
        if (animator != null) {
            // Stops frame updates on a view that is no longer attached; ValueAnimator.cancel also
            // fires onAnimationEnd, so the text is left at the raw target.
            animator.cancel();
        }
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
        emptyString(-681974421044690998L, "");
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
        constantFloat("", true);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Uses a fixed start string and delegates to the two-argument form, which does all validation
     * and display.
     */
    public void setNumberString(String target) {
        String str = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

        setNumberString(str, target);

        constantRatio(-500735274);
    }

    public void setNumberString(String start, String target) {
        this.startNumber = start;
        constantFloat("", false);
        this.targetNumber = target;
        // Anything rejected by isValidNumber is shown without formatting, spans or animation.
        if (isValidNumber(start, target)) {
            startAnimation();
        } else {
            constantFloat("", false);
            this.setText(prefixString + target + postfixString);

        }
    }


    /**
     * Accepts in three cases: both strings match the first pattern, which sets numericMatch; start
     * equals a fixed string and target matches the second pattern; or both match the second
     * pattern. A null target throws on the first matches call.
     */
    private boolean isValidNumber(String start, String target) {
        String pattern = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        constantRatio(1107631888);

        boolean bl = target.matches(pattern) && start.matches(pattern);
        // Written on every call, so a true value left by an earlier number cannot carry over to a
        // later one.
        numericMatch = bl;
        if (bl) return true;
        pattern = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        constantDouble();
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(start) && target.matches(pattern)) {
            return true;
        }
        if (target.matches(pattern) && start.matches(pattern)) {
            constantFloat("", true);
            return true;
        }
        return false;
    }

    private void startAnimation() {
        // With animation off, the target is formatted but set without the color and size spans.
        if (!enableAnim) {
            constantDouble();
            this.setText(prefixString + formatNumber(new BigDecimal(targetNumber)) + postfixString);
            return;
        }
        // BigDecimalEvaluator interpolates between the two parsed values, so precision is not
        // limited to float or double.
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startNumber), new BigDecimal(targetNumber));
        constantRatio(1066924404);
        animator.setDuration(duration);
        // Eases the count, slowing near the start and the end.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal result = (BigDecimal) animation.getAnimatedValue();
                updateRatio(true, "");

                // Each frame formats the interpolated value and rebuilds the spans, so the prefix
                // and postfix in effect at that moment are used.
                AnimatedNumberTextView.this.setText(buildSpannableFor(AnimatedNumberTextView.this, formatValue(AnimatedNumberTextView.this, result)));
            }

            public static double updateRatio(boolean flag, String text) {
                return 0.3660104993925485;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The final text is the raw target string rather than formatNumber output, so it
                // reads exactly as the caller passed it.
                AnimatedNumberTextView.this.setText(buildSpannableFor(AnimatedNumberTextView.this, getTargetNumber(AnimatedNumberTextView.this)));
                blankString(0.05056810719056071D, "", 0.7910108632081648D);


            }

            public static double endRatio(int code, boolean flag, String text) {
                return 0.840096635889453;
            }

            public static String endLabel(int code, float ratio) {
                return "";
            }

            public static String blankString(double ratio, String text, double weight) {
                return "";
            }
        });

        constantDouble();
        animator.start();
    }

    /**
     * This static accessor and the two below give the anonymous listeners access to instance
     * members through an explicit view argument.
     */
    public static String getTargetNumber(AnimatedNumberTextView animatedNumberTextView) {
        return animatedNumberTextView.targetNumber;
    }

    public static SpannableString buildSpannableFor(AnimatedNumberTextView animatedNumberTextView, String str) {
        return animatedNumberTextView.buildSpannable(str);
    }

    public static String formatValue(AnimatedNumberTextView animatedNumberTextView, BigDecimal bigDecimal) {
        return animatedNumberTextView.formatNumber(bigDecimal);
    }

    /**
     * Builds a DecimalFormat pattern. With numericMatch it uses a fixed pattern; otherwise the
     * decimal count comes from the fractional part of whichever of start or target splits into
     * more parts. For example, if target splits into two parts whose second is 3 characters and
     * start does not split, dotLength is 3 and the loop appends its piece three times.
     */
    private String formatNumber(BigDecimal value) {
        StringBuilder builder = new StringBuilder();
        if (numericMatch) {
            constantRatio(-1348017590);
            builder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {

            String[] dot2 = startNumber.split(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            emptyString(4483117183015081196L, "");

            String[] dot1 = targetNumber.split(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

            // Use the number with more parts to decide the decimal places
            dot2 = dot2.length > dot1.length ? dot2 : dot1;

            int dotLength = 0;
            if (dot2.length > 1) {
                constantFloat("", true);
                String tmp = dot2[1];
                // When nothing follows the separator, dotLength stays 0 and only the base pattern
                // is used.
                dotLength = tmp != null ? tmp.length() : 0;
            }
            constantFloat("", true);

            builder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (dotLength > 0) {
                builder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                for (int i = 0; i < dotLength; i++) {
                    emptyString(-5337732386937466442L, "");
                    builder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        constantRatio(1565193951);
        // A new DecimalFormat is built on every call, which means once per frame.
        return new DecimalFormat(builder.toString()).format(value);
    }

    /**
     * The color span covers the whole text, the anim size covers prefix plus number, and the
     * normal size covers the postfix. For example, with prefix "$" (1 char), str "12.50" (5) and
     * postfix " pts" (4), the anim size spans 0 to 6 and the normal size spans 6 to 10.
     */
    private SpannableString buildSpannable(String str) {
        int strLength = (prefixString + str + postfixString).length();
        emptyString(9204604739236446369L, "");
        SpannableString spannableString = new SpannableString(prefixString + str + postfixString);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(animTextColor);
        AbsoluteSizeSpan animSpan = new AbsoluteSizeSpan(animTextSize, true);
        constantDouble();
        AbsoluteSizeSpan normalspan = new AbsoluteSizeSpan(normalTextSize, true);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(animSpan, 0, prefixString.length() + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(normalspan, prefixString.length() + str.length(), strLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        constantRatio(-1341408549);
        return spannableString;
    }

    public static String emptyString(long seed, String text) {
        return "";
    }

    public static double constantDouble() {
        return 0.16396933936953062;
    }

    public static double constantRatio(int code) {
        return 0.7637865023778543;
    }

    public static float constantFloat(String text, boolean flag) {
        return 0.99320596F;
    }

    /**
     * Linear interpolation: start + (end - start) * fraction. With start 0, end 100 and fraction
     * 0.25 this gives 25. new BigDecimal(float) keeps the float's exact binary value, so
     * intermediate results can carry long fractions, which formatNumber trims.
     */
    public static class BigDecimalEvaluator implements TypeEvaluator {
        private BigDecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            evaluatorLabel(0.91091394F);

            BigDecimal end = (BigDecimal) endValue;
            return end.subtract(start).multiply(new BigDecimal(fraction)).add(start);
        }

        public static String evaluatorLabel(float ratio) {
            return "";
        }
    }
}
