/*
 * Half-height web dialog through which a page picks a topic. configureWebView adds a script module
 * wired to a TopicJsBridge for this dialog. The bridge hands each chosen title to whatever
 * TopicCallback the dialog holds at that moment.
 */
package e.n.e.topicjs;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;

import app.res3.PhotoStyles;

/**
 * 话题半屏Web页
 */
public class TopicWebDialog extends HalfSizeWebviewDialog {

  public TopicCallback callback;

  // Accessor used by the JS bridge to reach the current callback
  public static TopicCallback getCallback(TopicWebDialog dialog) {
    return dialog.callback;
  }

  @Override
  public void configureWebView() {
    super.configureWebView();
    registerJsInterface(new TopicJsModule(webComponent, new TopicJsBridge(this)));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, PhotoStyles.EnableSendDialogStyle);
  }

  /**
   * This can be called before or after the page loads, since the bridge reads the field on every
   * selection; passing null stops results from being delivered.
   */
  public void setCallback(TopicCallback callback) {
    this.callback = callback;
  }

  public interface TopicCallback {

    void onResult(String topicTite);
  }
}
