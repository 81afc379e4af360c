package app.live.photo.core.listener;

import android.view.View;

import com.tencent.ilivesdk.photocomponent.activity.PhotoListActivity;

/**
 * The send button of the photo list: closes the page with the selected photos.
 */
public class SendButtonClickListener implements View.OnClickListener {
    private final PhotoListActivity activity;

    public SendButtonClickListener(PhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoListActivity.invokeFinishWithResult(activity, true);
    }
}
