/*
 * Handles a click by reporting it, then calling the optional LabelInfoHolder, then always asking
 * the SubjectComponentImpl to handle the subject click.
 */
package subject.ui;

import android.view.View;

import com.tencent.ilive.subjectcomponent.SubjectComponentImpl;
import app.report.click.ClickReporter;
import app.live.ui.events.LabelInfoHolder;

public class SubjectClickListener implements View.OnClickListener {
	public final SubjectComponentImpl component;
	public final LabelInfoHolder listener;
	
	public SubjectClickListener(SubjectComponentImpl component, LabelInfoHolder mListener) {
		this.component = component;
		this.listener = mListener;
	}
	
	@Override
	public void onClick(View v) {
		ClickReporter.getInstance().onViewClicked(v);
		// The holder may be null and is then skipped, but the component must be non-null.
		if(listener != null){
			listener.onSubjectClick();
		}
		component.handleSubjectClick();
	}

}
