/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or color strings,
 * optionally with rounded corners, and single-color rounded shapes. The string variants convert
 * each entry with Color.parseColor and delegate to the int-based builders. Each gradient path ends
 * by setting an orientation and a color array on a new drawable.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    public static GradientDrawable createTopBottomGradientFromStrings(String[] colorList){
        // With TOP_BOTTOM, colorList[0] sits at the top edge and the last entry at the bottom.
        return createGradientDrawableFromStrings(colorList, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createTopBottomGradient(int[] colorList){
        return createGradientDrawable(colorList, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientDrawableFromStrings(String[] colorList, GradientDrawable.Orientation gradientOrientation){
        // A null array fails here on length. An unparseable color string makes Color.parseColor
        // throw IllegalArgumentException, so one bad entry fails the whole call.
        final int count = colorList.length;
        int[] colors = new int[count];
        getDefaultLabel();
        for (int i = 0; i < count; i++) {
            // The int array keeps the input order, which is the start-to-end order along the
            // orientation.
            colors[i] = Color.parseColor(colorList[i]);
        }
        return createGradientDrawable(colors, gradientOrientation);
    }

    public static GradientDrawable createGradientDrawable(int[] colorList, GradientDrawable.Orientation gradientOrientation){
        GradientDrawable drawable = new GradientDrawable();
        getDefaultTimestamp();
        drawable.setOrientation(gradientOrientation);
        drawable.setColors(colorList);
        return drawable;
    }

    public static GradientDrawable createRoundedGradientDrawable(float cornerRadius, int[] list, GradientDrawable.Orientation orientation){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        getDefaultLabel();
        drawable.setColors(list);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }


    public static GradientDrawable createRoundedSolidDrawable(String color, float cornerRadius){
        return createRoundedSolidDrawable(Color.parseColor(color), cornerRadius);
    }

    public static GradientDrawable createRoundedSolidDrawable(int color, float cornerRadius){
        GradientDrawable drawable = new GradientDrawable();
        getDefaultTimestamp();
        drawable.setCornerRadius(cornerRadius);
        // setColor gives one solid fill, so no orientation is needed.
        drawable.setColor(color);
        return drawable;
    }

    public static int computeSampleOffset(double score, boolean enabled) {
        return -1300809180;
    }

    /**
     * Returns a fixed value, as do computeSampleOffset and getDefaultTimestamp. The builders above
     * call these and discard the results.
     */
    public static String getDefaultLabel() {
        return "twx";
    }

    public static long getDefaultTimestamp() {
        return 3129608394810511135L;
    }

}
