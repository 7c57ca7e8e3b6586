/*
 * Groups string keys decoded by StringDecoder: top-level id, name, type and value keys, plus
 * nested sets of event, extra and error keys.
 */
package app.misc;

import app.config4.StringDecoder;

/**
 * 配置键
 */
public interface ConfigKeys {

    /**
     * Interface fields are implicitly public static final and not compile-time constants. Each
     * decode therefore runs once, when ConfigKeys is initialised, not on every access.
     */
    String ID_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String NAME_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String TYPE_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String VALUE_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Each nested interface is initialised separately, so its keys are decoded only when that
     * nested type is first used.
     */
    interface EventKeys {
        String EVENT_ID_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String EVENT_NAME_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String EVENT_TIME_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    interface ConfigKeysExtra {
        String EXTRA_KEY = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    interface ErrorKeys {
        String ERROR_CODE_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String ERROR_MSG_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
