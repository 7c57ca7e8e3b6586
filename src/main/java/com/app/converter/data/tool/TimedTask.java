/*
 * Describes a timed task by type id, title, description and two durations, total and remaining.
 */
package com.app.converter.data.tool;

import java.io.Serializable;

public class TimedTask implements Serializable {
    private int typeId;//类型ID
    private String title;//标题
    private String desc;//描述
    /**
     * The zero initializer is always replaced, since the only constructor assigns totalTime.
     */
    private long totalTime = 0;//总时间
    private long remainTime = 0;//剩余时间

    /**
     * The constructor sets totalTime but leaves remainTime at zero, so callers must set the
     * remaining time separately; nothing ties remainTime to totalTime or stops either from going
     * negative.
     */
    public TimedTask(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
