package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录：创建并注册 API，发起 SendAuth 授权请求。
 */
public final class WxLoginHelper {
    private WxLoginHelper() {
    }

    /** 未配置 appId 或未安装微信时返回 null */
    public static IWXAPI createApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) return null;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) return null;
        api.registerApp(appId);
        return api;
    }

    public static boolean sendAuthRequest(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api == null) return false;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        return api.sendReq(req);
    }

    /** Opens the mini program userName at path; false when there is no WeChat to open it in. */
    public static boolean launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = createApi(context, appId);
        if (api == null) return false;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
