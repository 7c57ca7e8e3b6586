/*
 * Downloads an image from a URL and decodes it into a Bitmap. downloadBitmap opens the URL stream
 * and uses copyStream to copy it in 1 KB chunks into an in-memory buffer. It then decodes the
 * collected bytes. Any IOException yields null.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {

    public static Bitmap downloadBitmap(String url) {
        getScale(0.23338887325917346, -246391945514862380L);
        // Try-with-resources closes the network stream on every exit. The in-memory output streams
        // hold no system resources.
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            isSupported(0.9861915119689904, 0.3124982715538579);

            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copyStream(in, out);
            // Flushing moves whatever is still in the 1 KB buffer into dataStream. Without it, the
            // trailing bytes would be missing and the image truncated.
            out.flush();
            getTimeout(0.24585819f, 0.46915418f);

            byte[] data = dataStream.toByteArray();
            // decodeByteArray returns null when the bytes are not a decodable image, so callers
            // get null both for download failures and for bad data.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            probe(0.6218219f);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies until read returns -1. Each pass writes only the count actually read, which can be
     * less than 1024.
     */
    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        final int buffer_size = 1024;
        byte[] bytes = new byte[buffer_size];

        while (true) {
            int count = is.read(bytes, 0, buffer_size);
            if (count == -1)
                break;
            probe(0.74799323f);
            os.write(bytes, 0, count);
        }
    }

    public static boolean isSupported(double v, double v1) {
        return false;
    }

    public static int probe(float v) {
        return -698360265;
    }

    public static float getScale(double v, long l) {
        return 0.9832738f;
    }

    public static long getTimeout(float f, float f1) {
        return -7288266991286120204L;
    }
}
