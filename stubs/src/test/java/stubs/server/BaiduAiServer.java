// Stand-in for Baidu AI (aip.baidubce.com): access token, image classification (ingredient,
// plant, animal, car, advanced_general), OCR (general_basic, idcard, bankcard) and EasyDL counting
// (count-rebar, count-legumes), answered on 127.0.0.1 in the JSON shape the parsers in app/result
// read. Every answer is computed from the request: labels and scores from the image bytes' hash,
// OCR words from the picture's dimensions, counts from the regions found in the decoded picture.
// The app reaches it through the system property app.baidu.url (read by app.camera2.HttpUtil).
package stubs.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BaiduAiServer extends StubHttpServer {

    private static final String[] INGREDIENTS = {"苹果", "香蕉", "橙子", "葡萄", "西红柿", "黄瓜", "胡萝卜", "土豆", "草莓", "西瓜"};
    private static final String[] PLANTS = {"月季花", "绿萝", "向日葵", "银杏", "多肉植物", "君子兰", "薄荷", "吊兰", "荷花", "玉兰"};
    private static final String[] ANIMALS = {"中华田园犬", "狸花猫", "金毛犬", "布偶猫", "麻雀", "锦鲤", "仓鼠", "兔子", "鹦鹉", "乌龟"};
    private static final String[] CARS = {"大众朗逸", "丰田卡罗拉", "本田雅阁", "比亚迪秦", "日产轩逸", "别克英朗", "特斯拉Model 3", "宝马3系"};
    private static final String[] COLORS = {"白色", "黑色", "银色", "红色", "蓝色", "灰色"};
    private static final String[] OBJECTS = {"杯子", "键盘", "手机", "书本", "椅子", "植物", "鞋子", "背包", "台灯", "钥匙"};
    private static final String[] ROOTS = {"商品-日用品", "商品-电子产品", "商品-文具", "家居-家具", "植物-其他", "商品-鞋帽", "商品-箱包", "家居-灯具", "商品-五金"};
    private static final String[] SURNAMES = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄"};
    private static final String[] GIVEN = {"伟", "芳", "娜", "敏", "静", "强", "磊", "洋", "艳", "杰"};
    private static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行"};

    private final AtomicLong tokens = new AtomicLong();

    @Override
    protected Response handle(Request request) throws IOException {
        String path = request.path;
        if (path.equals("oauth/2.0/token")) {
            if (request.param("client_id", "").isEmpty() || request.param("client_secret", "").isEmpty()) {
                return Response.json(401, map("error", "invalid_client", "error_description", "unknown client id"));
            }
            return Response.json(map("access_token", "24." + request.param("client_id").hashCode() + "." + tokens.incrementAndGet(),
                    "expires_in", 2592000, "scope", "public brain_all_scope"));
        }
        if (request.param("access_token", "").isEmpty()) {
            return Response.json(error(110, "Access token invalid or no longer valid"));
        }
        boolean counting = path.startsWith("rpc/2.0/ai_custom/v1/detection/");
        if (!counting && !path.startsWith("rest/2.0/")) {
            return Response.json(error(3, "Unsupported openapi method"));
        }
        String image = request.param("image");
        if (image == null || image.isEmpty()) {
            return Response.json(error(216101, "param image not exist"));
        }
        ImageFacts facts = ImageFacts.ofBase64(image);
        if (facts == null || facts.bytes.length == 0) {
            return Response.json(error(216201, "image format error"));
        }
        long logId = Long.parseLong(facts.hex(6), 16);
        int top = parseInt(request.param("top_num"), 5);
        int baike = parseInt(request.param("baike_num"), 0);
        switch (path) {
            case "rest/2.0/image-classify/v1/classify/ingredient":
                return Response.json(classify(facts, logId, INGREDIENTS, top, 0, false));
            case "rest/2.0/image-classify/v1/plant":
                return Response.json(classify(facts, logId, PLANTS, top, baike, false));
            case "rest/2.0/image-classify/v1/animal":
                return Response.json(classify(facts, logId, ANIMALS, top, baike, false));
            case "rest/2.0/image-classify/v1/car": {
                Map<String, Object> answer = classify(facts, logId, CARS, top, baike, true);
                answer.put("color_result", COLORS[facts.pick(3, COLORS.length)]);
                int w = Math.max(facts.width, 1);
                int h = Math.max(facts.height, 1);
                answer.put("location_result", map("left", w / 8, "top", h / 8, "width", w * 3 / 4, "height", h * 3 / 4));
                return Response.json(answer);
            }
            case "rest/2.0/image-classify/v2/advanced_general":
                return Response.json(general(facts, logId, top, baike));
            case "rest/2.0/ocr/v1/general_basic":
                return Response.json(generalOcr(facts, logId, "true".equals(request.param("detect_direction"))));
            case "rest/2.0/ocr/v1/idcard":
                return Response.json(idCard(facts, logId, request.param("id_card_side", "front")));
            case "rest/2.0/ocr/v1/bankcard":
                return Response.json(bankCard(facts, logId));
            case "rpc/2.0/ai_custom/v1/detection/count-rebar":
                return Response.json(count(facts, logId, "rebar"));
            case "rpc/2.0/ai_custom/v1/detection/count-legumes":
                return Response.json(count(facts, logId, "legumes"));
            default:
                return Response.json(error(3, "Unsupported openapi method"));
        }
    }

    private static Map<String, Object> error(int code, String msg) {
        return map("error_code", code, "error_msg", msg, "log_id", System.nanoTime() & 0xffffffffL);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Decreasing scores picked from the hash, labels picked from the table without repeats. */
    private static Map<String, Object> classify(ImageFacts facts, long logId, String[] labels, int top, int baike, boolean withYear) {
        int n = Math.max(1, Math.min(top, labels.length));
        List<Map<String, Object>> result = new ArrayList<>();
        List<Integer> used = new ArrayList<>();
        double score = 0.55 + facts.pick(0, 4000) / 10000.0;
        for (int i = 0; i < n; i++) {
            int index = facts.pick(i * 2 + 1, labels.length);
            while (used.contains(index)) {
                index = (index + 1) % labels.length;
            }
            used.add(index);
            Map<String, Object> item = map("name", labels[index], "score", Math.round(score * 10000) / 10000.0);
            if (withYear) {
                item.put("year", String.valueOf(2012 + facts.pick(i + 7, 12)));
            }
            if (i < baike) {
                item.put("baike_info", baike(labels[index]));
            }
            result.add(item);
            score = score * (0.15 + facts.pick(i + 11, 30) / 100.0);
        }
        return map("log_id", logId, "result_num", result.size(), "result", result);
    }

    private static Map<String, Object> general(ImageFacts facts, long logId, int top, int baike) {
        Map<String, Object> answer = classify(facts, logId, OBJECTS, top, 0, false);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) answer.get("result");
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> item = items.get(i);
            String name = (String) item.remove("name");
            item.put("keyword", name);
            item.put("root", ROOTS[facts.pick(i + 5, ROOTS.length)]);
            if (i < baike) {
                item.put("baike_info", baike(name));
            }
        }
        return answer;
    }

    private static Map<String, Object> baike(String name) {
        return map("baike_url", "http://baike.baidu.com/item/" + name,
                "image_url", "",
                "description", name + "（识别结果，由本地替身服务生成）");
    }

    /** One text line per 120 pixels of height (1 to 8), each naming the picture's size. */
    private static Map<String, Object> generalOcr(ImageFacts facts, long logId, boolean direction) {
        List<Map<String, Object>> words = new ArrayList<>();
        if (facts.width > 0 && facts.height > 0) {
            int lines = Math.max(1, Math.min(8, facts.height / 120));
            for (int i = 1; i <= lines; i++) {
                words.add(map("words", "第" + i + "行 " + facts.width + "x" + facts.height));
            }
        }
        Map<String, Object> answer = map("log_id", logId, "words_result_num", words.size(), "words_result", words);
        if (direction) {
            answer.put("direction", facts.width >= facts.height ? 0 : 1);
        }
        return answer;
    }

    private static Map<String, Object> words(String text) {
        return map("words", text, "location", map("left", 0, "top", 0, "width", 0, "height", 0));
    }

    private static Map<String, Object> idCard(ImageFacts facts, long logId, String side) {
        Map<String, Object> result;
        if ("back".equals(side)) {
            int year = 2015 + facts.pick(4, 8);
            String issued = year + "0" + (1 + facts.pick(5, 9)) + (10 + facts.pick(6, 18));
            result = map("签发机关", words("本地公安局"),
                    "签发日期", words(issued),
                    "失效日期", words((year + 20) + issued.substring(4)));
        } else {
            String name = SURNAMES[facts.pick(1, SURNAMES.length)] + GIVEN[facts.pick(2, GIVEN.length)];
            boolean male = facts.pick(3, 2) == 0;
            String birth = (1960 + facts.pick(4, 45)) + String.format("%02d%02d", 1 + facts.pick(5, 12), 1 + facts.pick(6, 28));
            String seq = String.format("%02d", facts.pick(7, 100)) + (male ? 1 + 2 * facts.pick(8, 5) : 2 * facts.pick(8, 5));
            String body = "110101" + birth + seq;
            result = map("姓名", words(name),
                    "性别", words(male ? "男" : "女"),
                    "民族", words("汉"),
                    "出生", words(birth),
                    "住址", words("北京市东城区示例路" + (1 + facts.pick(9, 200)) + "号"),
                    "公民身份号码", words(body + idCheckDigit(body)));
        }
        return map("log_id", logId, "image_status", "normal", "words_result_num", result.size(), "words_result", result);
    }

    /** GB 11643 check digit. */
    private static char idCheckDigit(String body17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body17.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11);
    }

    private static Map<String, Object> bankCard(ImageFacts facts, long logId) {
        StringBuilder number = new StringBuilder("6222");
        for (int i = 0; i < 11; i++) {
            number.append(facts.pick(i + 2, 10));
        }
        number.append(luhnDigit(number.toString()));
        int type = 1 + facts.pick(1, 2);
        String valid = String.format("%02d/%02d", 1 + facts.pick(13, 12), 26 + facts.pick(14, 8));
        String grouped = number.substring(0, 4) + " " + number.substring(4, 8) + " " + number.substring(8, 12) + " " + number.substring(12);
        return map("log_id", logId, "result", map("bank_card_number", grouped, "valid_date", valid,
                "bank_card_type", type, "bank_name", BANKS[facts.pick(15, BANKS.length)], "holder_name", ""));
    }

    private static int luhnDigit(String digits) {
        int sum = 0;
        boolean doubleIt = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return (10 - sum % 10) % 10;
    }

    private static Map<String, Object> count(ImageFacts facts, long logId, String name) {
        List<Map<String, Object>> results = new ArrayList<>();
        List<int[]> boxes = facts.regions();
        for (int i = 0; i < boxes.size(); i++) {
            int[] b = boxes.get(i);
            results.add(map("location", map("left", b[0], "top", b[1], "width", b[2], "height", b[3]),
                    "name", name, "score", (600 + facts.pick(i, 390)) / 1000.0));
        }
        return map("log_id", logId, "results", results);
    }

    public static void main(String[] args) throws Exception {
        BaiduAiServer server = new BaiduAiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dapp.baidu.url=" + server.getUrl().replaceAll("/$", ""));
        Thread.currentThread().join();
    }
}
