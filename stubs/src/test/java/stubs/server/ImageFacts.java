// Stand-in helper for the Baidu AI and converter replacements: what can be read from an uploaded
// picture (its size in bytes, a hash, its width/height from the PNG/JPEG/GIF/BMP header, and,
// when javax.imageio can decode it, its pixels), so that answers are computed from the request.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class ImageFacts {
    final byte[] bytes;
    final int width;
    final int height;
    final boolean jpeg;
    /** Colour components of a JPEG (1 grey, 3 colour, 4 CMYK); 0 for other formats. */
    final int components;
    /** SHA-256 of the bytes. */
    final byte[] hash;

    private ImageFacts(byte[] bytes) {
        this.bytes = bytes;
        int[] size = headerSize(bytes);
        this.width = size[0];
        this.height = size[1];
        this.components = size[2];
        this.jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        this.hash = sha256(bytes);
    }

    static ImageFacts of(byte[] bytes) {
        return new ImageFacts(bytes == null ? new byte[0] : bytes);
    }

    /** The base64 image of a request (plain or URL-safe, with or without a data: prefix). */
    static ImageFacts ofBase64(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        String b = base64.substring(base64.indexOf(',') + 1).replaceAll("\\s", "");
        try {
            return of(Base64.getDecoder().decode(b));
        } catch (IllegalArgumentException e) {
            try {
                return of(Base64.getUrlDecoder().decode(b));
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }

    /** An unsigned number from the hash, for picking labels and scores. */
    int pick(int index, int bound) {
        int v = ((hash[index % hash.length] & 0xff) << 8) | (hash[(index + 1) % hash.length] & 0xff);
        return bound <= 0 ? 0 : v % bound;
    }

    String hex(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count && i < hash.length; i++) {
            sb.append(String.format("%02x", hash[i] & 0xff));
        }
        return sb.toString();
    }

    BufferedImage decode() {
        try {
            return javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Objects in the picture: the connected regions of the minority shade (darker or lighter than
     * the mean) on a grid of at most 64 cells a side, as {left, top, width, height} boxes in the
     * picture's pixels. Regions of one cell are noise and dropped. Undecodable bytes give none.
     */
    List<int[]> regions() {
        List<int[]> boxes = new ArrayList<>();
        BufferedImage image = decode();
        if (image == null) {
            return boxes;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int cols = Math.min(64, w);
        int rows = Math.min(64, h);
        double[][] lum = new double[rows][cols];
        double sum = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int rgb = image.getRGB(c * w / cols, r * h / rows);
                double l = 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
                lum[r][c] = l;
                sum += l;
            }
        }
        double mean = sum / (rows * cols);
        int dark = 0;
        for (double[] row : lum) {
            for (double l : row) {
                if (l < mean - 8) {
                    dark++;
                }
            }
        }
        int bright = 0;
        for (double[] row : lum) {
            for (double l : row) {
                if (l > mean + 8) {
                    bright++;
                }
            }
        }
        boolean wantDark = dark > 0 && (dark <= bright || bright == 0);
        boolean[][] on = new boolean[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                on[r][c] = wantDark ? lum[r][c] < mean - 8 : lum[r][c] > mean + 8;
            }
        }
        boolean[][] seen = new boolean[rows][cols];
        int[] stack = new int[rows * cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (!on[r][c] || seen[r][c]) {
                    continue;
                }
                int top = r, bottom = r, left = c, right = c, cells = 0, sp = 0;
                stack[sp++] = r * cols + c;
                seen[r][c] = true;
                while (sp > 0) {
                    int cell = stack[--sp];
                    int cr = cell / cols, cc = cell % cols;
                    cells++;
                    top = Math.min(top, cr);
                    bottom = Math.max(bottom, cr);
                    left = Math.min(left, cc);
                    right = Math.max(right, cc);
                    int[][] next = {{cr - 1, cc}, {cr + 1, cc}, {cr, cc - 1}, {cr, cc + 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[0] < rows && n[1] >= 0 && n[1] < cols && on[n[0]][n[1]] && !seen[n[0]][n[1]]) {
                            seen[n[0]][n[1]] = true;
                            stack[sp++] = n[0] * cols + n[1];
                        }
                    }
                }
                if (cells >= 2) {
                    boxes.add(new int[]{left * w / cols, top * h / rows,
                            (right - left + 1) * w / cols, (bottom - top + 1) * h / rows});
                }
            }
        }
        return boxes;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int u16be(byte[] b, int i) {
        return ((b[i] & 0xff) << 8) | (b[i + 1] & 0xff);
    }

    private static int u16le(byte[] b, int i) {
        return (b[i] & 0xff) | ((b[i + 1] & 0xff) << 8);
    }

    private static int u32be(byte[] b, int i) {
        return (u16be(b, i) << 16) | u16be(b, i + 2);
    }

    private static int u32le(byte[] b, int i) {
        return u16le(b, i) | (u16le(b, i + 2) << 16);
    }

    /** {width, height, JPEG components} from the file header; {0, 0} when the format is not known. */
    private static int[] headerSize(byte[] b) {
        try {
            if (b.length >= 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
                return new int[]{u32be(b, 16), u32be(b, 20), 0};
            }
            if (b.length >= 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
                return new int[]{u16le(b, 6), u16le(b, 8), 0};
            }
            if (b.length >= 26 && b[0] == 'B' && b[1] == 'M') {
                return new int[]{u32le(b, 18), Math.abs(u32le(b, 22)), 0};
            }
            if (b.length >= 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
                int i = 2;
                while (i + 9 < b.length) {
                    if ((b[i] & 0xff) != 0xff) {
                        i++;
                        continue;
                    }
                    int marker = b[i + 1] & 0xff;
                    if (marker == 0xff) {
                        i++;
                        continue;
                    }
                    if (marker == 0xd8 || marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7)) {
                        i += 2;
                        continue;
                    }
                    int len = u16be(b, i + 2);
                    if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                        return new int[]{u16be(b, i + 7), u16be(b, i + 5), b[i + 9] & 0xff};
                    }
                    i += 2 + len;
                }
            }
        } catch (RuntimeException ignored) {
        }
        return new int[]{0, 0, 0};
    }
}
