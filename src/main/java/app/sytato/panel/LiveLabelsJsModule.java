/*
 * Opens a label picker when the web page asks for a live tag and sends the choice back to the
 * page. onLiveTagOpened hides the keyboard, stores a new LiveLabelsDialog on the activity and
 * shows it. On selection, the label becomes JSON, or an empty string when the label or its name is
 * null. That value is passed to callbackH5 under the page's callback name, and the stored dialog
 * is dismissed. Topic selection does nothing.
 */
package app.sytato.panel;

import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;
import com.tencent.kaibo.openlive.view.AnchorLivePredictWebActivity;
import com.tencent.kaibo.openlive.view.LiveLabelsDialog;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;

import androidx.core.util.Consumer;

import app.common.KeyboardUtils;
import app.live.room.LabelJsonUtils;
import app.res4.DialogStyle;
import app.view.ids.label.result.LabelResult;

public class LiveLabelsJsModule implements TopicJsModule.SelectLabelListener {
    public final AnchorLivePredictWebActivity activity;

    public LiveLabelsJsModule(AnchorLivePredictWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicSelected(String callbackName) {
    }

    @Override
    public void onLiveTagOpened(final String callbackName) {
        KeyboardUtils.hideKeyboard(activity);
        // The dialog must be stored before show() below, which reads it back through
        // getLabelsDialog.
        AnchorLivePredictWebActivity.setLabelsDialog(activity, new LiveLabelsDialog(activity, DialogStyle.ConfirmDialog, new Consumer<LabelInfo>() {
            @Override
            public void accept(final LabelInfo labelInfo) {
                LabelResult labelResult = new LabelResult();
                if (labelInfo != null && labelInfo.name != null) {
                    labelResult.value = LabelJsonUtils.toJson(labelInfo);
                } else {
                    labelResult.value = "";
                }
                AnchorLivePredictWebActivity.getTopicJsModule(activity).callbackH5(callbackName, labelResult.value);
                if (AnchorLivePredictWebActivity.getLabelsDialog(activity) != null) {
                    AnchorLivePredictWebActivity.getLabelsDialog(activity).dismiss();
                }
            }
        }));
        AnchorLivePredictWebActivity.getLabelsDialog(activity).show();
    }
}
