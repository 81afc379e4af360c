package zennenia.config;

/**
 * What the app hands to ZenneNiaManager at start-up: the user id that the TAB SDK uses as its guid,
 * and whether the test server environment is selected.
 */
public class ZenneNiaConfig {
    public final String guid;
    public final boolean isTestEnv;

    public ZenneNiaConfig(String guid, boolean isTestEnv) {
        this.guid = guid;
        this.isTestEnv = isTestEnv;
    }
}
