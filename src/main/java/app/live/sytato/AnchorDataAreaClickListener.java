/*
 * Reports each click on the anchor data display area to ClickReporter, then forwards it to the
 * anchor info component's callback as onDataShowAreaClick.
 */
package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveAnchorInfoComponentImpl;

import app.report.click.ClickReporter;

/**
 * 数据展示区点击监听
 *
 */
public class AnchorDataAreaClickListener implements View.OnClickListener {

    public final LiveAnchorInfoComponentImpl component;

    public AnchorDataAreaClickListener(LiveAnchorInfoComponentImpl liveAnchorInfoComponent) {

        this.component = liveAnchorInfoComponent;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Without a registered callback the click is only reported, not forwarded.
        if (LiveAnchorInfoComponentImpl.getCallback(component) != null) {
            LiveAnchorInfoComponentImpl.getCallback(component).onDataShowAreaClick();
        }
    }
}
