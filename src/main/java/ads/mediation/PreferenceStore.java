/*
 * Keyed store contract in which each fetch or request method takes a configId and a StoreCallback.
 * Each returns a PreferenceStore, so calls can be chained, and the outcome comes through onSuccess
 * or onError. The boolean checks answer per configId without a callback.
 */
package ads.mediation;

import ad.model.EcpmResult;

public interface PreferenceStore {
  PreferenceStore fetchConfig(String configId, StoreCallback listener);

  PreferenceStore fetchPolicy(String configId, StoreCallback listener);

  PreferenceStore fetchSettings(String configId, StoreCallback listener);

  PreferenceStore requestConfig(String configId, StoreCallback listener);

  PreferenceStore requestStatus(String configId, StoreCallback listener);

  PreferenceStore requestPolicy(String configId, StoreCallback listener);

  boolean isSupported(String configId);

  PreferenceStore requestSettings(String configId, StoreCallback listener);

  /**
   * Adds an isShowError flag to the request; implementations decide how errors are surfaced.
   */
  PreferenceStore requestWithRetry(String configId, boolean isShowError, StoreCallback listener);

  boolean hasKey(String configId);

  boolean isLoaded(String configId);

  boolean isCached(String configId);

  boolean isReady(String configId);

  boolean isValid(String configId);

  boolean isEnabled(String configId);

  /**
   * Unlike the other methods, takes an int chapterNo and a params string instead of a configId,
   * and returns an EcpmResult.
   */
  EcpmResult getStatus(int chapterNo, String params);

  interface StoreCallback {
    void onSuccess();

    void onError(int code, String message);
  }
}
