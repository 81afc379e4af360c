/*
 * Reports each click, then opens the personal center page by routing an Action whose URL comes
 * from the scheme router for "PersonalCenterActivity".
 */
package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveStreamerComponentImpl;
import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.report.click.ClickReporter;

/**
 * 点击跳转个人中心
 *
 */
public class PersonalCenterClickListener implements View.OnClickListener {

    public final LiveStreamerComponentImpl component;

    public PersonalCenterClickListener(LiveStreamerComponentImpl liveStreamerComponent) {

        this.component = liveStreamerComponent;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        Action action = new Action();
        action.url = ActionUtils.createSchemeRouter("PersonalCenterActivity").getUrl();
        // The streamer component is used only for the context of its root layout, which is passed
        // when the action is opened.
        ActionUtils.openAction(LiveStreamerComponentImpl.getRootLayout(component).getContext(), action);
    }
}
