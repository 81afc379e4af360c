/*
 * Click listener for a title bar. It reports every click, then forwards it to the listener of the
 * bar's tool view, but only when that tool view, its view and its listener all exist and the view
 * is VISIBLE (0).
 */
package app.ui.titlebar;

import android.view.View;

import com.tencent.videolite.android.business.framework.ui.titlebar.BaseTitleBar;

import app.report.click.ClickReporter;

public class TitleBarClickListener implements View.OnClickListener {
    public final BaseTitleBar titleBar;

    public TitleBarClickListener(BaseTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickReporter.getInstance().report(view);
        // If the tool view is hidden or gone, the click is only reported.
        if (BaseTitleBar.peekToolView(this.titleBar) != null && BaseTitleBar.peekToolView(this.titleBar).getView() != null && BaseTitleBar.peekToolView(this.titleBar).getView().getVisibility() == 0 && BaseTitleBar.peekToolView(this.titleBar).getClickListener() != null) {
            BaseTitleBar.peekToolView(this.titleBar).getClickListener().onClick(view);
        }
    }
}
