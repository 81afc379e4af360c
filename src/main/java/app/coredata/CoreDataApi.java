package app.coredata;

import app.live.api.LiveComponent;

/**
 * The room's live metric service. setEnv must come before onCreate.
 */
public interface CoreDataApi extends LiveComponent {

    void setEnv(CoreDataEnv env);

    /** False for null or an instance already added. */
    boolean addListener(CoreDataListener listener);

    /** False when the instance was not added. */
    boolean removeListener(CoreDataListener listener);

    /** Fetches the metrics of the current room; the result reaches the listeners. */
    void refreshMetrics();
}
