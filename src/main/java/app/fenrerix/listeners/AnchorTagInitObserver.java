/*
 * Reacts to anchor-tag initialization events. When the event's initialized flag is true, it logs
 * the flag and hands the subject component a message with empty text; when the flag is false,
 * nothing changes.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorTagInitEvent;

import app.live.ui.events.payload.Message;

public class AnchorTagInitObserver implements Observer<AnchorTagInitEvent> {

    public final SubjectModule subjectModule;

    public AnchorTagInitObserver(SubjectModule subjectModule) {

        this.subjectModule = subjectModule;
    }

    @Override
    public void onChanged(@Nullable AnchorTagInitEvent anchorTagInitEvent) {
        if (anchorTagInitEvent.initialized) {
            subjectModule.getLog().i("SubjectModule", "listenAnchorTagInit onChanged " + anchorTagInitEvent.initialized);
            // A fresh Message with empty text is built on each initialization rather than reusing
            // an earlier one.
            Message labelInfo = new Message();
            labelInfo.text = "";
            subjectModule.subjectComponent.showMessage(labelInfo);
        }
    }
}
