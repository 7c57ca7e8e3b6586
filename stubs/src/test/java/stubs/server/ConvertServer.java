// Stand-in for the document converter (api.convert.example / doc.convert.example): takes the
// signed multipart upload of a picture (POST v1/convert_post, fields file and type img|docx|txt),
// answers {code, msg, result:{token}}, reports progress on GET v1/convert_query?token= (first
// "converting", then "success" with pdfurl or fileurl) and serves the converted file under
// files/<token>.<ext>. The file is built from the uploaded content: a PDF page showing the picture
// (or describing it when it cannot be decoded), a .docx or a .txt describing it.
// The app reaches it through the system property app.convert.url (read by feature.ConvertClient).
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ConvertServer extends StubHttpServer {

    private static final class Job {
        final String token;
        final String type;
        final String fileName;
        final ImageFacts facts;
        int queries;
        byte[] output;

        Job(String token, String type, String fileName, ImageFacts facts) {
            this.token = token;
            this.type = type;
            this.fileName = fileName;
            this.facts = facts;
        }

        String extension() {
            return "img".equals(type) ? "pdf" : type;
        }
    }

    private final Map<String, Job> jobs = new ConcurrentHashMap<>();

    @Override
    protected Response handle(Request request) throws IOException {
        if (request.path.endsWith("v1/convert_post")) {
            if (request.headers.getOrDefault("x-ca-signature", "").isEmpty()) {
                return Response.json(map("code", 403, "msg", "missing signature", "result", null));
            }
            Part file = request.parts.get("file");
            if (file == null) {
                return Response.json(map("code", 400, "msg", "missing file", "result", null));
            }
            String type = request.param("type", "");
            if (!type.equals("img") && !type.equals("docx") && !type.equals("txt")) {
                return Response.json(map("code", 400, "msg", "unsupported type " + type, "result", null));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            jobs.put(token, new Job(token, type, file.fileName == null ? "file" : file.fileName, ImageFacts.of(file.data)));
            return Response.json(map("code", 0, "msg", "ok", "result", map("token", token)));
        }
        if (request.path.endsWith("v1/convert_query")) {
            Job job = jobs.get(request.param("token", ""));
            if (job == null) {
                return Response.json(map("code", 404, "msg", "token not found", "result", null));
            }
            synchronized (job) {
                job.queries++;
                if (job.facts.bytes.length == 0) {
                    return Response.json(map("code", 0, "msg", "ok", "token", job.token,
                            "result", map("count", job.queries, "status", "failed", "progress", 0, "reason", "empty file")));
                }
                if (job.queries == 1) {
                    return Response.json(map("code", 0, "msg", "ok", "token", job.token,
                            "result", map("count", job.queries, "status", "converting", "progress", 50)));
                }
                if (job.output == null) {
                    job.output = build(job);
                }
            }
            String link = getUrl() + "files/" + job.token + "." + job.extension();
            Map<String, Object> result = map("count", job.queries, "status", "success", "progress", 100);
            result.put("img".equals(job.type) ? "pdfurl" : "fileurl", link);
            return Response.json(map("code", 0, "msg", "ok", "token", job.token, "result", result));
        }
        if (request.path.startsWith("files/")) {
            String name = request.path.substring(6);
            Job job = jobs.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            if (job == null || job.output == null) {
                return Response.text(404, "text/plain", "not found");
            }
            String type = job.extension().equals("pdf") ? "application/pdf"
                    : job.extension().equals("docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    : "text/plain; charset=utf-8";
            return Response.bytes(type, job.output);
        }
        return Response.json(404, map("code", 404, "msg", "unknown path " + request.path, "result", null));
    }

    /** What the converted file says about the upload. */
    private static List<String> describe(Job job) {
        List<String> lines = new ArrayList<>();
        lines.add("File: " + job.fileName);
        lines.add("Bytes: " + job.facts.bytes.length);
        if (job.facts.width > 0) {
            lines.add("Picture: " + job.facts.width + " x " + job.facts.height);
        }
        lines.add("SHA-256: " + job.facts.hex(32));
        return lines;
    }

    private static byte[] build(Job job) throws IOException {
        switch (job.type) {
            case "txt":
                return (String.join("\n", describe(job)) + "\n").getBytes(StandardCharsets.UTF_8);
            case "docx":
                return docx(describe(job));
            default:
                return pdf(job);
        }
    }

    private static byte[] docx(List<String> lines) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String line : lines) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(xml(line)).append("</w:t></w:r></w:p>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            entry(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>"
                    + "</Types>");
            entry(zip, "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                    + "</Relationships>");
            entry(zip, "word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + body + "</w:body></w:document>");
        }
        return out.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One page: the picture as a JPEG image, or the description when it cannot be decoded. */
    private static byte[] pdf(Job job) throws IOException {
        byte[] jpeg = null;
        int width = job.facts.width;
        int height = job.facts.height;
        String colorSpace = "/DeviceRGB";
        if (job.facts.jpeg && width > 0 && job.facts.components != 4) {
            jpeg = job.facts.bytes;
            colorSpace = job.facts.components == 1 ? "/DeviceGray" : "/DeviceRGB";
        } else {
            BufferedImage image = job.facts.decode();
            if (image != null) {
                BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                rgb.getGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                if (javax.imageio.ImageIO.write(rgb, "jpg", buffer)) {
                    jpeg = buffer.toByteArray();
                    width = image.getWidth();
                    height = image.getHeight();
                }
            }
        }
        List<byte[]> objects = new ArrayList<>();
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        if (jpeg != null) {
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                    + " /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>"));
            objects.add(concat(ascii("<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace " + colorSpace + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                    + " >>\nstream\n"), jpeg, ascii("\nendstream")));
            objects.add(stream("q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q"));
        } else {
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]"
                    + " /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>"));
            objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
            for (String line : describe(job)) {
                text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?")
                        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
            }
            objects.add(stream(text.append(" ET").toString()));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            out.write(ascii((i + 1) + " 0 obj\n"));
            out.write(objects.get(i));
            out.write(ascii("\nendobj\n"));
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        out.write(ascii(table.toString()));
        return out.toByteArray();
    }

    private static byte[] stream(String content) {
        byte[] data = ascii(content);
        return concat(ascii("<< /Length " + data.length + " >>\nstream\n"), data, ascii("\nendstream"));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        ConvertServer server = new ConvertServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dapp.convert.url=" + server.getUrl().replaceAll("/$", ""));
        Thread.currentThread().join();
    }
}
