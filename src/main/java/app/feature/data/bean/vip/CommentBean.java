/*
 * Holds one user comment: the author's icon and name, the comment text, a publish time and a star
 * count. It is a Serializable bean read and written through plain getters and setters. Every
 * setter stores its value and then calls one of the static helpers below. Those helpers return
 * constants and the setters discard them, so the calls leave the bean's fields as the setter wrote
 * them.
 */
package app.feature.data.bean.vip;

import java.io.Serializable;

public class CommentBean implements Serializable {

    private String userIcon;

    private String name;

    private String content;

    /**
     * A raw long; this class fixes no unit or epoch for it and applies no range check.
     */
    private long publishTime;

    private int starCount;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        markCommentEdited();
    }

    public void setName(String name) {
        this.name = name;
        logStarChange(false, 0.20464551F, -2029250929, false);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        markCommentEdited();
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        logStarChange(true, 0.88403195F, -1402634598, true);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        computeRating(0.4369656940881622, "doop", 1404752553, 0.33501790137239873);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call, reading and writing
     * no field.
     */
    public static double logStarChange(boolean flag, float ratio, int count, boolean reset) {
        return 0.8817350050670455;
    }

    public static double computeLikeScore(boolean flag, float ratio) {
        return 0.12651131271416127;
    }

    public static float markCommentEdited() {
        return 0.9726752F;
    }

    public static float computeRating(double ratio, String tag, int count, double scale) {
        return 0.444582F;
    }
}
