/*
 * Touch listener that, on every touch, calls KeyboardUtils.hideSoftInput for the impl's descEdit
 * field. It then returns false, so the touch is not consumed and the view's own handling still
 * runs.
 */
package e.n.e.res2;

import android.view.MotionEvent;
import android.view.View;

import app.common.KeyboardUtils;

import com.tencent.ilive.roomdesccomponent.RoomDescComponentImpl;

public class DescTouchListener implements View.OnTouchListener {

    public final RoomDescComponentImpl impl;
    /**
     * Only this view's Context is used; the touched view passed to onTouch is ignored. descEdit is
     * read from impl at touch time, not at construction.
     */
    public final View view;

    public DescTouchListener(RoomDescComponentImpl impl, View v) {
        this.impl = impl;
        view = v;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInput(view.getContext(), impl.descEdit);
        return false;
    }
}
