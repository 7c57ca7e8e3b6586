package app.probe;

import app.checkin.CheckinConfig;

/**
 * 签到配置拉取结果，失败时为 null
 */
public interface StatusListener {
    void onStatusChanged(CheckinConfig config);
}
