/*
 * Receives the console message strings that JsBridge forwards from the page.
 */
package app.webbridge;

public interface ConsoleListener {
    void onMessage(String msg);
}
