/*
 * On each label event, logs a subject-selection click under the SubjectModule tag and asks the
 * module to send its subject-click report.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;

import app.live.ui.events.LabelInfoHolder;

public class SubjectSelectClickListener implements LabelInfoHolder {
    public final SubjectModule subjectModule;

    public SubjectSelectClickListener(SubjectModule subjectModule) {

        this.subjectModule = subjectModule;
    }

    @Override
    public void onEvent() {
        subjectModule.getLog().i("SubjectModule", "click select subject");
        subjectModule.reportSubjectClick();
    }
}
