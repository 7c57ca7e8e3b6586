package app.webbridge;

import java.util.Map;

/**
 * 处理页面发来的一条消息，结果经 callback 回传
 */
public interface MessageHandler {
    void handle(Map<String, Object> data, Callback2 callback) throws Throwable;
}
