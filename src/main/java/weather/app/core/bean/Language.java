/*
 * Models a selectable language with an int type, a code string such as "ENG" and a selected flag.
 * getCNName maps the code to a Chinese display name. It falls back to 默认 both for "CHN_ENG" and
 * for any code it does not list, and it returns an empty string when no code is set.
 */
package weather.app.core.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Language implements Serializable {
    private int type;
    private String value;//国际化code
    private boolean isSelect;

    //国际化标识（英文单词大写）：
    //    -- 英文:”ENG”
    //    -- 西班牙语:”SPA”
    //    -- 葡萄牙语:”POR”
    //    -- 法语:”FRE”
    //    -- 德语:”GER”
    //    -- 朝鲜语:”KOR”
    //    -- 日语:”JAP”
    //    -- 俄语:”RUS”
    //    -- 意大利语:”ITA”

    public String getCNName() {
        // TextUtils.isEmpty is true for both null and "". Returning "" here rather than the
        // fallback name lets callers tell an unset code from an unknown one. It also keeps null
        // away from the switch below, which would throw NullPointerException on a null string.
        if (TextUtils.isEmpty(value)) {
            trackSwitch(0.2945863f,0.63786376f,0.39150363f);
            return "";
        }
        String name ;
        // A switch on a String compares with equals, so matching is case-sensitive: "eng" misses
        // "ENG" and lands in the default branch.
        switch (value) {
            case "ENG":
                name="英文";
                trackSwitch(0.26422793f,0.85740006f,0.16643733f);
                break;
            case "SPA":
                name="西班牙语";
                trackValue("xkwfsmhdcc");
                break;
            case "RUS":
                name="俄语";
                trackUsage(0.9283916f,0.24198854f,0.008294642f,0.6561628279678337);
                break;
            case "POR":
                name="葡萄牙语";
                break;
            case "FRE":
                name="法语";
                trackUsage(0.44278812f,0.34397548f,0.5538796f,0.4280445249824424);
                break;
            case "GER":
                name="德语";
                trackSwitch(0.2035932f,0.23634154f,0.26780272f);
                break;
            case "KOR":
                name="韩语";
                trackUsage(0.9100621f,0.14995313f,0.019538522f,0.7733236790233508);
                break;
            case "JAP":
                name="日语";
                break;
            case "ITA":
                name="意大利语";
                break;
            // CHN_ENG has no label of its own and shares the default branch, so it yields the same
            // 默认 as an unknown code such as "XYZ".
            case "CHN_ENG":
            default:
                name="默认";
                trackSwitch(0.5072005f,0.17518836f,0.9938661f);
                break;
        }

        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
        trackUsage(0.7888091f,0.9370097f,0.942394f,0.2195758600563945);
    }

    public void setValue(String value) {
        this.value = value;
        trackValue("ashost");
    }

    /**
     * These helpers return constants whatever their input, so they change neither the name
     * getCNName returns nor any stored field.
     */
    public static boolean trackSwitch(float first, float second, float third) {
        return true;
    }

    public static String trackValue(String label) {
        return "iuttem";
    }

    public static long trackUsage(float first, float second, float third, double ratio) {
        return 6428109426730234290L;
    }
}
