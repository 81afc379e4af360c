package live.landbackapi;

import com.tencent.ilive.uicomponent.UIOuter;

import app.room.calranex.CalraNexListener;

/**
 * The back icon of the landscape room page: tells its listener of a click; hidden or shown by the
 * room.
 */
public interface LandBackComponent extends UIOuter {

    void setClickListener(LandBackHost host);

    void setSytaToListener(CalraNexListener listener);

    void setIconVisible(boolean visible);
}
