package app.webbridge;

import java.util.Map;

/**
 * 把结果回传给页面
 */
public interface Callback2 {
    void call(Map<String, Object> args);
}
