/*
 * Represents one payment channel choice: a channel name, plus an isSelect flag that marks the
 * chosen channel. The constructors and setPayChannel call static helpers that only return fixed
 * values, which are discarded, so the bean's state is just its two fields.
 */
package app.feature.data.bean.vip;

import java.io.Serializable;

public class PayChannelBean implements Serializable {
    private String payChannel;

    private boolean isSelect;

    /**
     * Leaves payChannel null and isSelect false; resetChannelState changes no field.
     */
    public PayChannelBean() {
        resetChannelState();
    }

    public PayChannelBean(String payChannel) {
        this.payChannel = payChannel;
        recordChannelEvent("ihgunwqa", 0.19706119897809882, 7494501721726741376L);
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        recordChannelEvent("pelnsknn", 0.1999994721636693, 7076773509128072781L);

    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static long computeChannelWeight(int index) {
        return 1781446230619685819L;
    }

    public static double recordChannelEvent(String tag, double ratio, long seed) {
        return 0.439935419525474;
    }

    public static double scaleChannelFee(long fee) {
        return 0.187644857431975;
    }

    public static double resetChannelState() {
        return 0.20984646608121438;
    }
}
