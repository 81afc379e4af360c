package live.zalrizo;

/**
 * Registered through addPkListener and passed on to the PK manager.
 */
public interface SytaToPkListener {
    void onPkStart();

    void onPkEnd();
}
