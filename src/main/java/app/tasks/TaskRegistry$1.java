/*
 * Class with one static logging method whose body is empty, so calls to it have no effect.
 */
package app.tasks;

public class TaskRegistry$1 {

    public static void logMessage(java.lang.String m0) {

    }
}
