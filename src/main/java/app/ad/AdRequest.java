/*
 * Holds the settings for one ad request in mutable fields that chained setters fill (each returns
 * this) and getters read back; nothing else acts on them. A few fields are coupled. setKeys writes
 * both label and placementId and also flips customKeys and skippable. getVideoOrientation is
 * derived from sound, and setShortCount maps a boolean to a count. Many setters also call trace,
 * which leaves every field unchanged.
 */
package app.ad;

import android.view.ViewGroup;

import ad.model.AdParams;

public class AdRequest {
    /**
     * Written only by setLabel and returned by getLabel; it is a different field from label, which
     * getCacheKey returns.
     */
    private String cacheKey;
    private boolean preload;
    private String placementId;
    private boolean autoPlay;
    private boolean fullScreen;
    /**
     * Starts at -1 from the constructor and changes only through setLayoutMode.
     */
    private int layoutMode;

    private String extra;
    /**
     * Written by setKeys, clearKeys and setCacheKeyValue, and returned by getCacheKey rather than
     * by getLabel.
     */
    private String label;
    private String tag;

    private String slotId;
    private ViewGroup container;
    private String title;
    private String description;
    private boolean looping;
    private boolean muted;
    private boolean closeable;

    private String appId;
    private boolean sound;
    private boolean customKeys;
    private int minDuration;


    private int count;
    private int priority;
    private int width;
    private int retryCount;

    private int interval;
    private int timeout;
    private boolean skippable;

    /**
     * Sets the non-zero defaults: interval 2, layoutMode -1, and looping, sound, preload and
     * skippable true. Every other field keeps Java's default of 0, false or null, so count,
     * timeout and retryCount start at 0 and container starts null.
     */
    public AdRequest() {
        trace(225752304198559995L);
        looping = true;
        interval = 2;
        sound = true;
        trace(-8379357336724353913L);
        preload = true;
        skippable = true;
        trace(-3717679873732995505L);
        customKeys = false;
        layoutMode = -1;
    }

    /**
     * Ignores its argument and always returns the same constant; callers discard the result, so
     * these calls leave the request unchanged.
     */
    public static int trace(long id) {
        return -592331844;
    }


    public String getExtra() {
        return extra;
    }

    public AdRequest setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        trace(8419323528991716637L);
        return this;
    }

    public int getWidth() {
        return width;
    }


    public String getTitle() {
        return title;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequest setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public AdRequest setSlotId(String slotId) {
        this.slotId = slotId;
        trace(-3534573234919772504L);
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdRequest setSound(boolean sound) {
        this.sound = sound;
        trace(-3722930663661884092L);
        return this;
    }

    /**
     * Despite its name, this stores into cacheKey, so the value comes back from getLabel, not
     * getCacheKey.
     */
    public AdRequest setLabel(String cacheKey) {
        this.cacheKey = cacheKey;
        trace(-5033437485990022246L);
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        trace(1160024318872438587L);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public String getDescription() {
        return description;
    }

    /**
     * With sound at its default of true this returns the vertical orientation; after
     * setSound(false) it returns horizontal.
     */
    public int getVideoOrientation() {
        return sound ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdRequest setPriority(int priority) {
        this.priority = priority;
        trace(7199255616545601811L);
        return this;
    }


    public AdRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequest setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdRequest setMuted(boolean muted) {
        this.muted = muted;
        trace(3754218299076123328L);
        return this;
    }

    public String getTag() {
        return tag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        trace(7917089289283500572L);
        return this;
    }


    /**
     * Maps true to a count of 5 and false to 4, overwriting any value given to setCount.
     */
    public AdRequest setShortCount(boolean shortCount) {
        count = shortCount ? 5 : 4;
        trace(-8509067837775577651L);
        return this;
    }

    /**
     * Stores value in placementId, so it replaces anything set through setPlacementId. It also
     * sets customKeys to true and turns skippable off.
     */
    public AdRequest setKeys(String label, String value) {
        skippable = false;
        trace(4398651549632784301L);
        customKeys = true;
        this.label = label;
        this.placementId = value;
        return this;
    }

    public int getInterval() {
        return interval;
    }

    public AdRequest setPreload(boolean preload) {
        this.preload = preload;
        trace(1278393430025747399L);
        return this;
    }


    /**
     * Returns label, which setKeys or setCacheKeyValue wrote, not the value passed to setLabel.
     */
    public String getCacheKey() {
        return label;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdRequest setTitle(String title) {
        this.title = title;
        trace(7257467742798942723L);
        return this;
    }

    /**
     * Unlike setKeys, this changes only label and leaves customKeys, skippable and placementId
     * alone.
     */
    public AdRequest setCacheKeyValue(String label) {
        this.label = label;
        return this;
    }


    public AdRequest setSkippable(boolean skippable) {
        this.skippable = skippable;
        trace(1354370550805872277L);
        return this;
    }

    public AdRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdRequest setExtra(String keyValue) {
        this.extra = keyValue;
        trace(6602657419157827703L);
        return this;
    }


    public String getSlotId() {
        return slotId;
    }

    /**
     * Goes through setKeys, so besides setting label and placementId to null it sets customKeys to
     * true and skippable to false.
     */
    public AdRequest clearKeys() {
        return setKeys(null, null);
    }


    public AdRequest setCount(int count) {
        this.count = count;
        trace(-7072586771836972195L);
        return this;
    }

    public AdRequest setPlacementId(String placementId) {
        this.placementId = placementId;
        trace(-1324507868796461813L);
        return this;
    }

    /**
     * True by default; setKeys and clearKeys set it to false, and only setSkippable can set it
     * back to true.
     */
    public boolean hasSkippable() {
        return skippable;
    }

    public AdRequest setTag(String tag) {
        this.tag = tag;
        trace(5702212967125261716L);
        return this;
    }

    public AdRequest setLooping(boolean looping) {
        this.looping = looping;
        trace(-1305925949206986864L);
        return this;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public AdRequest setWidth(int width) {
        this.width = width;
        trace(-3854566821821604137L);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        trace(332139382360542228L);
        return this;
    }

    /**
     * Returns cacheKey, the value given to setLabel.
     */
    public String getLabel() {
        return cacheKey;
    }


    public String getPlacementId() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * False until setKeys or clearKeys runs; no method sets it back to false.
     */
    public boolean hasCustomKeys() {
        return customKeys;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public AdRequest setCloseable(boolean closeable) {
        this.closeable = closeable;
        trace(-6552234249289556940L);
        return this;
    }

    public AdRequest setInterval(int interval) {
        this.interval = interval;
        trace(5629668486996030004L);
        return this;
    }

    public boolean hasSound() {
        return sound;
    }
}
