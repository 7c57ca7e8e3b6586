/*
 * Three ascending integer priority constants, from LOW at 1 to HIGH at 3.
 */
package app.config8;

public interface PriorityLevels {
  public static final int LOW = 1;
  public static final int MEDIUM = 2;
  public static final int HIGH = 3;
}
