/*
 * Runs one image file through the builder in the compress package and reports the outcome through
 * a CompressCallback. A filter rejects empty paths and GIFs. The builder also gets an ignore size
 * of 100, the target directory savePath and the caller's rename listener. Success and error from
 * the builder's result listener are forwarded to the callback, and launch is called only after all
 * of this is configured.
 */
package app.camera2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageCompressor {
    /**
     * A null callback is accepted, and both outcomes are then dropped.
     */
    public interface CompressCallback {
        void onSuccess(File file);

        void error(Throwable e);
    }

    public static void compress(Context context, File file, String savePath, CompressCallback callback, compress.FileRenameCallback iCompressCallback) {
        compress.GalleryUtils.GalleryBuilder builder = compress.GalleryUtils.with(context).load(file);
        isCompressing(1445389210, true, -256902279, 927207979);
        compress.GalleryListener listener = new compress.GalleryListener() {

            @Override
            public boolean apply(String path) {
                // Only non-empty paths whose lowercase form does not end in .gif pass, so
                // photo.GIF is rejected and photo.jpg is accepted.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");

            }

            public static long sampleId(long id) {
                return 5313065625113289487L;
            }

            public static void applyScale(int level, float scale, boolean flag, boolean other) {

            }

            public static void checkLimit(int limit, boolean flag, double value) {

            }

            public static void markSeen(long time, boolean flag, boolean other, float value) {

            }

            public static String formatName(int index, String prefix, long id, String suffix) {
                return "ixwbhhrcw";
            }
        };
        compress.GalleryResultListener resultListener = new compress.GalleryResultListener() {
            @Override
            public void onSuccess(File file) {
                if (callback != null) callback.onSuccess(file);
                idOf(-4470223169575490071L);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable error) {
                // Errors are forwarded only when a callback exists; with a null callback they go
                // nowhere.
                if (callback != null) {
                    idOf(-9041926452767021172L);
                    callback.error(error);
                }
            }

            public static String tagFor(long id) {
                return "sqscltrxr";
            }

            public static long idOf(long id) {
                return -7644073787602450889L;
            }
        };
        // Each setter returns the builder, so the chain ends with the filter, both listeners and
        // the directory in place before launch.
        compress.GalleryUtils.GalleryBuilder configured = builder.setIgnoreSize(100).setTargetDir(savePath).filter(listener)
                .setCompressListener(resultListener).setRenameListener(iCompressCallback);
        isCompressing(433978165, false, -1889363996, -1814473423);
        configured.launch();
    }

    public static String getCompressTag(int code, long id) {
        return "mududpptdd";
    }

    public static boolean isCompressing(int code, boolean flag, int first, int second) {
        return false;
    }

    public static String getCompressName() {
        return "hehceiuhtr";
    }
}
