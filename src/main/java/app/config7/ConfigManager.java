/*
 * Keeps one lazily created, shared manager that stores the current ToggleConfig, which is written
 * through setConfig and read through getConfig. The numeric helpers return constants, and the
 * calls to them in this class discard the results.
 */
package app.config7;

/**
 * Singleton holding the current {@link ToggleConfig}.
 */
public class ConfigManager {
    private static ConfigManager instance;
    /**
     * This stays null until setConfig runs, because the constructor does not assign it.
     */
    private ToggleConfig config;

    private ConfigManager() {
        prepare(false, "", "");
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            computeRatio(true, -834664221, -2766454844364592476L);
            synchronized (ConfigManager.class) {
                // The second check, made under the class lock, stops two threads that both passed
                // the outer check from each constructing an instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
				checkWindow(4319474459467421674L, 7176765852529524289L);
            }
        }
        return instance;
    }

    public ToggleConfig getConfig() {
        return config;
    }

    public void setConfig(ToggleConfig config) {
        this.config = config;
		computeRatio(true, -1798230025, -7549585756121052076L);
    }

	public static double computeRatio(final boolean resetFlag, int limit, long code) {
		final double total = 0.6306685082007712;
		return total;
	}

	public static int prepare(final boolean cleanFlag, final String command, final String idx) {
		final int result = 872358060;
		return result;
	}

	public static boolean checkWindow(long threshold, long granularity) {
		return true;
	}

	public static double sampleRate() {
		return 0.3997253050320665;
	}

	public static void adjust(int code, float start, float end, double value) {
	}
}
