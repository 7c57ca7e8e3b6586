/*
 * Single-method contract for a unit of work run through execute().
 */
package app.session;

public interface Task {
    void execute();
}
