// Stand-in for the Tencent Cloud face effects API (ft.tencentcloudapi.com, version 2020-03-04): FaceCartoonPic and
// ChangeAgePic, answered on 127.0.0.1 in the API 3.0 JSON shape ({"Response": {ResultImage, ResultUrl, RequestId}}
// or {"Response": {"Error": {Code, Message}, RequestId}}, as app.network2.ImageResultParser reads it). Each call is
// checked as the cloud checks it: the TC3-HMAC-SHA256 signature (over the body, content-type and the service's host)
// with the key of its one account, which AppServer holds and signs with, and the signature's age. The picture is
// computed from the uploaded photo: a face is where skin tones are; the cartoon posterizes the colours and draws
// dark edges, the age change greys, yellows and flattens the face for an older age and brightens it for a younger
// one. Results are kept in memory and served under result/<RequestId>.jpg.
// The app reaches it through the system property app.tencent.url (read by app.camera2.HttpUtil.callTencentApi).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class TencentCloudServer extends StubHttpServer {

    /** The API keys of the accounts, SecretId to SecretKey. */
    private static final Map<String, String> KEYS = Map.of(AppServer.TENCENT_SECRET_ID, AppServer.TENCENT_SECRET_KEY);
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=([^/]+)/[^/]+/([^/]+)/tc3_request");

    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    @Override
    protected Response handle(Request request) throws Exception {
        if (request.path.startsWith("result/")) {
            byte[] picture = results.get(request.path.substring(7).replace(".jpg", ""));
            return picture == null ? Response.text(404, "text/plain", "not found") : Response.bytes("image/jpeg", picture);
        }
        String requestId = UUID.randomUUID().toString();
        String auth = request.headers.getOrDefault("authorization", "");
        Matcher credential = CREDENTIAL.matcher(auth);
        if (!credential.find() || !KEYS.containsKey(credential.group(1))) {
            return error(requestId, "AuthFailure.SecretIdNotFound", "密钥不存在。");
        }
        long timestamp = Long.parseLong(request.headers.getOrDefault("x-tc-timestamp", "0"));
        String service = credential.group(2);
        String body = new String(request.body, StandardCharsets.UTF_8);
        if (!auth.equals(authorization(credential.group(1), KEYS.get(credential.group(1)), service, service + ".tencentcloudapi.com",
                timestamp, request.headers.getOrDefault("content-type", ""), body))) {
            return error(requestId, "AuthFailure.SignatureFailure", "签名错误。");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            return error(requestId, "AuthFailure.SignatureExpire", "签名过期。");
        }
        String action = request.headers.getOrDefault("x-tc-action", "");
        if (!"ft".equals(service) || !"2020-03-04".equals(request.headers.get("x-tc-version"))
                || !action.equals("FaceCartoonPic") && !action.equals("ChangeAgePic")) {
            return error(requestId, "InvalidAction", "接口不存在。");
        }
        JsonObject params = JsonParser.parseString(body).getAsJsonObject();
        ImageFacts facts = ImageFacts.ofBase64(params.has("Image") ? params.get("Image").getAsString() : null);
        BufferedImage photo = facts == null ? null : facts.decode();
        if (photo == null) {
            return error(requestId, "FailedOperation.ImageDecodeFailed", "图片解码失败。");
        }
        int[] face = face(photo);
        if (face == null) {
            return error(requestId, "FailedOperation.DetectNoFace", "未检测到人脸。");
        }
        BufferedImage result;
        if (action.equals("FaceCartoonPic")) {
            result = cartoon(photo);
        } else {
            JsonArray ages = params.has("AgeInfos") ? params.getAsJsonArray("AgeInfos") : new JsonArray();
            int age = ages.isEmpty() ? 0 : ages.get(0).getAsJsonObject().get("Age").getAsInt();
            if (age < 10 || age > 80) {
                return error(requestId, "InvalidParameterValue.ParameterValueError", "参数字段或者值有误。");
            }
            result = changeAge(photo, face, age);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(result, "jpg", out);
        boolean url = params.has("RspImgType") && "url".equals(params.get("RspImgType").getAsString());
        if (url) {
            results.put(requestId, out.toByteArray());
        }
        return Response.json(map("Response", map("ResultImage", url ? "" : Base64.getEncoder().encodeToString(out.toByteArray()),
                "ResultUrl", url ? getUrl() + "result/" + requestId + ".jpg" : "", "RequestId", requestId)));
    }

    private static Response error(String requestId, String code, String message) {
        return Response.json(map("Response", map("Error", map("Code", code, "Message", message), "RequestId", requestId)));
    }

    /**
     * The TC3-HMAC-SHA256 Authorization header of a POST to "/" of host with this body, signing content-type and host
     * with the key of the UTC day of timestamp (seconds).
     */
    static String authorization(String secretId, String secretKey, String service, String host, long timestamp,
                                String contentType, String payload) {
        String date = Instant.ofEpochSecond(timestamp).atZone(ZoneOffset.UTC).toLocalDate().toString();
        String canonicalRequest = "POST\n/\n\ncontent-type:" + contentType.trim().toLowerCase() + "\nhost:" + host
                + "\n\ncontent-type;host\n" + sha256Hex(payload);
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256Hex(canonicalRequest);
        byte[] key = hmac(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
        key = hmac(hmac(key, service), "tc3_request");
        StringBuilder signature = new StringBuilder();
        for (byte b : hmac(key, toSign)) {
            signature.append(String.format("%02x", b & 0xff));
        }
        return "TC3-HMAC-SHA256 Credential=" + secretId + "/" + scope + ", SignedHeaders=content-type;host, Signature=" + signature;
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {left, top, right, bottom} of the skin-toned pixels, or null when they are under 2% of the picture. */
    private static int[] face(BufferedImage photo) {
        int left = photo.getWidth(), top = photo.getHeight(), right = -1, bottom = -1, skin = 0;
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                int rgb = photo.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                if (r > 95 && g > 40 && b > 20 && r > g + 15 && r > b) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return skin * 50L < (long) photo.getWidth() * photo.getHeight() ? null : new int[]{left, top, right, bottom};
    }

    /** Four shades a colour channel and dark lines where the brightness changes sharply. */
    private static BufferedImage cartoon(BufferedImage photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = photo.getRGB(x, y);
                int edge = Math.abs(luma(photo.getRGB(Math.min(x + 1, w - 1), y)) - luma(rgb))
                        + Math.abs(luma(photo.getRGB(x, Math.min(y + 1, h - 1))) - luma(rgb));
                result.setRGB(x, y, edge > 48 ? 0x202020 : (rgb & 0xc0c0c0) + 0x202020);
            }
        }
        return result;
    }

    /** The oval in the face box made older (greyer, yellower, flatter) or younger (brighter, more colourful) by the target age. */
    private static BufferedImage changeAge(BufferedImage photo, int[] face, int age) {
        double older = Math.max(0, (age - 25) / 55.0);
        double younger = Math.max(0, (25 - age) / 55.0);
        double saturation = 1 - 0.7 * older + younger;
        double[] shift = {18 * older + 40 * younger, 6 * older + 40 * younger, -18 * older + 40 * younger};
        BufferedImage result = new BufferedImage(photo.getWidth(), photo.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                int rgb = photo.getRGB(x, y);
                double dx = (x - (face[0] + face[2]) / 2.0) / Math.max(1, face[2] - face[0]);
                double dy = (y - (face[1] + face[3]) / 2.0) / Math.max(1, face[3] - face[1]);
                if (dx * dx + dy * dy <= 0.25) {
                    int grey = luma(rgb);
                    int aged = 0;
                    for (int i = 0; i < 3; i++) {
                        int c = (rgb >> (16 - 8 * i)) & 0xff;
                        double v = 128 + (grey + (c - grey) * saturation - 128) * (1 - 0.35 * older) + shift[i];
                        aged = (aged << 8) | (int) Math.max(0, Math.min(255, v));
                    }
                    rgb = aged;
                }
                result.setRGB(x, y, rgb & 0xffffff);
            }
        }
        return result;
    }

    private static int luma(int rgb) {
        return (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
    }
}
