// Stand-in for the app's own server (its address is hidden in the code): answers on 127.0.0.1 the
// requests the app's client classes send (app.reward.common.HttpRequest, app.util2.RequestBuilder,
// net.fendalix.ReportClient), in the envelope the callers parse: {code, status, msg, model}.
// Paths the code names are routed (pay/..., Baidu/GetAccessToken, weather/... (its model also under the
// hidden key, where HttpRequest reads it for callers naming no model key), scan/...,
// application/..., the Alipay sign-in calls, web pages); the paths the code hides all arrive at
// the root and get the plain envelope with an empty model, no more than the callers read.
// State is kept in memory per user: coins, the red-packet scan quota of the day, orders and VIP.
// VIP and payment state is unpaid; only a test's own call (setVip) changes it. For the Alipay sign-in it
// gives the app id of the one Alipay app it holds, signs the app's auth info (RSA2: SHA256withRSA with the
// key pair it generates) and accepts the binding of an auth code. The ad config's home tabs
// are the app's default six unless a test's own call (setTabs) sets others.
// The app reaches it through the system property app.server.url.
package stubs.server;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class AppServer extends StubHttpServer {

    /** The user of requests that name none (the app's own user keys are hidden). */
    public static final String DEFAULT_USER = "default";
    /** Red-packet scan awards per user and day. */
    public static final int DAILY_SCAN_AWARDS = 3;
    private static final long VIP_MILLIS = 30L * 24 * 3600 * 1000;
    /** The Tencent Cloud API key this server signs the app's face effect calls with (SignV3). */
    static final String TENCENT_SECRET_ID = "AKIDLocalAppServer0001";
    static final String TENCENT_SECRET_KEY = "localAppServerTencentKey";
    /** The Alipay app (app id, partner id) the app's Alipay sign-in goes to (AlipayPrivateKeyGet). */
    static final String ALIPAY_APP_ID = "2021000000000001";
    static final String ALIPAY_PID = "2088000000000001";

    private static final String[][] CITIES = {
            // locationId, name, latitude, longitude
            {"101010100", "北京", "39.90", "116.40"},
            {"101020100", "上海", "31.23", "121.47"},
            {"101280101", "广州", "23.13", "113.26"},
            {"101280601", "深圳", "22.54", "114.06"},
            {"101210101", "杭州", "30.27", "120.15"},
            {"101270101", "成都", "30.57", "104.07"},
            {"101200101", "武汉", "30.59", "114.30"},
            {"101110101", "西安", "34.34", "108.94"},
    };
    private static final String[] WEATHERS = {"晴", "多云", "阴", "小雨", "阵雨", "雷阵雨"};

    /** One user's state. */
    public static final class User {
        public final String id;
        public int coins;
        public boolean vip;
        public long vipUntil;
        public final Map<LocalDate, Integer> scanAwards = new ConcurrentHashMap<>();
        /** Coins earned per day. */
        public final Map<LocalDate, Integer> earned = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());
        /** Days of the 7-day check-in signed so far. */
        public int checkInDays;
        /** The check-in dialog is due now (its countdown is over); otherwise it comes due in ten minutes. */
        public boolean checkInDue;
        /** The newcomer's first reward is still to be taken. */
        public boolean newcomer;
        /** Welcome rewards the newcomer has still to take before the first cash reward. */
        public int welcomesLeft = 1;
        /** When the user registered (ms). */
        public final long since = System.currentTimeMillis();

        User(String id) {
            this.id = id;
        }

        /** Adds coins to the balance and to what was earned today. */
        public synchronized void earn(int coin) {
            coins += coin;
            earned.merge(LocalDate.now(), coin, Integer::sum);
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, AtomicLong> requestCounts = new ConcurrentHashMap<>();
    /** The key pair of the Alipay app, whose private key signs the app's auth info (Share/AlipayRsaSign). */
    private KeyPair alipayKeys;
    /** The home tabs the ad config's template sends; null: the app's default six. */
    private volatile List<Map<String, Object>> tabs;

    public User user(String id) {
        return users.computeIfAbsent(id == null || id.isEmpty() ? DEFAULT_USER : id, User::new);
    }

    /** A test's own call: makes the user a VIP for 30 days, or not one. */
    public void setVip(String userId, boolean vip) {
        User user = user(userId);
        synchronized (user) {
            user.vip = vip;
            user.vipUntil = vip ? System.currentTimeMillis() + VIP_MILLIS : 0;
        }
    }

    /** A test's own call: the home tabs (as {@link #tab} builds them) that the ad config sends from now on. */
    public void setTabs(List<Map<String, Object>> tabs) {
        this.tabs = tabs;
    }

    public boolean isVip(String userId) {
        User user = user(userId);
        return user.vip && user.vipUntil > System.currentTimeMillis();
    }

    public int getCoins(String userId) {
        return user(userId).coins;
    }

    public List<Map<String, Object>> getOrders(String userId) {
        return new ArrayList<>(user(userId).orders);
    }

    /** How many requests have come on this path. */
    public int requestCount(String path) {
        AtomicLong count = requestCounts.get(path);
        return count == null ? 0 : (int) count.get();
    }

    @Override
    protected Response handle(Request request) throws IOException {
        requestCounts.computeIfAbsent(request.path, p -> new AtomicLong()).incrementAndGet();
        User user = user(request.param("userId", request.param("uid", request.headers.get("x-user-id"))));
        String path = request.path;
        switch (path) {
            case "pay/pay-user-detail": {
                long left = isVip(user.id) ? (user.vipUntil - System.currentTimeMillis()) / 1000 : 0;
                return okHidden(map("isvip", left > 0, "surplus", left,
                        "vipTime", left > 0 ? LocalDate.now().plusDays(left / 86400).toString() : ""));
            }
            case "pay/pay-options":
                return okHidden(map("options", List.of(
                        option("月度会员", 1, 18, 30),
                        option("季度会员", 2, 45, 90),
                        option("年度会员", 3, 128, 360))));
            case "pay/pay-record": {
                Map<String, Object> order = map("orderId", "SO" + ids.incrementAndGet(),
                        "amount", request.param("amount", "0"),
                        "channel", request.param("channel", ""),
                        "paysource", request.param("paysource", ""),
                        "status", "unpaid");
                user.orders.add(order);
                return okHidden(map("addPayRecordResult", map("data", order)));
            }
            case "application/carousel-chart-list":
                return ok(map("position", request.param("position", "0"), "list", List.of()));
            case "Baidu/GetAccessToken": {
                String type = request.param("type", "1");
                return ok(map("access_token", "24.local-" + type + "." + ids.incrementAndGet(), "expires_in", 2592000));
            }
            case "weather/forecast":
                return okHiddenKey(forecast(request));
            case "weather/city-search": {
                String name = request.param("name", "");
                List<Map<String, Object>> found = new ArrayList<>();
                for (String[] city : CITIES) {
                    if (!name.isEmpty() && (city[1].contains(name) || name.contains(city[1]))) {
                        found.add(city(city));
                    }
                }
                return okHiddenKey(map("result", found));
            }
            case "weather/hot-city": {
                List<Map<String, Object>> all = new ArrayList<>();
                for (String[] city : CITIES) {
                    all.add(city(city));
                }
                return okHiddenKey(map("result", all));
            }
            case "scan/scan-hong-bao-award": {
                LocalDate today = LocalDate.now();
                synchronized (user) {
                    int used = user.scanAwards.getOrDefault(today, 0);
                    if (used >= DAILY_SCAN_AWARDS) {
                        return envelope(0, "今日次数已用完", map("result", false, "coin", 0));
                    }
                    user.scanAwards.put(today, used + 1);
                    int coin = 10 * (used + 1);
                    user.earn(coin);
                    return ok(map("result", true, "coin", coin, "total", user.coins));
                }
            }
            case "SignV3": {
                // The Tencent Cloud API 3.0 headers of the call the app then sends itself: TC3-HMAC-SHA256 over its
                // body, at the time given as "date" (the app's local "yyyy-MM-dd HH:mm:ss"), with this server's key.
                String host = request.param("endpoint", "");
                long timestamp = java.time.LocalDateTime.parse(request.param("date", "").replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                String contentType = "application/json; charset=utf-8";
                return okHidden(map("Authorization", TencentCloudServer.authorization(TENCENT_SECRET_ID, TENCENT_SECRET_KEY,
                                request.param("service", ""), host, timestamp, contentType, request.param("requestPayload", "")),
                        "Host", host, "Content-Type", contentType, "X-TC-Timestamp", String.valueOf(timestamp),
                        "X-TC-Version", request.param("version"), "X-TC-Action", request.param("action"),
                        "X-TC-Region", request.param("region")));
            }
            case "AlipayPrivateKeyGet":
                return ok(map("aliPayId", ALIPAY_APP_ID, "pid", ALIPAY_PID));
            case "Share/AlipayRsaSign": {
                // The auth info's RSA2 signature, base-64 and URL-encoded like the info's other values, which the
                // app appends to it as they are.
                try {
                    Signature rsa = Signature.getInstance("SHA256withRSA");
                    rsa.initSign(alipayKeys().getPrivate());
                    rsa.update(request.param("content", "").getBytes(StandardCharsets.UTF_8));
                    return ok(map("sign", URLEncoder.encode(Base64.getEncoder().encodeToString(rsa.sign()), "UTF-8")));
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
            }
            case "Share/BindAlipay":
                return request.param("code", "").isEmpty() ? envelope(1, "no auth code", null) : ok(null);
            default:
                if (path.startsWith("page/") || path.startsWith("luckygroup/")) {
                    return Response.text(200, "text/html; charset=utf-8",
                            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                                    + "<body><p>" + path + "</p></body></html>");
                }
                if (path.isEmpty() && "GET".equals(request.method) && request.params.isEmpty()) {
                    // The ad SDK's config (net.fendalix.ReportClient.queryStatus, a GET on the root). Hidden-path GETs
                    // without parameters (LaunchManager's check-in config, whose status is 1) arrive here too and read
                    // the hidden key.
                    Map<String, Object> answer = map("code", 0, "status", 0, "msg", "ok", "model", adConfig());
                    Map<String, Object> checkIn = state(user);
                    checkIn.put("status", 1);
                    answer.put("", checkIn);
                    return Response.json(answer);
                }
                // Hidden paths: the plain envelope. The callers read model and ext under the hidden (empty)
                // key, so the user's state goes there: coins, cash, today's coins and the check-in config. Its status
                // is left out: the user info fetched after the login (app.usercoin.ShowCounter) reads it as a bound
                // account, and no user has bound one here.
                // The session bean (ad.model.UserInfoResult) reads its plain fields: model time, ext coin/bonusCash.
                Map<String, Object> answer = map("code", 0, "status", 0, "msg", "ok", "model", map("time", user.since),
                        "ext", map("coin", user.coins, "bonusCash", user.coins / 10000.0));
                answer.put("", state(user));
                return Response.json(answer);
        }
    }

    /** The user's coins and check-in state, under the names the app's beans read (UserSession, CheckinConfig). */
    private static Map<String, Object> state(User user) {
        List<Integer> rewards = List.of(10, 20, 30, 40, 50, 60, 100);
        return map("uid", user.id, "coin", user.coins, "cash", user.coins / 10000.0,
                "today", user.earned.getOrDefault(LocalDate.now(), 0),
                "success", true, "valid", true, "checkinIsOpen", true, "checkinRemain", 1,
                "checkInDays", user.checkInDays, "hasSplash", true, "rewards", rewards, "checkinCoinList", rewards,
                "countdownMode", user.checkInDue, "remainSeconds", 600,
                "firstStatus", user.newcomer ? 1 : 0, "firstStatusCount", user.welcomesLeft, "firstReward", 100);
    }

    /**
     * The ad config as AdSdkManager reads it (ad.model.AdConfigResponse.AdConfigModel): ads allowed (aft, ft), every
     * kind of unit enabled on the one platform, whose channel is the name the app compares in this build (its
     * platform names are hidden strings, so the empty name), the captcha page it opens, and the app's template
     * (ad.model.AppConfig): the WeChat app id and the home tabs (vch.qqf.common.dto.QfqModuleConfig), the
     * identify grids with the types of IdentifyFunctionFragment that each lists.
     */
    private Map<String, Object> adConfig() {
        List<Map<String, Object>> tabs = this.tabs != null ? this.tabs : List.of(tab("QFQ_INDEX", "Home", null),
                tab("QFQ_IDENTIFY", "Identify", map("style", "2", "typeIds", "7,1,2,3,4,5,6,8,11,12")),
                tab("QFQ_AI", "AI", map("style", "2", "typeIds", "10,9")),
                tab("QFQ_MEASURE_TOOL", "Measure", null), tab("QFQ_DAILY_TOOL", "Tools", null),
                tab("QFQ_SETTING", "Me", null));
        Map<String, Object> platform = map("id", "1", "channel", "", "appKey", "YOUR_APP_KEY");
        Map<String, Object> enabled = map();
        for (String kind : new String[]{"splash", "banner", "feed", "reward", "fullscreen", "interaction", "interactionfull"}) {
            platform.put(kind, kind + "-unit");
            enabled.put(kind + "Enable", 1);
        }
        return map("aft", "1", "ft", "1", "channel", "", "platform", List.of(platform), "top_unEnable", enabled,
                "captchaUrl", getUrl() + "page/captcha", "template", map("weChatAppID", "YOUR_WECHAT_APP_ID",
                        "bottomNavigationList", map("defaultIndex", 0, "list", tabs)));
    }

    public static Map<String, Object> tab(String name, String title, Map<String, Object> ext) {
        Map<String, Object> tab = map("name", name, "title", title, "normalColor", "#FF757575",
                "selectedColor", "#FF1E88E5", "useIconTint", true);
        if (ext != null) {
            tab.put("ext", ext);
        }
        return tab;
    }

    /** The Alipay app's key pair, made on the first signing. */
    private synchronized KeyPair alipayKeys() throws GeneralSecurityException {
        if (alipayKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            alipayKeys = generator.generateKeyPair();
        }
        return alipayKeys;
    }

    private static Response ok(Object model) {
        return envelope(0, "ok", model);
    }

    /** The envelope with the model also under the hidden (empty) key, where the pay callers (RequestBuilder) read it. */
    private static Response okHidden(Object model) {
        Map<String, Object> answer = map("code", 0, "status", 0, "msg", "ok", "model", model);
        answer.put("", model);
        return Response.json(answer);
    }

    /**
     * The envelope with the model also under the hidden (empty) key: HttpService callers that name no model key
     * (WeatherApi's) are read by app.reward.common.HttpRequest under it.
     */
    private static Response okHiddenKey(Object model) {
        Map<String, Object> answer = map("code", 0, "status", 0, "msg", "ok", "model", model);
        answer.put("", model);
        return Response.json(answer);
    }

    private static Response envelope(int status, String msg, Object model) {
        return Response.json(map("code", status, "status", status, "msg", msg, "model", model));
    }

    private static Map<String, Object> option(String tag, int type, double amount, int days) {
        return map("tag", tag, "type", type, "amount", amount, "originalAmount", Math.round(amount * 1.5),
                "channels", List.of(), "days", days);
    }

    private static Map<String, Object> city(String[] city) {
        return map("locationId", Integer.parseInt(city[0]), "locationName", city[1], "cityName", city[1],
                "mLatitude", city[2], "mLongitude", city[3], "type", 0);
    }

    /** The forecast for the place asked, made from its name/coordinates and today's date. */
    private static Map<String, Object> forecast(Request request) {
        String place = request.param("city", request.param("locationId", request.param("cityId", "")));
        String lat = request.param("latitude", "");
        String lon = request.param("longitude", "");
        String[] known = null;
        for (String[] city : CITIES) {
            if (city[0].equals(request.param("locationId")) || city[0].equals(request.param("cityId"))
                    || (!place.isEmpty() && city[1].contains(place.replace("市", "")))) {
                known = city;
            }
        }
        String name = known != null ? known[1] : place.isEmpty() ? lat + "," + lon : place;
        int seed = Math.abs((name + LocalDate.now()).hashCode());
        double latitude = parseDouble(known != null ? known[2] : lat, 30);
        int temperature = (int) Math.round(28 - Math.abs(latitude) / 3 + seed % 7 - 3);
        return map("cityId", known != null ? Integer.parseInt(known[0]) : 0,
                "locationId", known != null ? known[0] : request.param("locationId", ""),
                "locationName", name,
                "result", map("city", name, "area", name,
                        "weather", WEATHERS[seed % WEATHERS.length],
                        "temperature", String.valueOf(temperature),
                        "day_air_temperature", String.valueOf(temperature + 3),
                        "humidity", (40 + seed % 50) + "%",
                        "air_press", String.valueOf(1000 + seed % 25),
                        "wind_power", (1 + seed % 5) + "级",
                        "index", index(temperature, WEATHERS[seed % WEATHERS.length], 1 + seed % 5)),
                "weatherFacts", map("data", map("condition", map("realFeel", String.valueOf(temperature + (seed % 3) - 1)))));
    }

    /** The weather indexes (WeatherInfo.IndexBean: title, desc) for the day's temperature, weather and wind. */
    private static Map<String, Object> index(int temperature, String weather, int wind) {
        boolean rain = weather.contains("雨");
        return map(
                "clothes", map("title", temperature >= 25 ? "炎热" : temperature >= 15 ? "舒适" : "较冷",
                        "desc", temperature >= 25 ? "建议穿短袖、短裤等夏季服装。" : temperature >= 15 ? "建议穿薄外套或长袖衬衫。" : "建议穿棉衣、毛衣等保暖衣物。"),
                "uv", map("title", rain ? "最弱" : temperature >= 25 ? "强" : "中等",
                        "desc", rain ? "紫外线很弱，无需防护。" : "外出请涂抹防晒霜。"),
                "travel", map("title", rain ? "较不宜" : "适宜", "desc", rain ? "有降水，出行请带伞。" : "天气较好，适合出游。"),
                "sport", map("title", rain ? "较不宜" : "较适宜", "desc", rain ? "有降水，建议室内运动。" : "适合户外运动。"),
                "car_wash", map("title", rain ? "不宜" : "适宜", "desc", rain ? "有降水，不宜洗车。" : "天气较好，适合洗车。"),
                "cold", map("title", temperature < 15 ? "较易发" : "少发", "desc", temperature < 15 ? "注意保暖，预防感冒。" : "感冒机率较低。"),
                "comfort", map("title", temperature >= 18 && temperature <= 26 ? "舒适" : "较不舒适",
                        "desc", "白天气温" + temperature + "℃。"),
                "wind", map("title", wind + "级", "desc", wind >= 4 ? "风力较大，注意防风。" : "风力较小。"));
    }

    private static double parseDouble(String s, double fallback) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Starts the local replacements and prints the settings that point the app at them. */
    public static void main(String[] args) throws Exception {
        StubServers servers = StubServers.start();
        System.out.println(String.format(Locale.ROOT, "-Dapp.server.url=%s -Dapp.baidu.url=%s -Dapp.convert.url=%s -Dapp.tencent.url=%s",
                System.getProperty("app.server.url"), System.getProperty("app.baidu.url"),
                System.getProperty("app.convert.url"), System.getProperty("app.tencent.url")));
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        Thread.currentThread().join();
    }
}
