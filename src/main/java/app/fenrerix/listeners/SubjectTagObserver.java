/*
 * Shows the first room tag of an anchor predict on the subject component: the tag's stringText
 * becomes the text of a new Message passed to showMessage.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import java.util.List;

import app.live.biz.startliveapi.model.LiveRoomTag;
import app.live.ui.events.payload.Message;

public class SubjectTagObserver implements Observer<AnchorPredictEvent> {

    public final SubjectModule subjectModule;

    public SubjectTagObserver(SubjectModule subjectModule) {

        this.subjectModule = subjectModule;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictEvent anchorPredictEvent) {
        // A null event, component or predict item ends the handler before any tag is read.
        if (anchorPredictEvent == null || subjectModule.subjectComponent == null || anchorPredictEvent.getPredictItem() == null) {
            return;
        }
        List<LiveRoomTag> tags = anchorPredictEvent.getPredictItem().roomTags;
        // Only the first tag is shown. A null or empty tag list shows nothing and leaves the
        // current message in place.
        if (tags != null && tags.size() > 0) {
            Message labelInfo = new Message();
            labelInfo.text = tags.get(0).stringText;
            subjectModule.subjectComponent.showMessage(labelInfo);
        }
    }
}
