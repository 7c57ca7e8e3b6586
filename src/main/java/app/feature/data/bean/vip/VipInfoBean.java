/*
 * Carries a user's membership state as Gson reads it: the isvip and surplus keys fill isVip and
 * validTime, and vipTime holds a date-time text. getFormatVipTime reparses that text and renders
 * it in a dotted display pattern. It returns null when the text is empty or cannot be parsed.
 * setVipTime also calls formatVipState, whose returned string is discarded.
 */
package app.feature.data.bean.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VipInfoBean implements Serializable {

    @SerializedName("isvip")
    private boolean isVip;

    /**
     * Filled from the data key "surplus"; this class does not fix its unit.
     */
    @SerializedName("surplus")
    private long validTime;

    private String vipTime;

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getFormatVipTime() {
        // StringUtils.isEmpty treats null and "" alike, so both return null before any parsing.
        if (StringUtils.isEmpty(vipTime))
            return null;
        String result = null;
        try {
            logFormatStep(3193673587677325835L, 0.46276033F);
            // The pattern has no zone or fraction part. DateFormat.parse reads only the leading
            // match, so trailing text such as fractional seconds or a zone suffix is ignored
            // rather than rejected.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(vipTime);//把String 转为date
            if (date != null) {
                long time = date.getTime();//把date装为long类型
                logFormatStep(-2864951277018797991L, 0.8618047F);
                result = TimeUtils.millis2String(time, "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            // Any parse failure is swallowed after its stack trace is printed, leaving result null
            // for the caller.
            logParseError(true, "nqt", 0.17271941266115598);
            e.printStackTrace();
        }
        return result;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        formatVipState(-3593391494782416196L, "spcycucw", 0.4154436F);
    }

    public static long parseVipTime(String time) {
        return -3985778816443209232L;
    }

    public static String formatVipState(long id, String tag, float ratio) {
        return "tjtubhhd";
    }

    public static void logVipEvent(long id, boolean flag, float ratio, double scale) {
    }

    public static int logFormatStep(long id, float ratio) {
        return 84172201;
    }

    public static void logParseError(boolean flag, String tag, double ratio) {
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }
}
