package config;

import phone.optimize.feature.audit.bean.BaseItem;

/**
 * Result callback for BaseItem subtypes that delivers the value along with an int state.
 */
public interface Callback2<T extends BaseItem> {
    void onResult(T value, int state);
}
