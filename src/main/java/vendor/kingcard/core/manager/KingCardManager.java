package vendor.kingcard.core.manager;

/**
 * Holds the one process-wide configuration that pipeline parts (com.tencent.pipeline.core.PipeRoot)
 * take when they are created.
 */
public class KingCardManager {

    private static final KingCardManager INSTANCE = new KingCardManager();

    private final Config config = new Config();

    public static KingCardManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The shared settings; every part created sees the same instance. */
    public static class Config {
    }
}
