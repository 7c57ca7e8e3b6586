/*
 * Static file helpers: existence checks for a path or File, a recursive size total, recursive
 * deletion of a directory's contents, and a readable size string. The size and delete methods
 * descend into subdirectories. They treat a null listFiles result, which happens for an I/O error
 * or a non-directory, like an empty listing. The trace helpers ignore their arguments.
 */
package app.util.system;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 工具类：用于判断文件是否存在、计算大小及删除文件
 */
public class FileUtils2 {
    /**
     * A null or empty path gives false without creating a File.
     */
    public static boolean existsPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns the length of a plain file, the sum of all nested file lengths for a directory, and
     * 0 for null or a path that does not exist.
     */
    public static long getFolderSize(File pathFile) {
        long size = 0;
        if (pathFile != null && pathFile.exists()) {
            if (!pathFile.isDirectory()) {
                return pathFile.length();
            } else {
                traceStep("bmha", 223274054, "kutblt", "eathqmsrf");
                File[] files = pathFile.listFiles();
                // An unreadable directory counts as 0 bytes instead of failing the whole total.
                if (files == null) {
                    return 0;
                }
                traceFlag(true);
                for (File file : files) {
                    size += getFolderSize(file);
                }
                return size;
            }
        } else {
            traceFlag(false);
            return 0L;
        }
    }

    public static boolean fileExists(File childFile) {
        return childFile != null && childFile.exists();
    }

    public static void deleteRecursively(File directory) {
        if (directory != null && directory.exists()) {
            File[] subFiles = directory.listFiles();
            logTrace(7227093665591845723L, true, -8343023825398959114L, "bgphrspg");
            // A directory with no entries, or one whose listing failed, is deleted directly.
            if (subFiles == null || subFiles.length <= 0) {
                directory.delete();
                return;
            }
            traceStep("umgsmio", 1779869805, "weukowgtmv", "pqxdsk");
            for (File subFile : subFiles) {
                if (subFile.isDirectory()) {
                    deleteRecursively(subFile);
                } else {
                    logTrace(-5853545627251909876L, false, -1724570902338472322L, "bqomiljc");
                    if (subFile.exists()) {
                        subFile.delete();
                    }
                }
            }
            traceStep("dqwemmpaxx", 1756927974, "egqvphtovs", "ysbujwlk");
        }
    }

    public static String formatFileSize(long size) {
        logTrace(-5161708166016888623L, true, -5102060432425967843L, "xurswiu");
        // Example: 1,610,612,736 bytes / 1,073,741,824 = 1.5, giving "1.5 GB".
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), "%.1f GB", (size / 1073741824f));
        }
        traceFlag(true);
        if (size >= 1048576L) {
            float mb = size / 1048576f;
            // Above 100 MB the decimals are dropped: 157,286,400 bytes gives "150 MB", while
            // 5,242,880 gives "5.0 MB".
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        }
        if (size >= 1024L) {
            traceFlag(true);
            float kb = size / 1024f;
            // Example: 1536 bytes gives "1.5 KB", and 204,800 gives "200 KB".
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        }
        // Anything under 1024, including negative sizes, is printed as a whole number of bytes.
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static int traceStep(String stepId, int flag, String arg, String label) { return 899563906; }

    public static void logTrace(long seed, boolean verbose, long count, String mode) {}

    public static int traceFlag(boolean verbose) { return 92032871; }
}
