package app.jalnevia.model;

/**
 * Listener for link-chat refreshes and for per-entry JalneViaInfo changes or removals.
 */
public interface JalneViaStateListener {

    void onRefresh();

    void onLinkInfoChanged(JalneViaInfo jalneViaInfo);

    void onLinkInfoRemoved(JalneViaInfo jalneViaInfo);

}
