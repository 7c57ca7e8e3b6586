/*
 * Base for the recognition result beans, carrying the log_id that every subclass inherits and most
 * print in toString.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        notifyLogIdChanged(8252087707883997127L);
    }

    public static String getTag() {
        return "feccyust";
    }

    public static void notifyLogIdChanged(long id) {
    }
}
