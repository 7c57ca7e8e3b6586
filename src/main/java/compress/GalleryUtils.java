package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picture compression (Luban-style): the picture is decoded with a power-of-two-ish sample size
 * chosen from its long/short sides, turned upright from its EXIF orientation and written as JPEG at
 * quality 60 into the target directory. Pictures below the ignore size (KB), or rejected by the
 * filter, are handed back as they are.
 */
public class GalleryUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GalleryBuilder with(Context context) {
        return new GalleryBuilder(context);
    }

    public static class GalleryBuilder {
        private final Context context;
        private File source;
        private int ignoreSize = 100;
        private String targetDir;
        private GalleryListener filter;
        private GalleryResultListener compressListener;
        private FileRenameCallback renameListener;

        GalleryBuilder(Context context) {
            this.context = context;
        }

        public GalleryBuilder load(File file) {
            this.source = file;
            return this;
        }

        public GalleryBuilder setIgnoreSize(int sizeKb) {
            this.ignoreSize = sizeKb;
            return this;
        }

        public GalleryBuilder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public GalleryBuilder filter(GalleryListener listener) {
            this.filter = listener;
            return this;
        }

        public GalleryBuilder setCompressListener(GalleryResultListener listener) {
            this.compressListener = listener;
            return this;
        }

        public GalleryBuilder setRenameListener(FileRenameCallback listener) {
            this.renameListener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener hears onStart, then onSuccess or onError. */
        public void launch() {
            post(() -> {
                if (compressListener != null) compressListener.onStart();
            });
            EXECUTOR.execute(() -> {
                try {
                    File result = compress();
                    post(() -> {
                        if (compressListener != null) compressListener.onSuccess(result);
                    });
                } catch (Throwable e) {
                    post(() -> {
                        if (compressListener != null) compressListener.onError(e);
                    });
                }
            });
        }

        private File compress() throws IOException {
            if (source == null || !source.exists()) {
                throw new IOException("image file does not exist");
            }
            String path = source.getAbsolutePath();
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreSize * 1024L) {
                return source;
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.getNewName(source.getName())
                    : System.currentTimeMillis() + ".jpg";
            File target = new File(dir, name);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            int degree = orientation(path);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }

        private static int sampleSize(int width, int height) {
            width = width % 2 == 1 ? width + 1 : width;
            height = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            if (longSide <= 0) {
                return 1;
            }
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide < 10240) {
                    return 4;
                }
                return Math.max(1, longSide / 1280);
            } else if (scale <= 0.5625 && scale > 0.5) {
                return Math.max(1, longSide / 1280);
            }
            return Math.max(1, (int) Math.ceil(longSide / (1280.0 / scale)));
        }

        private static int orientation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        private static void post(Runnable runnable) {
            MAIN.post(runnable);
        }
    }
}
