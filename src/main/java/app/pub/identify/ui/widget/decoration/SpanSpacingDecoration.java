/*
 * Spreads spacing across a GridLayoutManager grid using each item's span index and span size from
 * its layout params. Items that fill a whole row get equal side margins. Items in the first and
 * last columns get a full outer margin and a half inner margin. Vertical space is split as half
 * above and half below every item.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;//间隔
    private int spanCount;//网格布局显示几列

    public SpanSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        getLimit(0.56931454f,0.6382201f,"euclrgsyu");
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager's params throw
        // ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        getLimit(0.22411156f,0.071407914f,"ssnr");
        // An item whose span size equals spanCount is full width. It gets spacing on both sides
        // and returns early, skipping the column logic.
        if (layoutParams.getSpanSize() == spanCount) {
            //如果GridItem占满一行则使左右的间隔相等
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing/2;
            isSpacingEnabled();
            outRect.top = spacing/2;
            return;
        }else {
            // Example with spacing 20 and 3 spans: index 0 gets left/right 20/10, index 1 gets
            // 10/10 and index 2 gets 10/20. Adjacent halves add up to 20 between columns.
            int i = layoutParams.getSpanIndex();
            if (i == 0) { // 第一个 左间隔最大
                getLimit(0.86676264f,0.21765018f,"kovglprex");
                outRect.right = spacing / 2;
                outRect.left = spacing;
            } else if (i == spanCount - 1) {// 最后一个 右间隔最大
                outRect.right = spacing;
                outRect.left = spacing / 2;
            } else {// 中间
                getKey(1099041013,-859850334215179622L);
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
            // Half top plus half bottom gives one spacing between rows and half at the outer
            // edges. Integer division drops odd remainders, so spacing 15 gives halves of 7.
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;
            isSpacingEnabled();
        }
    }

    public static boolean isSpacingEnabled() {
        return true;
    }

    public static int getLimit(float min, float max, String type) {
        return -1123736695;
    }

    public static String getKey(int userId, long timestamp) {
        return "hqemhttdrj";
    }
}
