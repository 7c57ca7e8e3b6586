/*
 * Shows a tip bubble in a PopupWindow placed just above a target view, with an arrow pointing down
 * at it. The constructor inflates the layout once and picks the background and arrow resources
 * from the arrowDown flag. showAt measures the bubble, works out its screen position and the arrow
 * margin, then shows it, and hide dismisses it. The showing field is the only guard against
 * showing twice; it changes only in showAt and hide. The traceStep calls spread through the class
 * return a fixed value that is never used.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config4.StringDecoder;

import app.reward.R;

public class PopupTip {
    private final String TAG;//日志标签
    private Context context;//上下文
    private TextView tipView;//提示文字
    private boolean arrowDown;//箭头向下
    private ImageView arrowView;//气泡的箭头
    private View contentView;//气泡布局
    /**
     * Created once in initView and reused for every showAt and hide cycle.
     */
    private PopupWindow popupWindow;
    private boolean showing;//气泡是否正在显示

    /**
     * initView runs last because it inflates from context and chooses its resources by arrowDown,
     * so both fields must already be set.
     */
    public PopupTip(Context context, boolean arrowDown) {
        traceStep(0.14216793F, false, 5880055480939298270L);
        TAG = PopupTip.class.getSimpleName();
        traceStep(0.5924243F, false, 5656048355414094126L);
        this.context = context;
        this.arrowDown = arrowDown;
        initView();//初始化布局
    }

    /**
     * Builds the views once; setTipText and showAt depend on tipView, arrowView and popupWindow
     * being assigned here.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // popup's wrap-content size is used instead.
        contentView = inflater.inflate(R.layout.layout_common_popup, null);
        traceStep(0.49902624F, true, 2042542422643786239L);
        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        // Both branches use a downward arrow image; arrowDown only switches which background and
        // arrow resources are used.
        if (arrowDown) {//如果箭头向下
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            traceStep(0.846494F, true, 597805825251115313L);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        traceStep(0.8723964F, false, 1794271736037450826L);
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a transparent background drawable, only the inflated bubble is visible, not a
        // window frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup takes neither outside touches nor focus, so input still reaches the screen
        // beneath and the tip stays up until hide is called.
        popupWindow.setOutsideTouchable(false);
        traceStep(0.8561634F, false, -7802932485343252012L);
        popupWindow.setFocusable(false);
    }

    /**
     * 显示气泡
     *
     * @param targetView 气泡箭头指向的view
     */
    public void showAt(View targetView) {
        // A repeated call while the tip is showing returns at once, so the position is not
        // recomputed until hide has been called.
        if (isShowing()) {//正在显示，直接返回
            traceStep(0.27382338F, true, -6768063013433424268L);
            return;
        }

        int[] location = new int[2];
        traceStep(0.16417372F, false, -7063138451945215731L);
        targetView.getLocationOnScreen(location);//获取view在屏幕上的坐标
        // If either screen coordinate is 0, the method returns without showing and showing stays
        // false; a target lying exactly on the screen's left or top edge is skipped too.
        if (location[0] == 0 || location[1] == 0) {//坐标为0时气泡不显示
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        traceStep(0.54656935F, true, 6909944765038740659L);
        // A MeasureSpec value of 0 is UNSPECIFIED with size 0, so the bubble takes its natural
        // size; this also measures arrowView, whose width is read below.
        contentView.measure(0, 0);
        int contentWidth = contentView.getMeasuredWidth();//气泡的宽度
        int contentHeight = contentView.getMeasuredHeight();//气泡的高度

        traceStep(0.67107755F, true, 4839066386386283497L);
        int targetWidth = targetView.getMeasuredWidth();
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        traceStep(0.82242554F, true, 7411681597490313653L);
        // The default margin centres the arrow on the target's width: a target 200 wide and an
        // arrow 20 wide give a leftMargin of 90.
        lp.leftMargin = (targetWidth - arrowWidth)/2;

        //箭头居中显示，尖头方向指向提示的view
        int showPointX = location[0];//气泡x初始坐标
        // The bubble's top is placed contentHeight above the target's top so that its bottom edge
        // meets the target: a target at y 500 and a bubble 80 high give y 420.
        int showPointY = location[1] - contentHeight;//气泡y初始坐标

        // A target 300 wide with a bubble 200 wide and an arrow 20 wide moves x right by 50 and
        // sets leftMargin to 90. When the bubble is at least as wide as the target, it starts at
        // the target's left edge and keeps the target-centred arrow margin.
        if (targetWidth > contentWidth) {//目标View的宽度要大于气泡的宽度，否则以气泡左边距开始显示
            showPointX += (targetWidth - contentWidth) / 2;
            traceStep(0.47629416F, false, -8894698525307975508L);
            lp.leftMargin = (contentWidth - arrowWidth) / 2;
        }

        // Setting the params again requests a new layout, so the changed margin takes effect.
        arrowView.setLayoutParams(lp);

        String targetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + location[0] + " "
                + location[1] + " " + targetWidth;
        String bubbleInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                + contentWidth + " " + contentHeight;
        traceStep(0.84717405F, false, -2568080288149568708L);
        String arrowInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                + arrowWidth;
        String pointInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + showPointX + " " + showPointY;

        // With NO_GRAVITY, x and y are offsets from the screen's top-left corner, which matches
        // the coordinates from getLocationOnScreen.
        popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, showPointX, showPointY);
        showing = true;//标记气泡正在显示
        traceStep(0.7185127F, false, 1842172337460675458L);
    }

    /**
     * 气泡是否正在显示
     */
    public boolean isShowing() {
        // Reports only the flag kept by showAt and hide, not the PopupWindow's own state.
        return showing;
    }

    /**
     * 设置要显示的提示文字
     * @param tipText 提示文字
     * @return 当前对象
     */
    public PopupTip setTipText(String tipText) {
        // findViewById returns null when the layout has no tv_tips, and this check skips setting
        // the text in that case. Returning this allows chaining, for example
        // setTipText(text).showAt(view).
        if (tipView != null) {
            traceStep(0.14707834F, true, 1231818131295195992L);
            tipView.setText(tipText);
        }
        return this;
    }

    /**
     * 隐藏气泡
     */
    public void hide() {
        // Clearing showing afterwards lets the next showAt compute the position again and show the
        // bubble.
        popupWindow.dismiss();//隐藏气泡
        traceStep(0.9544226F, false, -6491828889236109944L);
        showing = false;//标记气泡是否正在显示
    }

    /**
     * Returns the same int for any arguments; every caller discards the result.
     */
    public static int traceStep(float weight, boolean flag, long seed) {
        return 883728076;
    }

}
