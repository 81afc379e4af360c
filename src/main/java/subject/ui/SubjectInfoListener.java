/*
 * Turns a topic result string into a new SubjectInfo and hands it to the SubjectComponentImpl,
 * mapping null, empty or "none" to an empty value.
 */
package subject.ui;

import android.text.TextUtils;

import com.tencent.ilive.subjectcomponent.SubjectComponentImpl;
import app.live.component.label.model.SubjectInfo;
import e.n.e.topicjs.TopicWebDialog;

public class SubjectInfoListener implements TopicWebDialog.TopicCallback {
	public final SubjectComponentImpl component;
	
	
	public SubjectInfoListener(SubjectComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public void onResult(String value) {
		SubjectInfo info= new SubjectInfo();
		// TextUtils.isEmpty is also true for null.
		if(TextUtils.isEmpty(value)||"none".equals(value)){
			info.value = "";
		}else{
			info.value = value;
		}
		component.updateSubject(info);
	}

}
