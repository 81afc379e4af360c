/*
 * Adds debug-only tracing to a PageFragment: a trace span is opened before onCreate and closed
 * after onResume, so it covers creation through the first resume.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.AppContext;
import app.trace.Trace;

public class LoggingFragment extends PageFragment {

	@Nullable
	@Override
	public Context getContext() {
		Context context = super.getContext();
		// When the fragment is not attached and super returns null, the application-wide context
		// is returned.
		return context == null ? AppContext.getContext() : context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		if (AppContext.isDebug()) {
			Trace.beginTrace("page_fragment", getClass().getSimpleName(), "onCreate()");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AppContext.isDebug()) {
			Trace.endTrace("page_fragment", getClass().getSimpleName(), "onResume()");
		}
	}
}
