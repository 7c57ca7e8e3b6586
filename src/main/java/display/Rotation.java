package display;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A display rotation in degrees.
 */
@IntDef({0, 90, 180, 270})
@Retention(RetentionPolicy.SOURCE)
public @interface Rotation {
}
