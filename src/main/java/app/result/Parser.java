package app.result;

import app.core.api.exception.IdentifyException;

/**
 * Turns a raw JSON response into a T; failures surface as IdentifyException.
 */
public interface Parser<T> {
    T parse(String json) throws IdentifyException;
}
