package app.live.biz.linkmicdata;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

/**
 * The room's link-mic state as the link-mic business service keeps it: whether link-mic is open,
 * whether a link is running, its type (0 = one guest), and who is told of each state change.
 */
public interface SytaToApi {

    SytaToOpenState getOpenState();

    SytaToLinkingState getLinkingState();

    int getSytaToType();

    void addSytaToStateListener(SytaToStateListener listener);
}
