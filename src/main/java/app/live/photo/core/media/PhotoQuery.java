package app.live.photo.core.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.ilivesdk.photocomponent.album.LocalMediaInfo;
import com.tencent.ilivesdk.photocomponent.album.MediaFileFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the media files of one album (bucket) from the media store, newest first.
 */
public class PhotoQuery {

    /**
     * The files of the album albumId (or, without an id, of the album named albumName; without
     * both, of all albums) that the filter accepts; null when the store can't be read.
     */
    public static List<LocalMediaInfo> queryMediaList(Context context, String albumId, String albumName,
                                                      MediaFileFilter filter) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        String selection = null;
        String[] args = null;
        if (!TextUtils.isEmpty(albumId)) {
            selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
            args = new String[]{albumId};
        } else if (!TextUtils.isEmpty(albumName)) {
            selection = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=?";
            args = new String[]{albumName};
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, args,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return null;
            }
            List<LocalMediaInfo> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(1);
                if (filter != null && !filter.accept(mimeType)) {
                    continue;
                }
                LocalMediaInfo info = new LocalMediaInfo();
                info.path = cursor.getString(0);
                info.mimeType = mimeType;
                list.add(info);
            }
            return list;
        } catch (SecurityException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
