package graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

/**
 * The page-loading spinner: the given image turning round while started.
 */
public class LoadingDrawable extends BitmapDrawable implements Animatable {

    private static final long TURN_MS = 1000L;
    private boolean running;
    private long startTime;

    public LoadingDrawable(Resources res, int drawableRes) {
        super(res, BitmapFactory.decodeResource(res, drawableRes));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!running) {
            super.draw(canvas);
            return;
        }
        float degrees = (SystemClock.uptimeMillis() - startTime) % TURN_MS * 360f / TURN_MS;
        int save = canvas.save();
        canvas.rotate(degrees, getBounds().exactCenterX(), getBounds().exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
