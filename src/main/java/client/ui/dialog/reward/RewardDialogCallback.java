package client.ui.dialog.reward;

/**
 * The reward dialog's task: runs its countdown step and hears how the reward video ended.
 */
public interface RewardDialogCallback extends Runnable {
    void onFinish(boolean cancel, String msg);
}
