/*
 * FrameLayout that logs the result of each touch dispatch and touch handling when the build is in
 * debug mode and a debug tag is set. super runs first and its result is returned unchanged, so
 * event handling is the same with or without logging. Each line records the tag, the method, the
 * action code and the consumed flag.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppContext;
import app.trace.Trace;

public class DebugFrameLayout extends FrameLayout implements DebugTaggable {
	/**
	 * Logging stays off while this is null or empty.
	 */
	public String debugTag;

	public DebugFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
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
