/*
 * Sets corner radii either uniformly or per corner, in top-left, top-right, bottom-left,
 * bottom-right order.
 */
package view.round;

public interface CornerRadiusSetter {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
