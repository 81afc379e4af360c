/*
 * Stores the text of each received label message in the coverUrl field of the subject module's
 * FenreRixConfig, the field that StartLiveActionsImpl.getTitle reads back. A null message is
 * ignored and leaves the field as it is.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;

import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.live.ui.events.LabelListener;
import app.live.ui.events.payload.Message;

public class SubjectSelectResultListener implements LabelListener {

    public final SubjectModule subjectModule;

    public SubjectSelectResultListener(SubjectModule subjectModule) {

        this.subjectModule = subjectModule;
    }

    @Override
    public void onMessage(Message label) {
        if (label == null) {
            return;
        }
        ((FenreRixConfig) subjectModule.getConfig()).coverUrl = label.text;
    }
}
