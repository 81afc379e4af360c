/*
 * Returns true from onLongClick, marking each long press as handled; the stored helper is never
 * read.
 */
package app.webview.bridge;

import android.view.View;

public class LongClickBlocker implements View.OnLongClickListener {

	public final WebViewHelper helper;

	public LongClickBlocker(WebViewHelper helper) {
		this.helper = helper;
	}

	// Consumes every long click.
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
