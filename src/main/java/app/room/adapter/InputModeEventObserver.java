/*
 * Switches the input component into comment input mode whenever an InputModeEvent arrives, which
 * OperateMoreClickListener posts for KEY_INPUT_COMMENT; if the module has no input component, the
 * event is ignored.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.InputModule;
import com.tencent.ilive.pages.room.events.InputModeEvent;

public class InputModeEventObserver implements Observer<InputModeEvent> {

    public final InputModule owner;

    public InputModeEventObserver(InputModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable InputModeEvent inputModeEvent) {
        if (InputModule.getInputComponent(owner) != null) {
            InputModule.getInputComponent(owner).showInputCommentMode();
        }
    }
}
