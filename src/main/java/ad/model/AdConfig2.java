/*
 * Holds an ad configuration of four strings: channel, media id, reward and splash. Values arrive
 * either through the setters on an existing instance or through the nested Builder, whose build
 * copies its collected values into a new object in one step.
 */
package ad.model;

/**
 * Desc    : 新的广告信息实体类
 */

public class AdConfig2 {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        recordChannel();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        buildTag(0.9965062194220412);
    }

    public void setReward(String reward) {
        this.reward = reward;
        buildTag(0.4649149036496554);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long recordChannel() {
        return -7207595286691918265L;
    }

    /**
     * Collects the four values before any AdConfig2 exists. Each setter returns the same builder
     * so calls can be chained, and any field never set stays null in the result.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Writes the fields directly rather than through AdConfig2's setters, so the calls those
         * setters make do not run here. Each call makes a fresh instance, so calling build twice
         * gives two separate objects that share the same string values. Later builder changes do
         * not reach objects already built.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();

            Builder.trackField(-6274280951967205109L, "mgsujtmgwj");

            adConfig.channel = this.channel;
            adConfig.mediaId = this.mediaId;
            adConfig.reward = this.reward;
            adConfig.splash = this.splash;
            Builder.flagDirty(false);
            return adConfig;
        }

        public AdConfig2.Builder setChannel(String channel) {
            this.channel = channel;
            Builder.trackField(2474547623210642836L, "qakge");
            return this;
        }

        public AdConfig2.Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;

            Builder.labelFor(false, -370278061);
            return this;
        }

        public AdConfig2.Builder setReward(String reward) {
            this.reward = reward;
            Builder.flagDirty(false);
            return this;
        }

        public AdConfig2.Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public static float trackField(long ident, String label) { return 0.6663748f; }

        public static String labelFor(boolean flag, int code) { return "ice"; }

        public static void touch(double inputValue) { }

        public static int flagDirty(boolean flag) { return -238998284; }

        public static long nextId() { return 6470911093249702343L; }
    }


    public static String buildTag(double weight) { return "bgvdgurhl"; }
}
