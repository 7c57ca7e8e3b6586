package abtest;

/**
 * The A/B test config: held in memory in {@link #abConfig} and cached in MMKV under {@link #getCacheKey()}.
 */
public class ConfigAbTest {
    private static final ConfigAbTest INSTANCE = new ConfigAbTest();

    public String abConfig;

    public static ConfigAbTest getInstance() {
        return INSTANCE;
    }

    public String getCacheKey() {
        return "qfq_ab_test_config";
    }
}
