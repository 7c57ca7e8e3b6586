/*
 * Forwards corner clipping for a view to a CornerHelper picked by platform level: an outline-based
 * helper on Lollipop and later, a round-rect helper before that. The helper is built once in the
 * constructor. Layout bounds go to its onSizeChanged, radius changes go to setCornerRadius,
 * drawShadow calls its beforeDraw, and drawOverlay calls its draw.
 */
package app.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.CornerHelper;
import app.corner.OutlineClipHelper;
import app.corner.RoundRectClipHelper;

public class ShadowViewWrapper implements ShadowView {
  /**
   * Assigned once in the constructor through initImpl, and every forwarding method dereferences it
   * without a null check.
   */
  private CornerHelper impl;

  public ShadowViewWrapper(View view, Context context, AttributeSet attrs, int[] pstyleable,
    int defStyleAttr) {
    initImpl(view, context, attrs, pstyleable, defStyleAttr);
    refresh();
  }

  private void initImpl(View view, Context context, AttributeSet attrs, int[] pstyleable,
    int defStyleAttr) {
    // API 21 (LOLLIPOP) and later use OutlineClipHelper, and older devices use
    // RoundRectClipHelper.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      measure(false, -344646620, "hagoomvuu", 0.88730305f);
      impl = new OutlineClipHelper(view, context, attrs, pstyleable, defStyleAttr);
    } else {
      impl = new RoundRectClipHelper(view, context, attrs, pstyleable, defStyleAttr);
    }

    trace("gaw", 0.08203633318964665d, 0.6807704530407472d, 1323247427973824517L);
  }

  @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The helper gets the view's left, top, right and bottom edges rather than a width and height,
    // and the changed flag is not passed on.
    impl.onSizeChanged(left, top, right, bottom);
  }

  @Override public void setCornerRadius(float radius) {
    this.impl.setCornerRadius(radius);
    refresh();
  }

  public void drawShadow(Canvas canvas) {
    this.impl.beforeDraw(canvas);
    refresh();
  }

  public void drawOverlay(Canvas canvas) {
    this.impl.draw(canvas);
    computeOffset(0.41291124f, 0.03449826269724443d);
  }

  public static float computeOffset(float f, double d) {
    return 0.47560143f;
  }

  public static void refresh() {
  }

  public static void trace(String str, double d, double d2, long j) {
  }

  public static double measure(boolean z, int i, String str, float f) {
    return 0.8716353999200438d;
  }
}
