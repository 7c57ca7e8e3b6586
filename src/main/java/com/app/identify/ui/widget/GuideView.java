/*
 * Shows a step-by-step guide overlay over a parent ViewGroup. attachTo adds it and enters step 1,
 * and each advanceStep moves on one step, re-lays it out and swaps the text. After step 4 in
 * ground mode, or step 5 otherwise, the overlay removes itself. onLayout places the text block
 * beside the current target view and caches screen rects of the next button and the targets, which
 * the touch handlers let through. Target views and groundMode must be set before attachTo, because
 * step 1 is laid out and worded at once.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;

/**
 * 引导浮层
 */

public class GuideView extends FrameLayout {
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Current step: 0 until attachTo, then 1 up to 4 (ground mode) or 5; drawing, layout and text
     * all branch on it.
     */
    private int step;
    /**
     * Target from step 3 on; dispatchDraw reads it then without a null check, while onLayout skips
     * it when null.
     */
    private View aimView;
    /**
     * Must be non-null whenever step is 2, since onLayout and dispatchDraw both dereference it
     * then.
     */
    private View stepTwoView;
    private ViewGroup parentGroup;
    /*----是否抓底模式----*/
    private boolean groundMode;

    /*---某步骤操作的view引用----*/
    private View otherStepView;
    private final Paint paint;
    /**
     * Touch pass-through areas in screen coordinates, refreshed by onLayout; from step 3
     * stepTwoRect holds otherStepView's rect, not stepTwoView's.
     */
    private Rect stepTwoRect;
    private Rect aimRect;
    private Rect nextRect;

    public GuideView(@NonNull Context context) {
        this(context,null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClicked());
    }

    private void onNextClicked() {
        advanceStep();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Shapes drawn with CLEAR before restoreToCount erase pixels of this offscreen layer
        // instead of painting; the mode is reset afterwards so paint draws normally later.
        int saveCount = canvas.saveLayer(0,0,getWidth(),getHeight(),paint, Canvas.ALL_SAVE_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


        // Step 2 clears a rounded rect with 26dp corners around stepTwoView, step 1 clears
        // nothing, and other steps clear otherStepView and aimView; getGlobalVisibleRect gives
        // screen coordinates, used as this view's own.
        if(step==2){
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            canvas.drawRoundRect(new RectF(rect),SizeUtils.dp2px(26),SizeUtils.dp2px(26),paint);
        }else if(step!=1){
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect,paint);

            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect,paint);
        }


        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        // Children are drawn after the layer is composited, so the text and button sit on top.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = super.dispatchTouchEvent(ev);
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children and sends it to onTouchEvent. Down,
        // up or move inside the next, step-two or aim rect falls back to the default, which
        // normally does not intercept, so the next button gets its own taps. Example: nextRect
        // (40,900)-(300,980) and a tap at (100,950) passes. Other actions such as cancel are
        // always intercepted.
        switch (ev.getAction()){
            default:
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if (nextRect!=null&&ev.getX()>=nextRect.left&&ev.getX()<=nextRect.right&&ev.getY()>=nextRect.top&&ev.getY()<=nextRect.bottom){
                    return super.onInterceptTouchEvent(ev);
                }
                if (stepTwoRect!=null&&ev.getX()>=stepTwoRect.left&&ev.getX()<=stepTwoRect.right&&ev.getY()>=stepTwoRect.top&&ev.getY()<=stepTwoRect.bottom){
                    return super.onInterceptTouchEvent(ev);
                }
                if (aimRect!=null&&ev.getX()>=aimRect.left&&ev.getX()<=aimRect.right&&ev.getY()>=aimRect.top&&ev.getY()<=aimRect.bottom){
                    return super.onInterceptTouchEvent(ev);
                }
                return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = new Rect();
        // After the normal pass, contentLayout is moved directly, keeping its measured height; 100
        // is raw pixels. Example: step 2 with target bottom 400 and height 300 gives 500 to 800;
        // otherwise, target top 1200 gives 800 to 1100.
        if(step==2){
            stepTwoView.getGlobalVisibleRect(rect);
            //内容区放在第二步目标视图下方
            contentLayout.setTop(rect.bottom+100);
            contentLayout.setBottom(contentLayout.getTop()+contentLayout.getMeasuredHeight());
        }else{
            otherStepView.getGlobalVisibleRect(rect);
            contentLayout.setBottom(rect.top-100);
            contentLayout.setTop(contentLayout.getBottom()-contentLayout.getMeasuredHeight());
        }
        // From step 2 on, the rect just read becomes a pass-through area.
        if(step!=1){
            stepTwoRect = rect;
        }
        if(step>2){
            if(aimRect==null){
                aimRect = new Rect();
            }
            if(aimView!=null){
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        
            // Refreshed on every layout so the hit test follows the button's current position.
            if(nextRect==null){
                nextRect = new Rect();
            }
            nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down or up inside a pass-through rect returns the FrameLayout default, false unless this
        // view is clickable, so the touch can reach views beneath; every other touch is consumed.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (nextRect!=null&&event.getX()>=nextRect.left&&event.getX()<=nextRect.right&&event.getY()>=nextRect.top&&event.getY()<=nextRect.bottom){
                    return super.onTouchEvent(event);
                }
                if (stepTwoRect!=null&&event.getX()>=stepTwoRect.left&&event.getX()<=stepTwoRect.right&&event.getY()>=stepTwoRect.top&&event.getY()<=stepTwoRect.bottom){
                    return super.onTouchEvent(event);
                }
                if (aimRect!=null&&event.getX()>=aimRect.left&&event.getX()<=aimRect.right&&event.getY()>=aimRect.top&&event.getY()<=aimRect.bottom){
                    return super.onTouchEvent(event);
                }
                return true;
        }
        return true;
    }

