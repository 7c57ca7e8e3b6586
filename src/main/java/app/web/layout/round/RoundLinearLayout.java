/*
 * A LinearLayout with rounded corners and a shadow supplied by a ShadowViewWrapper that every
 * constructor builds from the GeneralRoundLinearLayout attributes. Draw, layout and corner radius
 * calls pass through to that wrapper, which therefore has to be created before the view is laid
 * out or drawn.
 */
package app.web.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sdk.core.R;

import app.shadow.ShadowView;
import app.shadow.ShadowViewWrapper;

public class RoundLinearLayout extends LinearLayout implements ShadowView {

    private ShadowViewWrapper delegate;

    public RoundLinearLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, so the wrapper is created
        // here as well.
        this(context, (AttributeSet)null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initDelegate(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initDelegate(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initDelegate(this, context, attrs);
    }

    private void initDelegate(View view, Context context, AttributeSet attr) {
        this.delegate = new ShadowViewWrapper(view, context, attr, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: the shadow goes under the children and the overlay over them, so
        // drawShadow must precede and drawOverlay follow super.dispatchDraw.
        this.delegate.drawShadow(canvas);
        super.dispatchDraw(canvas);
        this.delegate.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the children are positioned and on every layout pass, giving the wrapper the
        // final bounds even when changed is false.
        this.delegate.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.delegate.setCornerRadius(cornerRadius);
    }

}
