package app.live.biz.linkmicdata;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

/**
 * The room's link-mic state as the link-mic business service keeps it: whether a link is running,
 * its type (0 = one guest), and who is told of each state change.
 */
public interface SytaToApi {

    SytaToLinkingState getLinkingState();

    int getSytaToType();

    void addSytaToStateListener(SytaToStateListener listener);
}
