// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.render;

import android.graphics.Rect;
import android.view.ViewGroup;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import java.lang.ref.WeakReference;

/** Shows the local video. */
public interface IRTCLocalRenderCtrl {
    void setLocalRenderParentView(WeakReference<ViewGroup> parent);
    
    void setLocalRenderParams(RTCRenderParams params);
    
    void setLocalRenderRect(Rect rect);
}
