/*
 * RelativeLayout that, in debug builds with a non-empty debug tag, logs whether each touch event
 * was dispatched and handled. The super call comes before logging and its result is passed back
 * unchanged, so consumption is unaffected. Logged lines carry the tag, the method, the action code
 * and the result.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.core.AppContext;
import app.trace.Trace;

public class DebugRelativeLayout extends RelativeLayout implements DebugTaggable {
	/**
	 * Logging is skipped while this is null or empty.
	 */
	public String debugTag;

	public DebugRelativeLayout(Context context, AttributeSet attrs) {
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
