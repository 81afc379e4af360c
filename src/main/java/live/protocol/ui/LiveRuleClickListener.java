/*
 * Responds to a tap on the live rule view. It reports the click and then, through the static
 * listener on LiveProtocolComponentImpl, logs it and records a detail click on the held component.
 * It then builds an intent for LiveRuleWebActivity carrying room id, program id and uid, with the
 * listener's title under the url key, and passes it with the component's context to
 * WebViewLauncher.startWebViewDefault.
 */
package live.protocol.ui;

import android.content.Intent;
import android.view.View;

import app.videostate.res.WebViewLauncher;
import com.tencent.ilive.liveprotocolcomponent.LiveProtocolComponentImpl;
import com.tencent.ilive.liveprotocolcomponent.activity.LiveRuleWebActivity;
import app.report.click.ClickReporter;

/**
 * 点击查看用户协议的点击监听器，当本页面查看用户协议时向跳转类发送需要的数据
 */
public class LiveRuleClickListener implements View.OnClickListener {

    public final LiveProtocolComponentImpl component;

    public LiveRuleClickListener(LiveProtocolComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.instance().reportClick(view);
        // The click report above runs first, so a tap is counted even when no listener is set. In
        // that case the method stops here, because every extra below is read from the listener.
        if (LiveProtocolComponentImpl.listener == null) {
            return;
        }
        LiveProtocolComponentImpl.listener.getLogger().i("LiveProtocolComponentImpl", "click view live protocol");
        component.reportDetailClick();
        Intent jumpProtocolActivity = new Intent(component.context, LiveRuleWebActivity.class);
        jumpProtocolActivity.putExtra("roomid", LiveProtocolComponentImpl.listener.getRoomId());
        jumpProtocolActivity.putExtra("program_id", LiveProtocolComponentImpl.listener.getProgramId());
        jumpProtocolActivity.putExtra("anchor", LiveProtocolComponentImpl.listener.getUid());
        jumpProtocolActivity.putExtra("url", LiveProtocolComponentImpl.listener.getTitle());
        WebViewLauncher.startWebViewDefault(component.context, jumpProtocolActivity);
    }
}
