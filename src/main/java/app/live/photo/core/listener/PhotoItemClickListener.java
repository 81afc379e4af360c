package app.live.photo.core.listener;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.ilivesdk.photocomponent.activity.PhotoListActivity;
import com.tencent.ilivesdk.photocomponent.album.LocalMediaInfo;

/**
 * A tap on a photo of the photo list: with single selection the photo is picked and the page
 * closes with it; otherwise the photo's selection is toggled and the send button updated.
 */
public class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    private final PhotoListActivity activity;

    public PhotoItemClickListener(PhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoListActivity.PhotoAdapter adapter = PhotoListActivity.getAdapter(activity);
        LocalMediaInfo info = adapter.getItem(position);
        if (PhotoListActivity.getMaxSelectCount(activity) == 1) {
            PhotoListActivity.getPhotoPaths(activity).clear();
            if (PhotoListActivity.invokeSelectPhoto(activity, position, info)) {
                PhotoListActivity.invokeFinishWithResult(activity, true);
            }
            return;
        }
        if (info.selectedStatus == 1) {
            PhotoListActivity.invokeDeselectPhoto(activity, position, info);
        } else {
            PhotoListActivity.invokeSelectPhoto(activity, position, info);
        }
        PhotoListActivity.invokeUpdateSendButton(activity);
        adapter.notifyDataSetChanged();
    }
}
