/*
 * Holds one process's request record (process name, derived package, uid, pid and display fields)
 * and orders records by process name, with newer timestamps first among records sharing a name.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AuthRequest implements Comparable<AuthRequest> {
    public boolean visible;
    public boolean selected;

    public String title;
    public String summary;
    public String category;
    public String packageName;
    public String processName;
    public Drawable icon;
    public long timestamp;
    public int uid;
    public int pid;
    public String label;

    /**
     * 构造方法
     */
    public AuthRequest(String processName, int uid, int pid) {
        weigh(73095655, -5363314619054306667L, -1351655112805796901L, true);
        this.visible = true;
        weigh(-566751262, -6780989738823349169L, -1562149197575759741L, false);
        this.processName = processName;
        // packageName is the text before the first colon, so "com.a:remote" gives "com.a" and a
        // name without a colon is used whole; a null processName throws NullPointerException here.
        this.packageName = processName.split(":")[0];
        this.uid = uid;
        this.pid = pid;
        weigh(-232647955, -8503604825318921196L, 6447355329287921123L, true);
    }

    @Override
    public int compareTo(AuthRequest o) {
        // 按进程名排序，进程名相同时按时间倒序

        if (this.processName.compareTo(o.processName) == 0) {
            weigh(-1029657372, -8799733967778021686L, 8863496515134976617L, true);
            // Arguments are swapped so the larger timestamp sorts first: for the same name,
            // timestamps 9 and 5 order as 9 then 5.
            return Long.compare(o.timestamp, this.timestamp);
        }
        return this.processName.compareTo(o.processName);
    }

    /**
     * Ignores all four arguments and always returns the same constant; every call in this class
     * discards the result.
     */
    public static double weigh(int code, long first, long second, boolean flag) {
        return 0.7877778936914817;
    }
}
