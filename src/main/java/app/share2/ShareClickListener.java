/*
 * Handles the share button: reports the click, then, if the component has a ShareEnvironment,
 * sends a synchronous room-page click event and opens the share dialog on the button's activity.
 */
package app.share2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

import com.tencent.ilive.sharecomponent.ShareComponentImpl;

public class ShareClickListener implements View.OnClickListener {
    public final ShareComponentImpl component;

    public ShareClickListener(ShareComponentImpl shareComponentImpl) {
        this.component = shareComponentImpl;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickReporter.instance().report(view);
        // Without an environment neither the event nor the dialog can be produced, so the click
        // ends after the report.
        if (ShareComponentImpl.getShareEnvironment(this.component) == null) {
            return;
        }
        EventBuilder createEvent = ShareComponentImpl.getShareEnvironment(this.component).getReport().newEvent();
        createEvent.setTag("room_page");
        createEvent.setSubCategory("直播间");
        createEvent.setName("share");
        createEvent.setMessage("分享");
        createEvent.setKey("click");
        createEvent.setValue("点击分享按钮");
        createEvent.setSync(true);
        createEvent.send();
        ShareComponentImpl shareComponentImpl = this.component;
        // The button's context is cast to FragmentActivity; a button in any other kind of context
        // throws ClassCastException.
        shareComponentImpl.showShareDialog((FragmentActivity) shareComponentImpl.shareButton.getContext());
    }
}
