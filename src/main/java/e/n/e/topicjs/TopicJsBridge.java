/*
 * Passes a topic title picked by the web page's script module to the owning dialog's callback,
 * which it reads again on each selection; opened live tags are ignored.
 */
package e.n.e.topicjs;

import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;

public class TopicJsBridge implements TopicJsModule.SelectLabelListener {

  public final TopicWebDialog dialog;

  public TopicJsBridge(TopicWebDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onTopicSelected(String topicTitle) {
    // A selection that arrives while no callback is set is dropped.
    if (TopicWebDialog.getCallback(dialog) != null) {
      TopicWebDialog.getCallback(dialog).onResult(topicTitle);
    }
  }

  @Override
  public void onLiveTagOpened(String tag) {

  }

}
