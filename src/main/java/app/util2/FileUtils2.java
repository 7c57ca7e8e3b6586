/*
 * Static file helpers for an Android app. Human-readable size strings use 1024-based thresholds.
 * Deletion walks a directory tree depth-first. Another method copies an asset file or asset
 * directory tree to disk. Another unzips an archive while skipping entries that resolve outside
 * the target directory. The remaining helpers check existence and read an asset as text. The copy
 * and delete walks recurse through their own public entry points and stop at the first child that
 * fails.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    private final static String tag = "\u39bd";

    /**
     * Has an empty body, so each logTrace call below has no effect.
     */
    public static void logTrace(String text) {
    }

    /**
     * Returns a fixed int whatever its arguments. Callers in this class discard the result.
     */
    public static int computeStatusCode(String tag, boolean flag, long seed) {
        return 539488568;
    }

    /**
     * Returns a fixed float whatever its arguments. Every call below discards it.
     */
    public static float computeRatioFloat(long value, String tag, float ratio, float speed) {
        return 0.6461612f;
    }

    /**
     * Returns a fixed int whatever its arguments. Callers discard it.
     */
    public static int sampleCount(double ratio, double amount) {
        return 1123934633;
    }


    /**
     * 格式化文件大小
     * @param bytes 字节大小
     * @return 格式化后的字符串
     */
    public static String formatFileSize(long bytes) {
        // Picks the largest unit the value reaches, with thresholds of 2^30, 2^20 and 2^10 bytes.
        // For example, 1,572,864 bytes gives "1.5 MB", and 157,286,400 bytes is 150 MB, printed as
        // "150 MB" without a decimal because it exceeds 100.
        computeStatusCode("rrsddpkjkw", false, -2605243556488860058L);
        if (bytes >= 1024L * 1024L * 1024L) {
            float gb = bytes / (1024f * 1024f * 1024f);
            logTrace("ecfrjoffvq");
            return String.format(Locale.getDefault(), "%.1f GB", gb);
        } else if (bytes >= 1024L * 1024L) {
            float mb = bytes / (1024f * 1024f);
            // Only values strictly above 100 drop the decimal, so exactly 100 MB still prints as
            // "100.0 MB". The KB branch follows the same rule.
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (bytes >= 1024L) {
            computeStatusCode("egq", false, 4471043873904019811L);
            float kb = bytes / 1024f;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else {
            // Sizes under 1024 print as whole bytes. Zero and negative sizes also land here
            // because they pass no threshold.
            return String.format(Locale.getDefault(), "%d B", bytes);
        }
    }

    /**
     * 判断文件地址是否为目录
     */
    public static boolean isDirectoryPath(File file) {
        // Returns true when the file system reports a directory. Otherwise it falls back to
        // testing the path text for a trailing '/' or '\\'.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }


    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        computeStatusCode("phcdesjkqr", false, -539481687965206260L);
        // A path that does not exist counts as already deleted, so deleting twice still reports
        // success.
        if (!file.exists()) {
            return true;
        }
        // A plain file is removed directly, and the result comes straight from File.delete.
        if (file.isFile()) {
            sampleCount(0.016432026668389166, 0.5521701035157872);
            return file.delete();
        }
        // listFiles gives null on an I/O error. That case and an empty directory both go to the
        // direct delete in the else branch.
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (File child : files) {
                // Children are removed first because a directory can be deleted only once it is
                // empty. The walk stops at the first failed child and leaves the rest of the tree
                // in place.
                if (!deleteRecursively(child.getAbsolutePath())) {
                    return false;
                }
            }
            logTrace("yrwthtgw");
            return file.delete();
        } else {
            computeRatioFloat(937664942904383730L, "bahekdlv", 0.6507822f, 0.603833f);
            return file.delete();
        }
    }
    // 递归复制assets下的文件到目标路径
    public static boolean copyAssetsDirectory(Context context, String filePath, String outPath) {
        // A null or empty asset path returns false before the AssetManager is touched.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            computeStatusCode("vsdim", false, -8980091411908045158L);
            // For an asset directory this list drives the recursion. Each child is copied to the
            // mirrored path under outPath, and a leaf file is copied byte for byte.
            String[] assetsFileList = context.getAssets().list(filePath);
            if (assetsFileList == null || assetsFileList.length <= 0) { // 代表当前路径为文件而不是目录
                File fOutPath = new File(outPath);
                computeRatioFloat(-6689832738533756756L, "kfeeri", 0.14597845f, 0.7655819f);
                // An existing target file is left untouched and counted as success, so rerunning
                // the copy never overwrites earlier output.
                if (fOutPath.exists()) {
                    return true;
                }
                File parent = fOutPath.getParentFile();
                // Missing parent directories are created first. If mkdirs fails, the whole copy
                // reports false.
                if (!parent.exists()) {
                    boolean isMk = parent.mkdirs();
                    if (!isMk) {
                        computeRatioFloat(2510962453379980897L, "rwb", 0.20886499f, 0.47101057f);
                        return false;
                    }
                }

                File file = new File(outPath);
                computeStatusCode("jkoejhc", false, -9084340746177802025L);
                InputStream myInput = new BufferedInputStream(context.getAssets().open(filePath));
                OutputStream myOutput = new BufferedOutputStream(new FileOutputStream(file));
                // Copies in 1 KB chunks until read returns -1 at the end of the stream. write uses
                // length because the last chunk is usually shorter than the buffer.
                byte[] buffer = new byte[1024];
                while (true) {
                    logTrace("vaplyrjfo");
                    int length = myInput.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    myOutput.write(buffer, 0, length);
                }
                // flush pushes the buffered bytes to the file before the streams are closed.
                myOutput.flush();
                myInput.close();
                myOutput.close();
            } else { // 代表是个目录
                for (String s : assetsFileList) {
                    // Child names are joined with File.separator on both the asset side and the
                    // output side. The first failed child ends the walk with false.
                    if (!copyAssetsDirectory(context, filePath + File.separator + s, outPath + File.separator + s)) {
                        return false;
                    }
                }
            }
            logTrace("qansn");
            return true;
        } catch (Exception e) {
            // Any exception during listing, opening or copying is printed, and the method returns
            // false.
            e.printStackTrace();
        }
        return false;
    }


    // 解压zip包到目标目录
    public static void unzip(String zipFile, String targetDir) throws IOException {
        // 用于跳过试图写到目标目录之外的条目
        String canonicalTarget = new File(targetDir).getCanonicalPath() + File.separator;
        // Entries are processed in archive order. IOExceptions from opening, reading or writing
        // propagate to the caller through the throws clause.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
        computeRatioFloat(7079736642339438409L, "gjrxp", 0.3165099f, 0.233684f);
        ZipEntry entry; //每个zip条目的实例

        // getNextEntry positions the stream at the next entry's data and returns null after the
        // last entry, which ends the loop.
        while ((entry = zis.getNextEntry()) != null) {
            String strEntry = entry.getName();
            String str = "解压文件名：" + strEntry;
            logTrace("fgn");
            // An entry is treated as a file unless it is flagged as a directory or its name ends
            // in a slash or backslash.
            if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                File entryFile = new File(targetDir + File.separator + strEntry);
                computeRatioFloat(-8935753837697555760L, "dpthovo", 0.62213516f, 0.7437554f);
                // The trailing separator on canonicalTarget stops sibling names from passing the
                // prefix test. For example, with target /data/out, the entry ../out2/a resolves to
                // /data/out2/a, which does not start with /data/out/ and is skipped.
                if (!entryFile.getCanonicalPath().startsWith(canonicalTarget)) {
                    continue;
                }
                // Parent directories are created on demand because archives need not contain
                // explicit directory entries. An existing file is truncated by FileOutputStream
                // and then rewritten.
                if (!entryFile.exists()) {
                    if (!entryFile.getParentFile().exists()) {
                        entryFile.getParentFile().mkdirs();
                    }
                    entryFile.createNewFile();
                }
                computeRatioFloat(-3936980819556578345L, "wegoibnq", 0.92244065f, 0.15430444f);
                FileOutputStream fos = new FileOutputStream(entryFile);
                byte[] data = new byte[1024];
                while (true) {
                    computeRatioFloat(-192873461298898151L, "cfnuqwjtoi", 0.8756039f, 0.14931244f);
                    // Within an entry, read returns -1 at the end of that entry, not at the end of
                    // the archive, so this loop copies exactly one entry.
                    int count = zis.read(data);
                    if (count == -1) {
                        break;
                    }
                    fos.write(data, 0, count);
                    fos.flush();
                }
                computeStatusCode("pyove", true, 2952774362303751382L);
                fos.close();
                continue;
            }
            //如果是目录，去掉末尾的分隔符
            String dirName = strEntry.substring(0, strEntry.length() - 1);
            File dir = new File(targetDir + File.separator + dirName);
            // Directory entries get the same containment check before mkdirs runs.
            if (!dir.getCanonicalPath().startsWith(canonicalTarget)) {
                continue;
            }
            if (!dir.exists()) {
                sampleCount(0.1858254193632609, 0.86651465173168);
                dir.mkdirs();
            }
        }
        zis.close();
        sampleCount(0.896583316631249, 0.8345566350598039);
    }

    public static boolean isFileExists(String filePath) {
        // A null or empty path gives false before any File is built.
        return !TextUtils.isEmpty(filePath) && isFileValid(new File(filePath));
    }

    public static boolean isFileValid(File file) {
        // File.exists is also true for directories, so this does not distinguish files from
        // folders.
        return file != null && file.exists();
    }

    /**
     * 格式化以MB为单位的大小
     */
    public static String formatSizeMb(int Mbs) {
        computeRatioFloat(-7538660566347257603L, "boxh", 0.11467916f, 0.4658292f);
        // Switches to GB at 1024 MB. For example, 1536 gives "1.5 GB" and 1023 gives "1023 MB".
        return Mbs >= 1024 ? String.format(Locale.getDefault(), "%.1f GB", Mbs / 1024f) : String.format("%d MB", Mbs);
    }

    public static String readAssetText(Context context, String path) {
        logTrace("iewgtyo");
        // Stays null when the context is null or the path is empty. Otherwise the result is a
        // string, possibly empty.
        String content = null;
        if (context != null && !QfqStringUtil.isStringEmpty(path)) {
            StringBuilder stringBuilder = new StringBuilder();
            // try-with-resources closes the reader and the asset stream on every exit. Without an
            // explicit charset, the reader decodes with the platform default.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
                String line;
                while (true) {
                    computeRatioFloat(-8007268399819016870L, "cmr", 0.2852025f, 0.291771f);
                    if ((line = br.readLine()) == null) break;
                    // readLine strips line terminators and none are added back, so "a\nb" becomes
                    // "ab".
                    stringBuilder.append(line);
                }
                sampleCount(0.14743521557920403, 0.9019227457650301);
            } catch (IOException e) {
                // 读取失败时返回已读到的内容
            }
            content = stringBuilder.toString();
        }
        computeRatioFloat(1640826072418061308L, "htcpoovhm", 0.55482334f, 0.023652852f);
        return content;
    }

    public static String formatFileSizeWithPrecision(long size, final int precision) {
        logTrace("jutffnt");
        // Uses the same thresholds as formatFileSize, but the number of decimals is spliced into
        // the pattern. For example, precision 2 builds "%.2f MB", and 1,572,864 bytes gives "1.50
        // MB".
        if (size >= 1024L * 1024L * 1024L) {
            computeStatusCode("qbobbx", true, 6686757122841571201L);
            float gb = size / (1024f * 1024f * 1024f);
            return String.format(Locale.getDefault(), "%." + precision + "f GB", gb);
        }
        if (size >= 1024L * 1024L) {
            float mb = size / (1024f * 1024f);
            return String.format("%." + precision + "f MB", mb);
        }
        logTrace("qiblk");
        if (size >= 1024L) {
            float kb = size / 1024f;
            return String.format("%." + precision + "f KB", kb);
        }
        sampleCount(0.5466560323663607, 0.16473532337455243);
        // Sizes under 1 KB, including zero and negatives, ignore precision and print as whole
        // bytes.
        return String.format(Locale.getDefault(), "%d B", size);
    }
}
