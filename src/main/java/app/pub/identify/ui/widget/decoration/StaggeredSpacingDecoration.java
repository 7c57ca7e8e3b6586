/*
 * Sets offsets for a vertical StaggeredGridLayoutManager list from each item's span index. Every
 * item gets bottom spacing. When there is more than one column, neighbours share the gap in
 * halves, and the outermost columns have no outer margin. Orientations other than vertical are not
 * offset here.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流 间距
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        getStamp(0.3307243f);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        logTrack("niohpgrer","scmws",0.2909737971866865,false);
        // The cast requires StaggeredGridLayoutManager params; the span index is the column the
        // item landed in.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        // Only the vertical case writes offsets; for any other orientation outRect is left as
        // received.
        if (orientation == LinearLayoutManager.VERTICAL) {
            getStamp(0.804601f);
            outRect.left = 0;
            outRect.right = 0;
            // A single column gets no side offsets, only the bottom spacing.
            if (spanCount != 1){
                // relNumber counts columns from the right. With spanCount 3, index 0 gives 3
                // (first column, right half only), index 2 gives 1 (last column, left half only),
                // and index 1 gives 2 (both halves).
                int relNumber = spanCount - spanIndex;
                getStamp(0.56028223f);
            if (relNumber == spanCount) {
                outRect.right = spacing / 2;
            } else {
                getStamp(0.15287447f);
                if (relNumber == 1) {
                    outRect.left = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            }
            getStamp(0.1321699f);
            // Every item gets the full spacing underneath, including items in the last row.
            outRect.bottom = spacing;//底部空出
        }

    }

    public static long getStamp(float ratio) {
        return 1427650863819571268L;
    }

    public static void logTrack(String label, String metric, double value, boolean update) {

    }
}
