package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * A small box showing a random four-digit code, laid over an ad by AdUnitPicker. Its size is worked out up front
 * (getCalWidth/getCalHeight) so the caller can place it before it is measured.
 */
public class CaptchaCodeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String code;
    private final int calWidth;
    private final int calHeight;

    public CaptchaCodeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        calWidth = (int) (96 * density);
        calHeight = (int) (36 * density);
        code = String.valueOf(1000 + new Random().nextInt(9000));
        paint.setTextSize(20 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCalWidth() {
        return calWidth;
    }

    public int getCalHeight() {
        return calHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(calWidth, calHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, calWidth, calHeight, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(code, calWidth / 2f, (calHeight - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
