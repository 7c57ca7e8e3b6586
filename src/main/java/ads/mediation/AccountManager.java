/*
 * Declares the account contract: a login by uid, raw requests carrying a JSONObject, credential
 * saving, refresh and logout. One-shot results go to an AccountListener, and ongoing state changes
 * go to AccountCallback objects registered through addCallback.
 */
package ads.mediation;

import ad.model.MemberInfo;

import org.json.JSONObject;

public interface AccountManager {

  void loginWith(String uid, AccountListener listener);

  void postRequest(String s, JSONObject info, AccountListener adListener);

  void saveCredentials(String uid, String loginType);

  MemberInfo getAccount();

  void addCallback(AccountCallback callback);

  void refreshAccount(AccountListener listener);

  
  interface AccountCallback {

    void onAccountUpdate(String state, String message);
  }

  void logout();
  
  interface AccountListener {
    
    void onAccountLoaded(MemberInfo result, String message);
    
    void onAccountError(String error);
  }

}
