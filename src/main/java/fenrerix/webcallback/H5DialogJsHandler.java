/*
 * Opens a topic web dialog when the H5 page asks for live tags. It hides the keyboard, binds an
 * H5CallbackBinder that carries the request's callback id, and sizes the dialog by orientation.
 * Results flow from the dialog through the binder to the activity's topic module.
 */
package fenrerix.webcallback;

import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;
import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;

import app.common.DisplayUtils;
import app.common.KeyboardUtils;
import app.player.lyrics.LyricManager;
import e.n.e.topicjs.TopicWebDialog;
import e.n.f.host.SettingsStore;

/**
 * <pre>
 * H5弹窗与JS交互
 * </pre>
 */
public class H5DialogJsHandler implements TopicJsModule.SelectLabelListener {
  /**
   * Holds the callback id of the most recent tag request.
   */
  public String lastTopic;
  public final LivePredictWebActivity activity;

  public H5DialogJsHandler(LivePredictWebActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onLiveTagOpened(String callbackId) {
    // The keyboard is hidden before the dialog is shown over the page.
    KeyboardUtils.hideKeyboard(activity);
    lastTopic = callbackId;

    TopicWebDialog dialog = new TopicWebDialog();
    // Each open gets its own binder, so overlapping requests keep their own callback ids.
    dialog.setCallback(new H5CallbackBinder(this, callbackId));

    Bundle b = new Bundle();
    // The URL comes from the "live_label_url" setting, with a built-in default when it is unset.
    String labelUrl = LyricManager.getInstance().getConfig().getService(SettingsStore.class).getString("live_label_url",
            "https://live.example/base/h5/c_channel.html");
    b.putString("url", labelUrl);
    // Portrait uses full width and a 255dp height (510px at density 2); landscape uses a 375dp
    // width and full height.
    if (DisplayUtils.isPortrait(activity)) {
      b.putInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
      b.putInt("height", DisplayUtils.dpToPx(activity, 255.0F));
    } else {
      b.putInt("width", DisplayUtils.dpToPx(activity, 375.0F));
      b.putInt("height", ViewGroup.LayoutParams.MATCH_PARENT);
    }
    dialog.setArguments(b);
    // Shown with an empty fragment tag on the activity's support fragment manager.
    dialog.show(activity.getSupportFragmentManager(), "");
  }

  /**
   * Selected topics are ignored here.
   */
  @Override
  public void onTopicSelected(String topic) {

  }
}
