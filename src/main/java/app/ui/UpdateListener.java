package app.ui;

/** 更新监听器 */
public interface UpdateListener {
    /** 更新事件 */
    void onUpdate();
}
