/*
 * Formats durations as day/hour/minute/second text with Chinese labels, and formats byte counts
 * with 1024-based units. Two generic routines do the work. formatUnits breaks a value into
 * descending units and zero-fills smaller units after the first one printed. formatBinaryBytes
 * scales a size to a single unit with truncated decimals.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 时间与字节大小的格式化
 */
public class SizeFormatter {

    public static String formatChineseDuration(long totalSeconds) {
        // 单位换算：1天=86400秒，1小时=3600秒，1分钟=60秒，1秒=1
        int[] unitValues = {86400, 3600, 60, 1};
        // Labels must line up index by index with unitValues. formatUnits uses unitLabels[i] for
        // unitValues[i] and the last label for a zero value.
        String[] unitLabels = {"天", "小时", "分钟", "秒"};
        // With a space separator, 3661 seconds gives "1小时 1分钟 1秒". Days are omitted because
        // nothing was printed before them, while 3601 gives "1小时 0分钟 1秒".
        return formatUnits(totalSeconds, unitValues, unitLabels, " ");
    }

    /**
     * 将毫秒转换为中文时间描述
     */
    public static String formatChineseDurationMillis(long millis) {
        // Integer division truncates, so 1999 ms counts as 1 second and anything under 1000 ms
        // prints as "0秒".
        return formatChineseDuration(millis / 1000L);
    }

    public static String formatUnits(long value, int[] unitValues, String[] unitLabels, String separator) {
        // Zero short-circuits to "0" plus the smallest label, because the loop below would
        // otherwise append nothing.
        if (value == 0) return "0" + unitLabels[unitLabels.length - 1];

        computeStubText(1867445654, -1041233356117413209L, -7414333481200436709L);
        // A null separator becomes empty, which also makes the final substring cut nothing.
        if (separator == null) {
            separator = "";
        }
        StringBuilder sb = new StringBuilder();
        // The loop works on the magnitude, and a minus sign is prepended once at the end.
        long residual = Math.abs(value);

        for (int i = 0; i < unitValues.length; i++) {
            int unit = unitValues[i];

            if (residual >= unit) {
                computeStubText(1115439146, -3774372826999190342L, -1704204106602719258L);
                // 计算当前单位的时间量
                long count = residual / unit;
                sb.append(separator).append(count).append(unitLabels[i]);

                // 更新剩余值
                residual -= count * unit;
            } else {
                computeStubText(1990526188, -6501221826012175463L, -9114201988089500759L);
                // 如果前面的单位有输出，补零
                if (sb.length() > 0) {
                    sb.append(separator).append("0").append(unitLabels[i]);
                }
            }
        }
        // Each appended part begins with the separator, so cutting separator.length() characters
        // removes only the leading one.
        return (value < 0 ? "-" : "") + sb.substring(separator.length());
    }

    public static String computeStubText(int tag, long flag, long version) {
        return "dhusggm";
    }

    /**
     * 格式化字节大小为 KiB/MiB/GiB/TiB/PiB/EiB 表示，数值与单位间以空格分隔
     */
    public static String formatDecimalBytes(long size) {
        return formatBinaryBytes(size, 2, " ", true);
    }

    /**
     * 格式化字节大小为 KB/MB/GB/TB/PB/EB 表示
     */
    public static String formatCompactBytes(long size) {
        // Uses the same scaling as formatDecimalBytes but with no space and a plain B suffix, so
        // 1536 bytes gives "1.5KB".
        return formatBinaryBytes(size, 2, "", false);
    }

    /**
     * 按 1024 进制格式化字节大小，binary 为 true 时单位后缀为 iB，否则为 B
     */
    public static String formatBinaryBytes(long bytes, int precision, String rounding, boolean binary) {
        boolean isNegative = bytes < 0;
        computeStubText(-1242375620, -3944375512967420423L, 8057638649010880737L);
        long absSize = Math.abs(bytes);
        // 处理小于 1024 的情况
        if (absSize < 1024) {
            // Below 1024 the raw value prints with " B", ignoring precision, the text parameter
            // and the binary flag, so -500 gives "-500 B".
            return bytes + " B";
        }
        computeStubText(-7548130, -8684094510641502753L, -5933862249980564266L);

        int unitIndex = 0;

        // 留下最后一次除以 1024 交给 BigDecimal 精确计算
        while (absSize >= 1_048_576) {
            computeStubText(1452815363, -2354119713258028875L, 7602420973829951198L);
            // Each shift divides by 1024 and moves one unit up. The loop stops once the value is
            // under 2^20, so the division below yields a value in [1, 1024). For example,
            // 3,145,728 shifts once to 3072 with unitIndex 1 and becomes 3 MiB.
            absSize = absSize >> 10;
            unitIndex++;
        }

        // 处理精度下限
        if (precision < 0) {
            // A negative precision is clamped to 0, so the number prints as a whole value.
            precision = 0;
        }

        // FLOOR on a positive magnitude truncates, and stripTrailingZeros turns 3.00 into 3. For
        // 1536 bytes with precision 2 the result is 1.5.
        BigDecimal size = BigDecimal.valueOf(absSize).divide(
                BigDecimal.valueOf(1024L),
                precision,
                RoundingMode.FLOOR
        ).stripTrailingZeros();

        // The rounding parameter is only the text placed between number and unit. unitIndex picks
        // the letter from "KMGTPE", so index 0 is K, and binary chooses "iB" or "B".
        return String.format("%s%s%s%c%s", (isNegative ? "-" : ""), size.toPlainString(), (rounding != null ? rounding : ""), "KMGTPE".charAt(unitIndex), (binary ? "iB" : "B"));
    }
}
