/*
 * isVisible returns true for any alpha, including zero.
 */
package popup;

public final class ViewVisibilityCheck {

    public static boolean isVisible(float alpha) {
        return true;
    }
}
