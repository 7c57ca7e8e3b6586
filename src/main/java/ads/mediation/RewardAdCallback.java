/*
 * Reward ad contract: loadReward takes a dark-mode flag and showReward a non-null listener. That
 * listener hears skip, error, click, reward verification naming a provider, and the show with a
 * session id.
 */
package ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdCallback {
    void showReward(@NonNull RewardAdListener callback);

    void loadReward(RewardAdListener callback, boolean darkModeEnable);

    interface RewardAdListener {
        @MainThread
        void onSkip();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onRewardVerify(String provider);

        @MainThread
        void onAdShow(String sessionId);
    }
}
