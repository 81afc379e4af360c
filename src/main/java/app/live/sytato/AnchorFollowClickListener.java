/*
 * Reports each click on the follow button to ClickReporter, then forwards it to the anchor info
 * component's callback as onFollowClick.
 */
package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveAnchorInfoComponentImpl;

import app.report.click.ClickReporter;

/**
 * 关注按钮点击监听
 *
 */
public class AnchorFollowClickListener implements View.OnClickListener {

    public final LiveAnchorInfoComponentImpl component;

    public AnchorFollowClickListener(LiveAnchorInfoComponentImpl liveAnchorInfoComponent) {

        this.component = liveAnchorInfoComponent;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The callback is fetched twice through the static accessor; with none registered the
        // click is only reported.
        if (LiveAnchorInfoComponentImpl.getCallback(component) != null) {
            LiveAnchorInfoComponentImpl.getCallback(component).onFollowClick();
        }
    }
}
