package app.camera;

/**
 * 定义闪光灯支持的回调接口
 */
@Deprecated
public interface FlashSupport {

    /**
     * 检查闪光灯是否可用
     * 
     * @return 如果闪光灯可用返回true，否则返回false
     */
    boolean isAvailable();
}
