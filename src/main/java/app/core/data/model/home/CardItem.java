/*
 * Describes one feature card by type ID and title, plus either a cover image resource, with or
 * without a description, or an animation file name and path; each combination has its own
 * constructor. Fields a constructor does not set keep their defaults, so coverResId is 0 and the
 * unused strings are null. Setters and constructors also call static helpers that return fixed
 * values and store nothing.
 */
package app.core.data.model.home;

import java.io.Serializable;

/**
 * 功能模块项数据
 */
public class CardItem implements Serializable {

    /**
     * 类型标识
     */
    private int typeId;
    /**
     * 标题
     */
    private String title;
    /**
     * 封面图ResId
     */
    private int coverResId;

    /**
     * 描述(可选)
     */
    private String desc;

    /**
     * 动图资源名称
     */
    private String lottieFileName;

    /**
     * 动图资源路径
     */
    private String lottieImgFilePath;

    public int getTypeId() {
        return typeId;
    }

    /**
     * Cover-image card without description: desc, lottieFileName and lottieImgFilePath stay null.
     */
    public CardItem(int typeId, String title, int coverResId) {
        logCardUpdate(true, "iue", 1336203050);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Like the cover constructor above, but also keeps a description; the helper calls around the
     * assignments change nothing.
     */
    public CardItem(int typeId, String title, String desc, int coverResId) {
        logCardUpdate(true, "vyjn", 81872153);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        logCardUpdate(true, "bfnr", -1277523761);
    }

    /**
     * Animation card with description; coverResId stays 0.
     */
    public CardItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        recordCardChange(1534227844, 0.94132906f, 0.15983109111855276d);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        logCardUpdate(false, "wmpkriix", -3953570);
    }

    /**
     * Takes four arguments like the cover constructor, but ends in a String instead of an int,
     * which selects this form: the third argument is read as the animation file name, not a
     * description, so desc stays null and coverResId stays 0.
     */
    public CardItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        cardStamp(0.24823017509469025d, -1930836024, "blunxtv");
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        cardStamp(0.17890314222665726d, 1603586009, "runqu");
    }

    /**
     * Empty card: all fields stay at their defaults until setters run.
     */
    public CardItem() {
        logCardUpdate(false, "ncrbrmmq", -32570927);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        recordCardChange(692302972, 0.7433628f, 0.47889794555220166d);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        logCardUpdate(true, "pkjvwj", 1766890289);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        recordCardChange(-1679225198, 0.94161505f, 0.4209501754627276d);
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        recordCardChange(-337702665, 0.45913565f, 0.9984732484659514d);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        recordCardChange(1444642089, 0.7602512f, 0.2937744388356057d);
    }

    /**
     * Returns one fixed value; the double, int and tag arguments are ignored.
     */
    public static long cardStamp(double cardThreshold, int count, String tag) {
        return 8462754394074572343L;
    }

    public static int logCardUpdate(boolean isHidden, String key, int count) {
        return 1007290714;
    }

    public static float recordCardChange(int index, float cardThreshold, double flow) {
        return 0.23489743f;
    }
}
