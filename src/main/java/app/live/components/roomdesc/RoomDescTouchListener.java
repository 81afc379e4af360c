/*
 * When a press lands outside the focused description input, hides the soft keyboard and clears the
 * input's focus, yet never consumes the touch.
 */
package app.live.components.roomdesc;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.ilive.roomdesccomponent.RoomDescComponentImpl;

/**
 * A touch on the page outside the room description input closes the keyboard and ends the editing.
 */
public class RoomDescTouchListener implements View.OnTouchListener {
    public final RoomDescComponentImpl component;
    public final View contentView;

    public RoomDescTouchListener(RoomDescComponentImpl component, View contentView) {
        this.component = component;
        this.contentView = contentView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View edit = component.descEdit;
        // Only a press counts, and only while the input exists and holds focus; every other event
        // passes through.
        if (event.getAction() != MotionEvent.ACTION_DOWN || edit == null || !edit.hasFocus()) {
            return false;
        }
        Rect rect = new Rect();
        edit.getGlobalVisibleRect(rect);
        // A press inside the input's visible rect keeps the editing going.
        if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        edit.clearFocus();
        // Still false after closing, so the touched view goes on to handle the press.
        return false;
    }
}
