package app.live.screencap.orientation;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The prepare page's portrait / landscape chooser for screen-capture lives; it tells the listener
 * what the anchor picks.
 */
public interface OrientationChooser extends UIOuter {
    void setOrientationListener(OrientationListener listener);
}
