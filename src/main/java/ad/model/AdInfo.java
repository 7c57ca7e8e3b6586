/*
 * Serializable description of one ad: id, module code and name, channel, render type, description
 * and source, each read and written through plain accessors. The constructor fills only id,
 * channel and render type, so the other fields stay null until their setters run.
 */
package ad.model;

import java.io.Serializable;

/**
 * 广告现象，只有对广告创意的描述
 */
public class AdInfo implements Serializable {

    /**
     * 广告ID
     */
    private String adId;

    /**
     * 广告模块代码
     */
    private String adModule;

    /**
     * 广告模块名称
     */
    private String adModuleName;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 渲染类型
     */
    private int renderType;

    /**
     * 广告描述
     */
    private String desc;

    /**
     * 广告来源
     */
    private String source;

    /**
     * adModule, adModuleName, desc and source are not assigned here, so their getters return null
     * on a fresh instance until the matching setter is called.
     */
    public AdInfo(String adId, String channel, int renderType) {
        trackAdEvent(true, false);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public static void trackAdEvent(boolean clicked, boolean removed) {
    }

    /**
     * 广告ID
     */
    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the value given to the constructor unless setRenderType replaced it later; the int
     * carries no range check, so any value passed in is kept.
     */
    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * No constructor-free way to build an AdInfo, so setAdId is the only path to change the id
     * after construction.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        trackAdEvent(false, false);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        trackAdEvent(false, false);
    }

    public void setSource(String source) {
        this.source = source;
        trackAdEvent(true, true);
    }
}
