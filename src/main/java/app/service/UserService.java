/*
 * Declares the user account surface: login and VIP status, user info and state objects, balance,
 * updates and lifecycle-bound observation. The defaults read numbers from getUserState and the id
 * from getUserInfo, falling back to 0 or null when that object is null. The other defaults forward
 * to the abstract observe and update methods.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserInfo;
import app.user.UserInfoListener;

/**
 * 用户服务接口
 * 提供用户信息获取、更新和VIP状态检查功能
 */
public interface UserService extends BaseService {

    /**
     * 检查用户是否已登录
     * @return 是否已登录
     */
    boolean isLoggedIn();

    UserInfo getUserInfo();

    /**
     * 检查用户是否为VIP
     * @return true如果是VIP
     */
    boolean isVip();

    /**
     * 获取用户级别
     * @return 用户级别
     */
    int getUserLevel();

    /**
     * 设置用户信息回调
     */
    void setUserInfoCallback(UserInfoListener listener);

    UserInfoListener getUserState();

    /**
     * 获取用户余额
     * @return 用户余额
     */
    double getBalance();

    /**
     * 更新用户信息
     */
    void updateUser(String otherInfo1, String otherInfo2, String otherInfo3);

    /**
     * 监听用户信息变化
     */
    void observeUser(LifecycleOwner owner);

    /**
     * 监听用户状态变化
     * @param owner 生命周期拥有者
     * @param observer 状态观察者
     */
    void observeUserChanges(LifecycleOwner owner, Observer<? super UserInfoListener> observer);

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    default void observe(LifecycleOwner owner, Observer<? super UserInfoListener> observer) {
        observeUserChanges(owner, observer);
    }

    /**
     * Forwards to observeUser with the same owner and does nothing further on its own.
     */
    default void unregister(LifecycleOwner owner) {
        observeUser(owner);
    }

    default void syncUser(String otherInfo1, String otherInfo2, String otherInfo3) {
        updateUser(otherInfo1, otherInfo2, otherInfo3);
    }

    default int getCoinCount() {
        UserInfoListener state = getUserState();
        // A null state gives 0 instead of throwing; getCount and getUserPoints return this same
        // value.
        return state == null ? 0 : state.coins;
    }

    default int getCount() {
        return getCoinCount();
    }

    default int getUserPoints() {
        return getCoinCount();
    }

    default double getAmount() {
        UserInfoListener state = getUserState();
        // Returns state.cash as a double, or 0 when there is no state; getUserRatio gives the same
        // value.
        return state == null ? 0 : state.cash;
    }

    default double getUserRatio() {
        return getAmount();
    }

    default String getUid() {
        UserInfo info = getUserInfo();
        // Null both when there is no info and when info.id is itself null.
        return info == null ? null : info.id;
    }
}
