package testutil;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * Test aid: the phone's media store (Android's, the host's part) holding the given photo files, each
 * in the album (bucket) of its folder, as the images' and files' queries read it.
 */
public class PhoneMedia extends ContentProvider {

    private File[] photos = {};

    /** The phone's media store (authority "media") from now on holds these photos. */
    public static void holding(File... photos) {
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY).photos = photos;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File photo : photos) {
            Map<String, String> row = Map.of(MediaStore.MediaColumns.DATA, photo.getPath(),
                    MediaStore.MediaColumns.MIME_TYPE, "image/jpeg",
                    MediaStore.Images.Media.BUCKET_ID, String.valueOf(photo.getParent().toLowerCase().hashCode()),
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, photo.getParentFile().getName());
            // a selection names one column ("column=?")
            if (selection == null || args[0].equals(row.get(selection.substring(0, selection.indexOf('='))))) {
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
