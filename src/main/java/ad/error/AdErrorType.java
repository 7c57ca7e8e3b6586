package ad.error;

/**
 * 广告错误码：各类广告加载/展示失败时回调给调用方的错误码与描述。
 */
public enum AdErrorType {
    FEED_LOAD_ERROR(40001, "feed ad load error"),
    FEED_EMPTY_AD(40002, "feed ad empty"),
    FEED_RENDER_FAILED(40003, "feed ad render failed"),
    FEED_TYPE_ERROR(40004, "feed ad type error"),
    FEED_UNKNOWN_ERROR(40005, "feed ad unknown error"),
    SPLASH_LOAD_ERROR(40101, "splash ad load error"),
    SPLASH_RENDER_ERROR(40102, "splash ad render error"),
    SPLASH_UNKNOWN_ERROR(40103, "splash ad unknown error"),
    SPLASH_CONTAINER_INVISIBLE(40104, "splash ad container invisible"),
    REWARD_VIDEO_LOAD_ERROR(40201, "reward video load error"),
    REWARD_VIDEO_SHOW_ERROR(40202, "reward video show error"),
    REWARD_VIDEO_NOT_READY(40203, "reward video not ready"),
    REWARD_VIDEO_UNKNOWN_ERROR(40204, "reward video unknown error"),
    INTERACTION_LOAD_ERROR(40301, "interaction ad load error"),
    INTERACTION_NOT_READY(40302, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(40303, "interaction ad unknown error");

    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
