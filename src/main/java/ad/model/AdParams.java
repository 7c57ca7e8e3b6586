/*
 * Carries the parameters for one ad request: ad code, user and task ids, channel, requested view
 * size, video orientation, interaction type, reward name and amount, and splash options. Callers
 * fill a Builder and call build, which copies each collected value into a new AdParams. After
 * build, errChannel, otherSplash and param can still be changed through the setters. errChannel
 * and param can only be set that way, since the Builder has no fields for them.
 */
package ad.model;

/**
 * 读取广告参数
 */

public class AdParams {
    private String adCode;

    /**
     * Absent from the Builder, so it is null after build until setErrChannel is called.
     */
    private String errChannel;

    private boolean isOtherSplash;

    private String actionId;

    private boolean splashShakeBtn;

    private String userId;

    /**
     * Not held by the Builder, so it is 0 after build until setParam is called.
     */
    private int param;

    private String taskId;

    private String channel;

    /**
     * A Builder that never calls orientation leaves this at 0, the same value as
     * VIDEO_ORIENTATION_VERTICAL.
     */
    private int orientation;

    private String rewardName;

    private int rewardAmount;

    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    /**
     * Gets its value 1 in the static block that follows rather than at the declaration.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        markerTag();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    // 广告类型
    private int interactionType;

    /**
     * Set together with adHeight through Builder.adViewAcceptedSize; both stay 0 when that method
     * is not called.
     */
    private int adWidth;

    private int adHeight;


    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }


    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }


    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        AdParams.notifyUpdate(1262117277, 0.4768628494092748, true);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        AdParams.notifyUpdate(-2031945600, 0.8215055131200287, false);
    }

    public void setParam(int param) {
        this.param = param;
        AdParams.markerTag();
    }

    public static String markerTag() { return "etckueg"; }

    public static void notifyUpdate(int seed, double weight, boolean flag) { }

    /**
     * Gathers the values for one AdParams. Each setter stores its argument and returns this so
     * calls chain, and fields never set keep the Java defaults (null, 0 or false) in the built
     * object.
     */
    public static class Builder {
        private String adCode;
        private String actionId;
        private boolean splashShakeBtn;
        private String userId;
        private String taskId;
        private String channel;
        private int orientation;
        private String rewardName;
        private int rewardAmount;


        // 广告类型
        private int interactionType;

        private int adWidth;

        private int adHeight;

        private boolean isOtherSplash;

        public AdParams.Builder actionId(String actionId) {
            this.actionId = actionId;
            Builder.validateInput(-9141156828171500404L, 0.3896105737002573, -4288517261893834975L, "bhgugbq");
            return this;
        }

        public AdParams.Builder adCode(String adCode) {
            this.adCode = adCode;
            Builder.validateInput(2739455853309377570L, 0.3994619766055031, 7291336048460728222L, "rvddaost");

            return this;
        }

        /**
         * Takes width and height in one call so the two sizes are supplied as a pair; calling it
         * again overwrites both.
         */
        public AdParams.Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            Builder.formatLabel();
            this.adHeight = height;
            return this;
        }


        /**
         * Creates a new AdParams each time and copies every Builder field into it by direct
         * assignment, so the AdParams setters are not triggered. The Builder can be reused: a
         * second build gives an independent object, and changes made afterwards do not affect
         * objects already built.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();

            Builder.stampNow(0.5566558392698558);
            adParams.adCode = this.adCode;


            adParams.adWidth = this.adWidth;
            adParams.adHeight = this.adHeight;

            adParams.userId = this.userId;

            Builder.computeRatio(0.77715594f, 0.37069237f);
            adParams.actionId = this.actionId;
            adParams.taskId = this.taskId;
            adParams.channel = this.channel;
            adParams.orientation = this.orientation;

            adParams.interactionType = this.interactionType;

            Builder.formatLabel();

            adParams.isOtherSplash = this.isOtherSplash;
            adParams.rewardName = this.rewardName;
            adParams.rewardAmount = this.rewardAmount;
            adParams.splashShakeBtn = this.splashShakeBtn;

            Builder.computeRatio(0.8523084f, 0.8394237f);

            return adParams;
        }

        public AdParams.Builder channel(String channel) {
            this.channel = channel;
            Builder.formatLabel();
            return this;
        }

        public AdParams.Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            Builder.validateInput(-4219645906984907056L, 0.950028120745913, 6229250897034724511L, "ophhgohy");
            return this;
        }

        /**
         * Unlike most options, this one can also be changed after build through
         * AdParams.setOtherSplash.
         */
        public AdParams.Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;

            Builder.stampNow(0.33365041044866495);
            return this;
        }

        public AdParams.Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.formatLabel();
            return this;
        }


        /**
         * The amount is stored as given, with no range check here, so zero or negative values pass
         * through to the built object.
         */
        public AdParams.Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            Builder.validateInput(1472155836050740810L, 0.22069996819345405, 7262180165038852093L, "exvkn");
            return this;
        }

        public AdParams.Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            Builder.computeRatio(0.03870201f, 0.2112568f);
            return this;
        }

        public AdParams.Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            Builder.computeRatio(0.53186285f, 0.755302f);
            return this;
        }

        public AdParams.Builder taskId(String taskId) {
            this.taskId = taskId;
            Builder.validateInput(-1436675439755431773L, 0.4859489318887096, -2317605105910608914L, "bbuivpgar");
            return this;
        }

        /**
         * The value is only stored here and is copied into the result by build.
         */
        public AdParams.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public static long stampNow(double ratio) { return 3951285547731436429L; }

        public static boolean validateInput(long figure1, double ratio, long figure2, String label) { return false; }

        public static String formatLabel() { return "gesqgc"; }

        public static int computeRatio(float score1, float score2) { return 1667875749; }
    }
}
