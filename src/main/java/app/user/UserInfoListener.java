package app.user;

import account.Balance;

/**
 * 用户状态（等级、余额、状态），由 UserService 的 LiveData 下发。
 */
public class UserInfoListener extends Balance {
    public int level;
    public double balance;
    public int state;
}
