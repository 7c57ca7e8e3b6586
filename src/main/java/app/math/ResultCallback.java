/*
 * Callback interface that hands a single CountTypeItem result to a listener.
 */
package app.math;

import app.core.data.model.count.CountTypeItem;

/**
 * 计算结果回调
 */
public interface ResultCallback {
    void onResult(CountTypeItem result);
}
