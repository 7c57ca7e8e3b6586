/*
 * Maps each Navigator.Direction ordinal to a case number, FORWARD to 1 and REVERSE to 2, with 0
 * left for unset slots.
 */
package app.sdk.core.ui.web.nav;

// Direction 枚举的 switch 映射表
public class Navigator$2 {
    public static final int[] $SwitchMap$app$sdk$core$ui$web$nav$Navigator$Direction = new int[Navigator.Direction.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0 and class loading still succeeds.
        try {
            $SwitchMap$app$sdk$core$ui$web$nav$Navigator$Direction[Navigator.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$sdk$core$ui$web$nav$Navigator$Direction[Navigator.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
