package app.view;

import android.view.View;

import app.swipe.footer.callback.FooterProgressListener;
import app.report.click.ClickReporter;
import com.tencent.videolite.android.basiccomponent.ui.CommonEmptyView;

/**
 * Click handler for an empty-state view: it reports the click, then sends progress code 1003 to
 * the footer listener.
 */
public class EmptyViewClickListener implements View.OnClickListener {
	public final CommonEmptyView emptyView;
	public final FooterProgressListener listener;

	public EmptyViewClickListener(CommonEmptyView view, FooterProgressListener listener) {
		this.emptyView = view;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		ClickReporter.instance().report(v);
		// The listener is called without a null check, so it must be non-null.
		listener.onProgress(1003);
	}
}
