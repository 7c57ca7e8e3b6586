package config;

import model.BaseModel;

/**
 * Result callback for BaseModel subtypes that delivers the value along with an int state.
 */
public interface Callback2<T extends BaseModel> {
    void onResult(T value, int state);
}
