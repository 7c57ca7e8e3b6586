/*
 * Turns a finished HTTP response into a typed result and hands it to callbacks on the main thread.
 * load runs decode on the calling thread, then posts onSuccess with the result, or onFailure when
 * decode throws a RuntimeException; deliverResult instead reads an error body as text and posts
 * onFailure. Nested subclasses decode text, bitmaps that may be downsampled, the untouched
 * response, or a download saved to a file or to MediaStore with progress posted per chunk. The
 * shared static mainHandler carries every callback, and the static helpers at the end read a
 * stream into bytes or text.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * 数据加载器
 */
public abstract class ResultLoader<T> {

    // 用来把子线程的东西切回主线程，因为用户展示数据是在主线程
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Called by load off the main thread; throwing a RuntimeException here is the way to report a
     * failure, since load turns it into onFailure.
     */
    public abstract T decode(HttpResponse rawResult);// 从Result中处理数据
    /**
     * Runs on the main thread with whatever decode returned, including null from subclasses that
     * return null on failure.
     */
    public abstract void onSuccess(T realResult);
    /**
     * Runs on the main thread; statusCode comes straight from the response and failure is never
     * null when sent by deliverResult.
     */
    public abstract void onFailure(int statusCode, String failure);

    /**
     * 更新进度
     */
    public void onProgress(float progress, long max) {}

