/*
 * An event object that pairs a name with an arbitrary payload, plus the string constants used as
 * event names. The constructor stores both arguments unchanged in public, mutable fields.
 * Receivers therefore compare name against these constants and cast payload themselves.
 */
package app.ocr.event;

/**
 * OCR相关事件：事件名常量，以及携带事件名与数据的事件对象
 */
public class OcrEventConstants {
    /**
     * Intended to hold one of the constants below, but nothing here checks that; any string,
     * including null, is accepted.
     */
    public String name;
    public Object payload;

    /**
     * 关闭计数限制页面事件
     */
    public static final String closeCountLimitActivity = "CLOSE_COUNT_LIMIT_ACTIVITY";
    
    /**
     * 关闭计数样图查看事件
     */
    public static final String closeCountSampleView = "CLOSE_COUNT_SAMPLE_VIEW";
    
    /**
     * 完成计数裁剪页面事件
     */
    public static final String finishCountCropActivity = "FINISH_COUNT_CROP_ACTIVITY";
    
    /**
     * 识别审核后跳转到索引事件
     */
    public static final String identifyAuditToIndex = "IDENTIFY_AUDIT_TO_INDEX";
    
    /**
     * 识别审核后刷新历史记录事件
     */
    public static final String identifyAuditRefreshHistory = "IDENTIFY_AUDIT_REFRESH_HISTORY";
    
    /**
     * OCR结果页面退出事件
     */
    public static final String ocrResultPageExit = "OCR_RESULT_PAGE_EXIT";
    
    /**
     * 刷新记录数据事件
     */
    public static final String refreshRecordData = "REFRESH_RECORD_DATA";
    
    /**
     * 刷新红点事件
     */
    public static final String refreshRedDot = "REFRESH_RED_DOT";
    
    /**
     * 刷新AI漫画历史事件
     */
    public static final String refreshAiCartoonHistory = "REFRESH_AI_CARTOON_HISTORY";

    /**
     * No validation is done, so a null name or payload is stored as given.
     */
    public OcrEventConstants(String str, Object obj) {
        OcrEventConstants.scaleFactor(0.7115837f);
        this.name = str;
        this.payload = obj;
    }

    public static String sampleLabel(double d, String str, double d2) {
        return "";
    }
    public static float scaleFactor(float f) {
        return 0.68404657f;
    }

    public static void setRatio(float f) {
    }
}
