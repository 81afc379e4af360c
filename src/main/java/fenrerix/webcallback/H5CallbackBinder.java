/*
 * Routes a topic dialog's result back to the H5 page through the activity's topic module, using
 * the callback id captured when the dialog opened.
 */
package fenrerix.webcallback;

import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;

import e.n.e.topicjs.TopicWebDialog;

public class H5CallbackBinder implements TopicWebDialog.TopicCallback {
  public final H5DialogJsHandler handler;
  public final String callbackId;

  public H5CallbackBinder(H5DialogJsHandler handler, String callbackId) {

    this.handler = handler;
    this.callbackId = callbackId;
  }

  @Override
  public void onResult(String resultStr) {
    // The callbackId fixed at construction pairs this result with the H5 request that opened the
    // dialog.
    LivePredictWebActivity.getTopicModule(handler.activity).callbackH5(callbackId, resultStr);
  }
}
