/*
 * LinearLayout that logs each touch dispatch and touch handling result, but only in debug builds
 * and only when a debug tag is set. Because super is called first and its boolean is returned as
 * is, the logging leaves touch handling unchanged. Each logged line shows the tag, the method, the
 * action code and whether the event was consumed.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.core.AppContext;
import app.trace.Trace;

public class DebugLinearLayout extends LinearLayout implements DebugTaggable {
	/**
	 * An empty or null tag disables logging.
	 */
	public String debugTag;

	public DebugLinearLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean dispatch = super.dispatchTouchEvent(ev);
		if(AppContext.isDebug() && !TextUtils.isEmpty(debugTag)) {
			Trace.trace("TestInflater", "", debugTag + ": [dispatchTouchEvent] - " + ev.getAction() + ": " + dispatch);
		}
		return dispatch;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean dispatch = super.onTouchEvent(event);
		if(AppContext.isDebug() && !TextUtils.isEmpty(debugTag)) {
			Trace.trace("TestInflater", "", debugTag + ": [onTouchEvent] - " + event.getAction() + ": " + dispatch);
		}
		return dispatch;
	}

	@Override
	public void setDebugTag(String tag) {
		this.debugTag = tag;
	}

}
