/*
 * Converts a raw JSON string into a typed result, reporting failures as ApiException.
 */
package app.network2;

import app.core.api.exception.ApiException;

public interface ResponseParser<T> {

    T parse(String json) throws ApiException;

}
