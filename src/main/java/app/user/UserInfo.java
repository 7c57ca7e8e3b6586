package app.user;

/**
 * 用户信息：状态之外的资料字段。
 */
public class UserInfo extends UserInfoListener {
    public String id;
    public String name;
    public String avatar;
    public String email;
    public String phone;
    public String nickname;
    public String token;
    public boolean vip;
    public long registerTime;

    public boolean isVip() {
        return vip;
    }
}
