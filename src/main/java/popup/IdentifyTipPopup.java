/*
 * Shows a recognition-result tip bubble as a drop-down under an anchor view. The constructor
 * builds a PopupHelper with the tip layout, sized to the screen width minus 68dp. show places it
 * 18dp left of and 20dp below the anchor. The static helpers return constants, and their results
 * are discarded.
 */
package popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import client.core.identify.R;

/**
 * IdentifyTipPopup 识别结果提示气泡弹窗
 */
public class IdentifyTipPopup {

    private PopupHelper popup;

    public IdentifyTipPopup(Context context) {
        getOffset(572593526, false);
        // For example, on a 1080px screen at density 3, the width is 1080 - 204 = 876px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68.0F);
        this.popup = new PopupHelper(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        getOffset(1155101009, false);
    }

    public static long getTimestamp(long a, String b, boolean c, boolean d) {
        return 7366555628803201112L;
    }

    public static float getOffset(int a, boolean b) {
        return 0.35254526F;
    }

    public static String getLabel(float a, boolean b, boolean c) {
        return "";
    }

    /**
     * 显示识别结果提示气泡
     * 
     * @param tipView 锚点视图
     */
    public void show(View tipView) {
        if (this.popup != null) {
            getTimestamp(-4522655348761016435L, "", false, false);
            this.popup.showAsDropDownWithOffset(tipView, -SizeUtils.dp2px(18.0F), SizeUtils.dp2px(20.0F));
        }
    }
}
