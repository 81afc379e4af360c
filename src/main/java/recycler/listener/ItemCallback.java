package recycler.listener;

/**
 * Receives what a list item hands to its host, such as the action bound to a clicked view.
 */
public interface ItemCallback {
    void onEvent(Object msg);
}
