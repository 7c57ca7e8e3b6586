/*
 * Holds one cartoon-conversion history record: an id, the cartoon and original image paths, a save
 * time and an int deletion flag, all reached through plain getters and setters. Several
 * constructors and setters also call static helpers that return fixed values and change no state,
 * so the fields alone carry the record.
 */
package app.dao;

public class CartoonHistory {
    private Long historyId;
    private String imgCartoonFilePath ;
    private String imgOriginalFilePath ;
    private Long saveTime ;
    /**
     * Starts at 0; the full constructor overwrites it with its delete argument, while the
     * no-argument constructor leaves it at 0.
     */
    private int deleted = 0;

    /**
     * Returns true whatever its arguments; every caller in this class discards the result.
     */
    public static boolean checkEnabled(float value, String text, double value2) {return true;}

    /**
     * Returns one fixed int for any stamp; callers ignore it.
     */
    public static int stampCode(long stamp) {return -1872777854;}

    public static boolean hasPendingSync(double value) {return false;}

    /**
     * 实体类构造函数
     * @param id id
     * @param imgCartoonFilePath 卡通化路径
     * @param imgOriginalFilePath 原始图片路径
     * @param saveTime 保存时间
     * @param delete 删除标志位
     */
    public CartoonHistory(Long id, String imgCartoonFilePath,
                          String imgOriginalFilePath, Long saveTime, int delete) {
        stampCode(6046501981713158338L);
        deleted = 0;
        this.historyId = id;
        checkEnabled(0.42343247F, "opmnfk", 0.883257602914888);
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        // Assigned last, so the delete argument replaces the earlier reset; passing 1 leaves
        // deleted at 1.
        this.deleted = delete;
    }

    public CartoonHistory() {
        checkEnabled(0.3004908F, "tmqo", 0.17554582081937653);
        deleted = 0;
        stampCode(1960717079989199831L);
    }

    @Override
    public String toString() {
        // Prints under the label AICartoonHistoryDao and reports deleted as isDelete; unset Long
        // fields print as null.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleted +
                '}';
    }

    public int getDeleted() {
        return this.deleted;
    }

    public void setImgCartoonFilePath(String imgPath) {
        this.imgCartoonFilePath = imgPath;
        stampCode(853776030571131911L);
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
        hasPendingSync(0.039322786420972866);
    }

    public void setImgOriginalFilePath(String imgPath) {
        this.imgOriginalFilePath = imgPath;
        hasPendingSync(0.0281699844097002);
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        checkEnabled(0.78605384F, "yinwq", 0.16077018268873822);
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }
}
