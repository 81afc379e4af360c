package live.focusapi;

import android.graphics.Rect;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The camera focus frame of the anchor's room: a tap asks for focus on a rect, which goes to the
 * callback.
 */
public interface FocusComponent extends UIOuter {

    void setFocusEnabled(boolean enabled);

    void setFocusRectCallback(FocusRectCallback callback);

    interface FocusRectCallback {
        void onRequestFocus(Rect focusRect);
    }
}
