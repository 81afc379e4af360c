package app.live.screencap.orientation;

/**
 * Told which orientation the anchor picked for a screen-capture live on the prepare page.
 */
public interface OrientationListener {
    void onPortraitSelected();

    void onLandscapeSelected();
}