    /**
     * 读取文本，例如json、xml、html等
     */
    private static String readTextLines(InputStream is) {
        try {
            // Reads line by line and re-joins with "\n", so "\r\n" endings become "\n" and the
            // last line always gains a trailing newline.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line + "\n");
            }
            is.close();
            return response.toString();
        } catch (Exception e) {
        }
        // Any read or decoding error yields null instead of a partial text; readString turns that
        // null into an exception.
        return null;
    }

    /**
     * decode runs on the calling thread. Only onSuccess, or onFailure when decode throws, is moved
     * to the main thread.
     */
    public void load(HttpResponse response) {
        // 取得最终结果
        final T result;
        // Only RuntimeException is caught, so decode implementations wrap checked I/O errors, as
        // StringLoader does.
        try {
            result = decode(response);
        } catch (RuntimeException e) {
            // A response whose content cannot be read is a failure, not a null result.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The message can be null for exceptions created without one.
                    onFailure(response.statusCode, e.getMessage());
                }
            });
            return;
        }
        // 切回主线程，因为数据应该是在主线程更新
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * 请求失败分发结果
     */
    public void deliverResult(HttpResponse response) {
        // 取得失败的文本原因
        String failure = "";
        // Precedence is error stream, then body, then the exception's message; with none of them
        // the reason stays "".
        if(response.errorStream != null) {
            failure = readTextLines(response.errorStream);
        } else if(response.content != null) {
            failure = readTextLines(response.content);
        } else if(response.error != null) {
            failure = response.error.getMessage();
        }
        // readTextLines returns null on a read error, and this keeps onFailure from ever receiving
        // null.
        final String finalFailure = failure != null ? failure : "";
        // 切回主线程
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(response.statusCode, finalFailure);
            }
        });
    }

    public static abstract class StringLoader extends ResultLoader<String> {


        @Override
        public String decode(HttpResponse response) {
            String result = null;
            try {
                // readString throws when the body cannot be read, so this catch fires for any read
                // failure.
                result = readString(response.content);
            } catch (Exception e) {
                // The original message is replaced, so onFailure always sees the text "failure"
                // for a string read error.
                throw new RuntimeException("failure");
            }
            return result;
        }

    }

    public static abstract class BitmapLoader extends ResultLoader<Bitmap> {

        /**
         * Both sizes left at 0 by the no-argument constructor mean the image is decoded at full
         * size.
         */
        private int targetWidth;
        private int targetHeight;

        public BitmapLoader() {

        }

        public BitmapLoader(int width, int height) {
            this.targetWidth = width;
            this.targetHeight = height;
        }

        /**
         * The view must already be laid out; before layout its width or height is 0 and the
         * constructor throws.
         */
        public BitmapLoader(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            this.targetWidth = width;
            this.targetHeight = height;
        }

        public Bitmap decode(HttpResponse response) {
            // 没有指定尺寸
            if(targetWidth == 0 || targetHeight == 0) {
                // Streams straight into the decoder; a stream that is not an image makes this
                // return null, which is passed on to onSuccess.
                return BitmapFactory.decodeStream(response.content);
            } else {
                // 读出流写到byte[]
                byte[] bytes = null;
                try {
                    // The body is buffered because it is decoded twice, once for bounds and once
                    // for pixels, and a network stream cannot be rewound.
                    bytes = readBytes(response.content);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 根据[w,h]创建inSampleSize
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // 只读取bitmap的基本信息
                opts.inJustDecodeBounds = true;
                // decode
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                // bitmap原生的尺寸
                int rawWidth = opts.outWidth;
                int rawHeight = opts.outHeight;
                // 计算采样大小
                int inSampleSize = 1;
                // Example: a 1000x800 image with a 300x300 target gives floor(3.33)=3 and
                // floor(2.67)=2, so inSampleSize is 3; the larger ratio is used so both sides end
                // up no bigger than about the target.
                int rateWidth = (int) Math.floor((float)rawWidth / targetWidth);
                int rateHeight = (int) Math.floor((float)rawHeight / targetHeight);
                if(rateWidth > 1 || rateHeight > 1) {
                    inSampleSize = Math.max(rateWidth, rateHeight);
                }
                opts.inSampleSize = inSampleSize;
                // 加载真实的数据
                opts.inJustDecodeBounds = false;
                // Unlike the unscaled branch, a decode failure here throws, so load reports it
                // through onFailure.
                Bitmap finalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                if (finalBitmap == null)
                    throw new RuntimeException("Failed to decode stream.");
                return finalBitmap;
            }
        }
    }

    /**
     * 透传的请求
     * pass through raw stream
     */
    public static abstract class PassThroughLoader extends ResultLoader<HttpResponse> {

        /**
         * The stream is neither read nor closed here; onSuccess receives it unread on the main
         * thread, so consuming it is up to that callback.
         */
        public HttpResponse decode(HttpResponse response) {
            return response;
        }
    }

    public static abstract class DownloadLoader extends ResultLoader<String> {

        /**
         * Held weakly so a pending download does not keep the Context alive; saveToMediaStore
         * returns null once it has been cleared.
         */
        private WeakReference<Context> contextRef;
        private String directory;
        private String fileName;
        private final static String token = "\u0f00$\u0f00";

        public DownloadLoader(Context context, String directory, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public String decode(HttpResponse response) {
            // API 29 is Android Q; from there the file goes through MediaStore into Downloads
            // under the package name and the directory field is not used.
            if(Build.VERSION.SDK_INT >= 29) {
                return saveToMediaStore(response);
            } else {
                return downloadToFile(response);
            }
        }

        private String downloadToFile(HttpResponse response) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = response.content;
                // Used only as the divisor for progress percentages.
                long totalLength = response.contentLength;

                File dir = new File(directory);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int ch = 0;
                long sum = 0;
                while((ch = is.read(buffer)) != -1){
                    sum += ch;
                    fos.write(buffer, 0, ch);
                    long newWritten = sum;
                    // One post per chunk; each Runnable captures its own copy of the running
                    // total, so the percentage shown matches the bytes written at that point, e.g.
                    // 4096 of 8192 gives 50.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 通知进度
                            onProgress(newWritten * 100f / totalLength, totalLength);
                        }
                    });
                }
                fos.flush();
                // The absolute path becomes the result passed to onSuccess; on any exception null
                // is returned and delivered through onSuccess as well.
                return file.getAbsolutePath();
            } catch(Exception e) {
                e.printStackTrace();
                return null;
            } finally{
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // do nothing
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        // do nothing
                    }
                }
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToMediaStore(HttpResponse response) {
            if (null == response || null == response.content || null == contextRef.get()) {
                return null;
            }
            long totalLength = response.contentLength;
            Context context = contextRef.get();
            // Overwrites the field, so a second call on the same loader starts from the already
            // uniquified name.
            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/"
                    + context.getPackageName() + "/", fileName, 0);
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/"
                    + context.getPackageName() + "/");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
            // The entry stays pending, hidden from other apps, until writing finishes and the flag
            // is reset to 0 below.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

            // The returned Uri is what the output stream, the final update and the delete on
            // failure all act on.
            Uri downloadUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            String downloadSavedPath = null;
            InputStream inputStream = response.content;
            OutputStream os = null;
            BufferedOutputStream bos = null;
            try {
                os = resolver.openOutputStream(downloadUri);
                if (os == null) {
                    return null;
                }
                bos = new BufferedOutputStream(os);
                byte[] buff = new byte[1024];
                int len;
                long sum = 0;
                while ((len = inputStream.read(buff)) != -1) {
                    bos.write(buff, 0, len);
                    // Flushed after each chunk so the bytes reported in the progress post have
                    // already left the buffer.
                    bos.flush();
                    sum += len;
                    long newWritten = sum;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 通知进度
                            onProgress(newWritten * 100f / totalLength, totalLength);
                        }
                    });
                }
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                // Clearing IS_PENDING publishes the finished file.
                resolver.update(downloadUri, contentValues, null, null);
                // The result is a path relative to shared storage, such as
                // Download/<package>/name, not an absolute file path.
                downloadSavedPath = Environment.DIRECTORY_DOWNLOADS + "/"
                        + context.getPackageName() + "/" + fileName;
            } catch (Exception e) {
                // Removes the half-written entry so no partial file is left, and the method then
                // returns null.
                resolver.delete(downloadUri, null, null);
                e.printStackTrace();
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (null != bos) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The buffered stream is closed before the underlying stream it wraps.
                if (null != os) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return downloadSavedPath;
        }

        /**
         * 重复文件名后续加(x)
         */
        public String uniqueName(String relativePath, String displayName, int count) {
            // count is the attempt number; 0 checks the name unchanged.
            String target = displayName;
            if (count > 0) {
                int dot = target.lastIndexOf('.');
                if (dot != -1) {
                    // The suffix goes before the last dot, so "a.txt" with count 2 becomes
                    // "a(2).txt", and a name with no dot such as "a" becomes "a(2)".
                    target = target.substring(0, dot) + "(" + count + ")" + target.substring(dot);
                } else {
                    target = target + "(" + count + ")";
                }
            }
            ContentResolver resolver = contextRef.get().getContentResolver();
            // Looks for an existing Downloads entry with the same relative path and display name.
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME,
                            MediaStore.Downloads.MIME_TYPE
                    },
                    MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{relativePath, target}, null);

            boolean isExists = false;
            if (null != cursor) {
                isExists = cursor.moveToNext();
                cursor.close();
            }
            if (isExists) {
                count++;
                // The suffix is always built from the original displayName, so names go a(1).txt,
                // a(2).txt and never a(1)(2).txt.
                return uniqueName(relativePath, displayName, count);
            } else {
                return target;
            }
        }
    }

    /**
     * Reads the stream to its end into memory in 100-byte chunks; the stream is left open.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 100;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        // The loop stops on -1 at end of stream.
        while ((len = inputStream.read(buffer, 0, bufferSize)) > 0) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Never returns null, so callers can treat any returned text as a complete body.
     */
    public static String readString(InputStream is) {
        String text = readTextLines(is);
        if (text == null) {
            throw new RuntimeException("failure");
        }
        return text;
    }

}
