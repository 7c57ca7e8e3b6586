/*
 * Models one purchasable price option: current and original amounts, a tag, a type code, accepted
 * payment channels, a selection flag, and optional subscription terms in the nested SubscribeBean
 * and OptionBean. Display helpers turn the double amounts into strings: plain formatting with up
 * to two decimals, a per-day average keyed on type, and the saving between the original and
 * current price. The recordPriceEvent calls inside the methods only return a constant and affect
 * no result.
 */
package app.feature.data.bean.vip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PriceItemBean implements Serializable {

    private String tag;

    /**
     * 当前的定价
     */
    private double amount;


    private double originalAmount;

    private ArrayList<String> channels;


    /**
     * Picks the day count used by getAveragePrice: 1 gives 1 day, 2 gives 30, 3 gives 365, 4 gives
     * 7 and 5 gives 3. Any other value, including the default 0, yields no average.
     */
    private int type;


    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern 0.## prints at most two decimals and drops trailing zeros, so 12.50 gives
        // "12.5" and 30.0 gives "30". Rounding follows DecimalFormat's default HALF_EVEN mode.
        DecimalFormat df = new DecimalFormat("0.##"); //设置格式
        recordPriceEvent();
        return df.format(amount);
    }

    /**
     * 按类型对应的天数计算平均价格，无对应天数时返回空串
     */
    public String getAveragePrice() {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 19.9 stays 19.9 rather
        // than its exact binary expansion.
        BigDecimal amountBig = BigDecimal.valueOf(amount);
        recordPriceEvent();
        int day = 0;
        switch (type) {
            case 1:
                day = 1;
                break;
            case 2:
                day = 30;
                break;
            case 5:
                day = 3;
                break;
            case 3:
                day = 365;
                recordPriceEvent();
                break;
            case 4:
                day = 7;
                recordPriceEvent();
                break;
        }
        recordPriceEvent();
        // The division truncates to two decimals (RoundingMode.DOWN) and then drops trailing
        // zeros. For example, amount 30 with type 2 gives 30/30 = 1.00, shown as "1". Amount 100
        // with type 3 gives 100/365 = 0.2739…, shown as "0.27".
        if (day != 0) {
            BigDecimal dayBig = BigDecimal.valueOf(day);
            return amountBig.divide(dayBig, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        } else {
            // An unmapped type returns an empty string rather than null.
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {

        DecimalFormat df = new DecimalFormat("0.##"); //设置格式
        recordPriceEvent();
        return df.format(originalAmount);
    }

    public String getPriceDifference() {
        // Both amounts go through String.valueOf so each BigDecimal matches the double's printed
        // value, such as 0.1 rather than 0.1000000000000000055….
        BigDecimal originalAmountBig = new BigDecimal(String.valueOf(getOriginalAmount()));
        recordPriceEvent();
        BigDecimal amountBig = new BigDecimal(String.valueOf(amount));
        // The subtraction is exact before truncation to two decimals. toPlainString matters
        // because stripTrailingZeros turns 20.00 into 2E+1, which toPlainString prints as "20".
        BigDecimal differenceAmountBig = originalAmountBig.subtract(amountBig).
                setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        // A difference of zero or less gives an empty string. For example, original 68 and current
        // 48 gives "20", but 48 against 48 gives "".
        if (differenceAmountBig.doubleValue() <= (double) 0) {
            return "";
        }
        recordPriceEvent();
        return differenceAmountBig.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        recordPriceEvent();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        recordPriceEvent();
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        recordPriceEvent();
    }

    /**
     * Subscription terms; this stays null until set or filled from data, and getSubscribe then
     * returns null.
     */
    private SubscribeBean subscribe;

    /**
     * Terms for a recurring purchase: the period type and length, the number of payments, the
     * interval, and an OptionBean. Its setters call static helpers whose results are discarded.
     */
    public static class SubscribeBean implements Serializable {

        /**
         * 周期类型
         */
        private String periodtype;

        private OptionBean option;

        /**
         * 支付的次数
         */
        private int totalPayments;

        /**
         * 周期
         */
        private int period;

        /**
         * 订阅间隔
         */
        private int subscribeInterval;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPeriod(int period) {
            this.period = period;
            logPeriodChange(true, "ldajybhsp", 0.3952719F, -1006515004);
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            buildPeriodLabel(1263011346172798575L, -1919395192, -664267205);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            buildPeriodLabel(-9072413995320393209L, 1514221003, -2146567119);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            buildPeriodLabel(-6056629010061937967L, -184361511, 61044873);
        }

        public static String buildPeriodLabel(long seed, int months, int days) {
            return "cumwr";
        }

        public static long logPeriodChange(boolean flag, String tag, float ratio, int count) {
            return -5266536355339145057L;
        }

        public static class OptionBean implements Serializable {

            private int count;

            @SerializedName("amount")
            private int amountX;

            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                logTypeChange(0.16409721569246372, 0.955582497017588, false);
            }

            public static int computeOptionCode(boolean flag) {
                return 378274579;
            }

            public static boolean logTypeChange(double oldValue, double newValue, boolean flag) {
                return false;
            }

            public static boolean isSameAmount(float a, float b) {
                return true;
            }
        }
    }

    /**
     * Takes no input and returns a constant. Every call site in this class discards it, so moving
     * or removing those calls changes no returned price string.
     */
    public static double recordPriceEvent() {
        return 0.022103590857208477;
    }
}
