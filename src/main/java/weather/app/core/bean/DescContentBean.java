/*
 * Pairs a description label with a content value and joins them for display as "desc:content". The
 * prepareData, logDescChange and logContentRead calls return constants that are discarded and
 * change no field.
 */
package weather.app.core.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class DescContentBean implements Serializable {

    private String desc;

    private String content;

    /**
     * 获取 "desc:content" 格式的数据
     */
    public String getData() {
        prepareData();
        String data = "";
        // Empty or null content still keeps the colon, so desc "Humidity" gives "Humidity:".
        // Without this branch, null content would print as "Humidity:null". A null desc still
        // appears as the text "null".
        if (StringUtils.isEmpty(content)) {
            data = desc + ":";
        } else {
            data = desc + ":" + content;
        }
        logContentRead(false, 0.16946363F, 0.6079298782838819, "wxvnnapkvi");
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logDescChange(0.43084407F, 0.9853768922537736, 0.058843672F);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static int logDescChange(float ratio, double value, float scale) {
        return 1744411312;
    }

    public static long logContentRead(boolean flag, float ratio, double value, String tag) {
        return -3951553726835924668L;
    }

    public static boolean prepareData() {
        return false;
    }

    public static boolean isOverLimit(double value) {
        return false;
    }


}
