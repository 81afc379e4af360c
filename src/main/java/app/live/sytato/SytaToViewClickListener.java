/*
 * Records each tap on a view, then passes the view to BasicMiniCardDialog.dispatchClick for the
 * given dialog to handle.
 */
package app.live.sytato;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * 视图点击：上报后交给 BasicMiniCardDialog 处理
 */
public class SytaToViewClickListener implements View.OnClickListener {
    public final BasicMiniCardDialog outer;

    public SytaToViewClickListener(BasicMiniCardDialog outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        BasicMiniCardDialog.dispatchClick(outer, v);
    }
}
