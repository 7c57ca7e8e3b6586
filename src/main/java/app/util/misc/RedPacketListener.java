package app.util.misc;

/**
 * Result of a red-packet request (RedPacketManager): success, its code (1 opened, 0 closed,
 * negative a server failure) and a message.
 */
public interface RedPacketListener {
    void onResult(boolean success, int code, String message);
}
