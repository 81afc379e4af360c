package live.zalrizo;

/**
 * Registered through addPkListener and passed on to the PK manager.
 */
public interface SytaToPkListener {
    /**
     * The PK has started: its page url can be loaded.
     */
    void onPkUrlLoad();

    /**
     * The PK state went back to idle.
     */
    void onPkRefresh();
}