    public void setAimView(View aimView){
        this.aimView = aimView;
    }
    public void setGroundMode(boolean groundMode){
        this.groundMode = groundMode;
    }
    /**
     * Only steps 1 and 2 set a button label, so the next button shows there and is hidden from
     * step 3, where advancing needs an outside advanceStep call. A found keyword is colored red
     * over its own character count; a missing one leaves plain text.
     */
    public void setGuideContent(){
        String nextText = null;
        String finalText = null;
        SpannableString spanText = null;
        switch (step){
            case 1:
                String text = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spanText = new SpannableString(text);
                int start = text.indexOf("胸前");
                if (start!=-1){
                    spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),start,start+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                finalText = text;
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                text = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spanText = new SpannableString(text);
                start = text.indexOf("物体状态");
                if (start!=-1){
                    spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),start,start+4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                finalText = text;
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                // groundMode picks both the text and the highlighted keyword here and in steps 4
                // and 5.
                if(groundMode) {
                    finalText = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                }else{
                    finalText = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spanText = new SpannableString(finalText);
                if(groundMode){
                    int index = finalText.indexOf("底部");
                    if (index != -1) {
                        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }else{
                    int index = finalText.indexOf("底部正下方地面");
                    if (index != -1) {
                        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                // The shared final-step template is filled with a step string: at step 4 in ground
                // mode, at step 5 otherwise.
                if(groundMode){
                    finalText = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);
                    finalText = String.format(finalText,getContext().getResources().getString(R.string.pub_identify_four));
                }else {
                    finalText = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spanText = new SpannableString(finalText);
                if (groundMode) {
                    int index = finalText.indexOf("顶部");
                    if (index != -1) {
                        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int index = finalText.indexOf("底部");
                    if (index != -1) {
                        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                break;
            case 5:
                if(groundMode) {
                    //抓底
                    finalText = null;
                    spanText = null;

                }else{
                    finalText = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);
                    finalText = String.format(finalText, getContext().getResources().getString(R.string.pub_identify_five));
                    spanText = new SpannableString(finalText);
                    int index = finalText.indexOf("顶部");
                    if (index != -1) {
                        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                break;
        }
        // Null and empty both hide the view with GONE instead of showing a blank.
        if(StringUtils.isEmpty(nextText)){
            if(nextButton!=null) {
                nextButton.setVisibility(GONE);
            }
        }else{
            if(nextButton!=null) {
                nextButton.setText(nextText);
                nextButton.setVisibility(VISIBLE);
            }
        }
        if(StringUtils.isEmpty(finalText)){
            if(contentText!=null){
                contentText.setVisibility(GONE);
            }
        }else{
            if(contentText!=null){
                if(spanText!=null) {
                    contentText.setText(spanText);
                }else{
                    contentText.setText(finalText);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
    }
    /**
     * onLayout reads this in every step but 2 without a null check, so it must be set before
     * attachTo.
     */
    public void setOtherStepView(View otherStepView){
        this.otherStepView = otherStepView;
    }
    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }
    /**
     * Past the last step the overlay is removed and step keeps the overflow value. requestLayout
     * only schedules a pass, so the new text is set before onLayout repositions it.
     */
    public void advanceStep(){
        step++;
        if(groundMode){
            if(step>4) { //抓底
                dismiss();
                return ;
            }
        }else{
            if(step>5) { //没抓底
                dismiss();
                return ;
            }
        }
        //重新布局并刷新引导文案
        requestLayout();
        setGuideContent();
    }
    /**
     * Does nothing until attachTo sets parentGroup; an exception is printed and swallowed, and one
     * thrown before removeView leaves the overlay attached.
     */
    public void dismiss() {
        if(parentGroup!=null){
            try {
                if(otherStepView!=null) {
                    otherStepView.setBackground(null);
                }
                if(aimView!=null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * This view is not a child yet, so a GuideView found by the tag is another guide already
     * shown; the call then returns without adding or advancing, though parentGroup is still set.
     */
    public void attachTo(ViewGroup parentView){
        if(parentView==null){
            return;
        }
        this.parentGroup = parentView;
        this.setTag("guideView");
        View guideView = parentView.findViewWithTag("guideView");
        if (guideView instanceof GuideView) {
            return;
        }
        parentGroup.addView(this);
        advanceStep();
    }
}
