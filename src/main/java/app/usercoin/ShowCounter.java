package app.usercoin;

import android.text.TextUtils;

/**
 * 当前用户（服务端 user 信息）：登录、绑定、邀请码与金币页共用。
 */
public class ShowCounter {
    public String id;
    public String name;
    public String avatar;
    public int level;
    public double balance;
    public String email;
    public String phone;
    public String nickname;
    public String token;
    public boolean vip;
    public long registerTime;
    /** 1 = 已绑定微信 */
    public int status;
    public int state;
    public String displayName;
    public String avatarUrl;
    public boolean inviteRequired;
    public String inviteCode;

    /** 服务端已发放 token，即登录有效 */
    public boolean isVerified() {
        return !TextUtils.isEmpty(token);
    }

    /** 已绑定账号才可使用 */
    public boolean isAllowed() {
        return status == 1 || state == 1;
    }
}
