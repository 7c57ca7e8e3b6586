package account;

/**
 * 账户余额：现金与金币，由用户服务的状态数据下发。
 */
public class Balance {
    public double cash;
    public int coins;
}
