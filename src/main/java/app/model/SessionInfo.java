/*
 * Mutable session record holding a label, a priority and a level. Each setter stores its value and
 * then calls computeWeight with fixed arguments.
 */
package app.model;

/**
 * 会话信息
 */
public class SessionInfo {
    /**
     * With no constructor assigning them, label starts as null and priority and level start at 0
     * until their setters run.
     */
    private String label;
    private int priority;
    private int level;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        computeWeight(7287618575915072271L, false);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        computeWeight(6326106457490980346L, true);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        computeWeight(8180813305390609744L, false);
    }

    /**
     * Returns the same float for any streakCount and mixed value.
     */
    public static float computeWeight(long streakCount, boolean mixed) {
        return 0.07794434f;
    }

    /**
     * Returns false for any totalSeconds and flag.
     */
    public static boolean isReady(double totalSeconds, long flag) {
        return false;
    }
}
