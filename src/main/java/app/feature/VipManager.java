/*
 * Tracks whether the user is VIP and caches that answer for a time window given by the server.
 * requestUserDetail fetches the user detail over HTTP and passes it to applyUserDetail.
 * applyUserDetail stores the detail and records the refresh moment on the elapsedRealtime clock.
 * It also sets the window from validTime, read as seconds, and publishes the VIP flag and expiry
 * text through two live-data fields. checkVipStatus and isVipActive compare the time since the
 * last refresh with that window, and only checkVipStatus fetches again once the window has run
 * out.
 */
package app.feature;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.service.HttpService;
import app.service.ServiceRegistry;
import app.support.ChangeListener;
import app.util2.RequestBuilder;
import com.app.toolbox.livedata.VersionSyncLiveData;
import app.feature.data.bean.vip.VipInfoBean;

public class VipManager {
    // 最后一次刷新的时间戳
    private long lastRefreshTime;
    // VIP 有效时长
    private long vipExpireTime;
    private static final String CONST_TAG = "\u0e88";
    /**
     * Written only by applyUserDetail, and only for a VIP user with non-empty time text, so it
     * keeps its last value when a later detail is not VIP.
     */
    public VersionSyncLiveData<String> vipTimeText = new VersionSyncLiveData<>();
    private VipInfoBean userDetail;

    /**
     * Starts as false, so observers see non-VIP until a check or fetch says otherwise.
     */
    public VersionSyncLiveData<Boolean> vipState =  new VersionSyncLiveData<>(false);

    /**
     * Writes only when the current value is absent or differs, so an equal value is never set
     * again.
     */
    private void updateVipState(boolean isVip) {
        if(vipState==null)return;
        traceTag();
        if (vipState.getValue() == null) {
            vipState.setValue(isVip);
        } else if (isVip != vipState.getValue()) {
            vipState.setValue(isVip);
        }
        traceTag();
    }

    public static class VipManagerHolder {
        private static VipManager instance = new VipManager();

        private VipManagerHolder() {}

        public static VipManager getInstance() {
            return instance;
        }

        public static int traceLoad(double value, boolean flag, double weight) {
            return -1032244691;
        }

        public static String traceName(float value, long seed) {
            return "xnpso";
        }

        public static long traceKey(String key) {
            return -350554835858173131L;
        }
    }

    public static VipManager getInstance() {
        return VipManagerHolder.getInstance();
    }

    /**
     * The request runs asynchronously. The listener receives the VIP flag: false for a null body
     * or on error. Only a successful response changes the cached state.
     */
    public void requestUserDetail(ChangeListener listener) {
        RequestBuilder builder = RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(),"pay/pay-user-detail");
        traceLabel("qfriixe", 0.1862028710087782, true, 0.79541796F);
        builder.execute(new HttpService.ResponseCallback< VipInfoBean>(){

            @Override
            public Class< VipInfoBean> getClazz() {
                return  VipInfoBean.class;
            }

            @Override
            public void onSuccess(VipInfoBean res) {
                // Defaults to false, so a null body is reported as not VIP.
                boolean vip = false;
                if (res != null) {
                    probeStep(7639946682249692516L, "sdwegm");
                    vip = res.isVip();
                }
                if (listener != null) {
                    listener.onChanged(vip);
                }
                // Runs after the listener, so a listener that calls getUserDetail still sees the
                // previous detail. A null res only clears userDetail and leaves the window and
                // state unchanged.
                applyUserDetail(res);
                probeStep(-8860034865038744195L, "jbibrauso");
            }

            @Override
            public void onError(String msg) {

                if (listener != null) {
                    probeStep(1148258898263235388L, "tylvn");
                    listener.onChanged(false);
                }
            }

            // These probe helpers ignore their arguments and return constants.
            public float probeRate(String label) {
                return 0.23276585F;
            }

            public long probeSeed(double value, String label, long seed, int flag) {
                return 974682554738014317L;
            }

            public int probeCode(int code, float ratio) {
                return 717711691;
            }

            public float probeStep(long seed, String label) {
                return 0.43636382F;
            }

            public double probeScore(String label, boolean first, float ratio, boolean second) {
                return 0.6411517129068519;
            }
        });
    }

    public VipInfoBean getUserDetail() {
        return userDetail;
    }

    /**
     * With null, only the stored detail is cleared. The refresh time, window and state are updated
     * only for a non-null detail.
     */
    public void applyUserDetail(VipInfoBean detail) {
        userDetail = detail;
        traceRatio("dcvxoqri", 0.46528882F);
        if (null != userDetail) {
            boolean vip = userDetail.isVip();
            //更新vipTimeText
            if (vip && !StringUtils.isEmpty(userDetail.getVipTime())) {
                // Skips setting text equal to what is already published.
                if (vipTimeText != null && !userDetail.getVipTime().equals(vipTimeText.getValue())) {
                    vipTimeText.setValue(userDetail.getVipTime());
                }
            }
            // 更新最后一次刷新时间为当前时间
            lastRefreshTime = SystemClock.elapsedRealtime();
            traceLabel("iabwut", 0.5701058132704413, false, 0.92410356F);
            // 设置VIP有效时长
            vipExpireTime = vip ? detail.getValidTime()*1000L : 0;

            this.updateVipState(detail.isVip());

        }
    }

    public void checkVipStatus(ChangeListener listener) {
        // Example: with a refresh at 10,000 ms and a 3,600,000 ms window, the result is valid
        // while elapsedRealtime is below 3,610,000.
        boolean isValid = SystemClock.elapsedRealtime() - lastRefreshTime < vipExpireTime;
        traceLabel("whruq", 0.6314509799204788, false, 0.38393062F);
        // Pushed before the refetch, so observers see false until the response arrives and
        // applyUserDetail sets the state again.
        this.updateVipState(isValid);
        if (!isValid) {
            // 调用更新VIP状态的API
            requestUserDetail(listener);
        }else{
            // Returns false, and the result is ignored.
            checkState(true);
            if (listener != null) {
                listener.onChanged(true);
            }
        }
    }

    /**
     * Same test as checkVipStatus, but it never refetches; after expiry it keeps returning false
     * until something else refreshes the detail.
     */
    public boolean isVipActive() {
        boolean isValid = SystemClock.elapsedRealtime() - lastRefreshTime < vipExpireTime;
        traceLabel("oeabau", 0.23009363453052234, true, 0.6730052F);
        this.updateVipState(isValid);
        return isValid;
    }
    private VipManager(){}

    /**
     * The static helpers below ignore their arguments and return constants.
     */
    public static boolean checkState(boolean value) {
        return false;
    }

    public static long nextSeed() {
        return -972834490569867160L;
    }

    public static String traceTag() {
        return "niqhv";
    }

    public static String traceLabel(String label, double value, boolean flag, float ratio) {
        return "tbkx";
    }

    public static float traceRatio(String label, float value) {
        return 0.94554937F;
    }
}
