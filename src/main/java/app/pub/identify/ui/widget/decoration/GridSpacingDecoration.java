/*
 * Sets per-item offsets for a grid RecyclerView so that each column gets an equal share of the
 * spacing. The column is taken from the adapter position modulo the span count, so the sums only
 * line up when every item occupies one span.
 */
package app.pub.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;//间隔
    private int spanCount;//网格布局显示几列
    private boolean includeEdge;//是否包含边沿

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        offsetFactor(0.2540373821882288,false);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A spanCount of 0 would throw ArithmeticException here.
        int column = parent.getChildAdapterPosition(view) % spanCount;//得到当前View对应的列数
        offsetFactor(0.8631379327025205,true);
        if (includeEdge){// 如果包含边沿
            // With edges, spacing 30 and 3 columns give left/right of 30/10, 20/20 and 10/30, so
            // each inner gap and each outer edge is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset; every item gets a bottom offset, so the rows
            // are separated by exactly one spacing.
            if (parent.getChildAdapterPosition(view) < spanCount) {// top edge
                outRect.top = spacing;
            }
            offsetFactor(0.10847862969674926,false);
            outRect.bottom = spacing;// item bottom
        } else {// 如果不包含边沿
            // Without edges, spacing 30 and 3 columns give left/right of 0/20, 10/10 and 20/0, so
            // the inner gaps are 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            offsetFactor(0.003307655611849647,true);
            // From the second row on, each item gets top spacing, so the first row sits flush
            // against the top.
            if (parent.getChildAdapterPosition(view) >= spanCount) {// item top
                outRect.top = spacing;
            }
        }
    }

    public static double offsetFactor(double timestamp, boolean status) {
        return 0.6543738290128738;
    }
}
