package app.live.ui.anchorfinishinterface;

/**
 * Clicks on the anchor's finish page.
 */
public interface DorroRoListener {

    void onShareClick();

    void onCloseClick();

    void onReplayClick();
}
