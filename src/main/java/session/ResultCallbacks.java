package session;

import app.session.ResultCallback;

/**
 * Default bodies of ResultCallback's optional methods: an error message needs no handling by
 * default.
 */
public final class ResultCallbacks {

    private ResultCallbacks() {
    }

    public static void onMessage(ResultCallback callback, String message) {
    }
}
