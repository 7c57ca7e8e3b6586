package push;

import ads.AdListeners;

/** The push reward callback: the reward listener under the name its caller uses. */
public interface PushCallback extends AdListeners.RewardListener {
}
