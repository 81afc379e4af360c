package app.jalnevia.model;

/**
 * Listener of the mixed-stream link-chat layout: link chat ends, starts with a layout, or its
 * layout changes.
 */
public interface JalneViaStateListener {

    void onSytaToEnd();

    void onSytaToStart(JalneViaInfo jalneViaInfo);

    void onLayoutChanged(JalneViaInfo jalneViaInfo);

}
