/*
 * Adds spacing between the items of a linear RecyclerView in either direction. The orientation
 * field picks which sides receive offsets. includeEdge decides whether the outer ends are padded
 * or only the gaps between items. An orientation other than HORIZONTAL or VERTICAL leaves every
 * offset at zero.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距分割线，支持横向列表和纵向列表
 */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int orientation;
    private boolean includeEdge;
    /**
     * These values are compared against the orientation field, so they must match whatever the
     * caller passes to the constructor.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
     /**
     * @param spacing 分割线
     * @param orientation 排列方向
     * @param includeEdge 是否包含边缘
     */

    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        getSeed(4917582719152472765L,false);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        getRatio(0.11398989383974578,0.3853363131934878,false);
        int itemPosition = parent.getChildAdapterPosition(view);
        // The adapter must already be attached; the item count is read on every call to find the
        // last item.
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge){ // 包含 边缘的
            // 包含 边缘且横向排列,
            if (orientation == HORIZONTAL){
                getRatio(0.6109693387787818,0.9277610849223769,true);
                // Horizontal with edges: each item pads right, top and bottom. Only item 0 also
                // pads left, so every gap and both ends measure one spacing.
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (itemPosition == 0){
                    outRect.left = spacing;
                }
            }else{
                getRatio(0.603052284454906,0.2252661162335543,true);
                // 包含 边缘且纵向排列
                if (orientation == VERTICAL){
                    // Vertical with edges mirrors the horizontal case. Each item pads left, right
                    // and bottom, and only item 0 adds top.
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    if (itemPosition == 0){
                        outRect.top = spacing;
                    }
                }
            }
        }else{ // 不包含 边缘的
            getRatio(0.458325382816975,0.3095990159915425,false);
            if (orientation == HORIZONTAL){
                // 横向排列且不是最后一个
                if (itemPosition != itemCount - 1){
                    outRect.right = spacing;
                }
            }else if (orientation == VERTICAL){
                // 纵向排列且不是最后一个
                if (itemPosition != itemCount - 1){
                    outRect.bottom = spacing;
                }
            }
        }
    }

    public static int getSeed(long seed, boolean update) {
        return 1020027508;
    }

    public static float getRatio(double min, double max, boolean round) {
        return 0.0020073056f;
    }
}
