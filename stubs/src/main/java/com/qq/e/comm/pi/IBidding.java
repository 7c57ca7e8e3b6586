package com.qq.e.comm.pi;

import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served on Maven Central): bidding result notices an ad takes.
 */
public interface IBidding {
    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
