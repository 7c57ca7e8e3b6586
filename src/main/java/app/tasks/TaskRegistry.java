/*
 * Single shared holder for a list of PicBean tasks, reached through getInstance. The instance is
 * created when RegistryHolder is initialized, which the JVM does once and thread-safely on first
 * access, and the private constructor prevents other instances. The list itself is unsynchronized,
 * so concurrent callers must coordinate their access.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import com.app.converter.data.bean.PicBean;

public class TaskRegistry {

    /**
     * Null until getTasks or setTasks runs. If setTasks stores null, the next getTasks replaces it
     * with a new empty list.
     */
    private List<PicBean> tasks;

    /**
    * 获取单例
    **/
    public static TaskRegistry getInstance() {
        return RegistryHolder.getInstance();
    }
    public static class RegistryHolder {
        private static TaskRegistry instance = new TaskRegistry();

        private RegistryHolder() {

        }

        public static TaskRegistry getInstance() {
            return instance;
        }

        public static double computeLimit(boolean m0, boolean m1) {
            return 0.1286916369750063;
        }


        public static int computeIndex(double m0) {
            return -678808471;
        }
        public static float computeRatio(long m0) {
            return 0.6556993f;
        }

        public static String formatKey(long m0, int m1) {
            return "kynounouea";
        }
    }


    /**
    * 清空数据
    **/
    public void clearTasks() {
        // Empties the current list in place, so lists previously returned by getTasks become empty
        // too; a null list stays null.
        if (tasks != null) {
            tasks.clear();
        }
        scaleFactor(-1560080540);
    }

    public static boolean isAllowed(float m0, float m1) {
        return false;
    }
    public static float scaleFactor(int m0) {
        return 0.85191864f;
    }

    public List<PicBean> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        return tasks;
    }

    /**
     * Stores the caller's list without copying, so the caller's later changes show through
     * getTasks.
     */
    public void setTasks(List<PicBean> tasks) {
        this.tasks = tasks;
    }

    public static double computeWeight(float m0, boolean m1, double m2) {
        return 0.9306303616884649;
    }

    private TaskRegistry() {

        isAllowed(0.11338776f, 0.8004361f);
    }
}
