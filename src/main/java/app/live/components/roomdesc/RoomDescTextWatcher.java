/*
 * Forwards the whole text of the room description input to the component's listener after each
 * edit; the before and during hooks do nothing.
 */
package app.live.components.roomdesc;

import android.text.Editable;
import android.text.TextWatcher;

import com.tencent.ilive.roomdesccomponent.RoomDescComponentImpl;

/**
 * Hands each change of the room description input to the component's callback.
 */
public class RoomDescTextWatcher implements TextWatcher {
    public final RoomDescComponentImpl component;

    public RoomDescTextWatcher(RoomDescComponentImpl component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener may be unset, so an edit made without one is dropped; the full current text
        // is sent, not just the changed span.
        if (component.listener != null) {
            component.listener.onMessage(s.toString());
        }
    }
}
