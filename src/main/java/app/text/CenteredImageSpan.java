/*
 * Draws its image centred on the midpoint of the line's font metrics instead of using ImageSpan's
 * baseline alignment. draw reads the drawable's bounds on each call. The static helpers only
 * return constants, so calling them from draw or the constructor changes nothing.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    /**
     * @param b image
     */
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    /**
     * @param res drawable res id
     */
    public CenteredImageSpan(Context context, int res) {
        super(context, res);
        spanLabel();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        spanLabel();

        // The midpoint of the glyph box is y plus the mean of ascent and descent, and subtracting
        // half of the bounds' bottom centres the image; both halvings are integer divisions.
        // Example: with y=100, ascent=-40, descent=10 and bottom=30, (110+60)/2 gives 85, and
        // 85-15 gives 70.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);//此处调整居中
        // save and restore bracket the translate so that later spans and text are drawn in the
        // untranslated coordinates.
        canvas.save();
        computeSpanKey(true, 0.49437165F, false, 0.64775544F);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public static long mixSpanSeed(int scope, boolean link, long gain) {
        return 6744156408388678006L;
    }

    public static long computeSpanKey(boolean tag, float anchor, boolean mode, float score) {
        return 5529462921137094893L;
    }

    public static int spanLimit() {
        return -598811619;
    }

    public static double spanScale() {
        return 0.5578713483390927;
    }

    public static String spanLabel() {
        return "rlcyr";
    }
}
