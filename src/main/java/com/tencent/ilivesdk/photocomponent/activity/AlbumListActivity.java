/*
 * Lists the media-store albums and forwards a picked album to the photo list. onCreate reads the
 * two extras and shows an empty list. A worker thread then runs queryAlbums, and runOnUiThread
 * hands the filled maps to showAlbums. showAlbums rebuilds albumIds, albumNames and the adapter
 * rows together, so a clicked row's position finds its album in onItemClick. The chosen photos
 * come back through onActivityResult.
 */
package com.tencent.ilivesdk.photocomponent.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's photo albums (image buckets of the media store, newest photo first), each with its
 * photo count. Picking one opens PhotoListActivity for that album; the photos chosen there
 * ("PhotoConst.PHOTO_PATHS") are this page's result. MAX_SELECT_PHOTO and SELECT_FOR_HEAD are
 * passed on.
 */
public class AlbumListActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Request code that onActivityResult matches to recognise the photo list's answer.
     */
    public static final int REQUEST_PHOTO_LIST = 1;

    /**
     * albumIds and albumNames are index-aligned with the adapter rows, and they are only changed
     * together in showAlbums.
     */
    public final List<String> albumIds = new ArrayList<>();
    public final List<String> albumNames = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public int maxSelectCount;
    public boolean selectForHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras default (0 and false) when absent and are passed on unchanged to
        // PhotoListActivity.
        maxSelectCount = intent.getIntExtra("MAX_SELECT_PHOTO", 0);
        selectForHead = intent.getBooleanExtra("SELECT_FOR_HEAD", false);

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(listView);

        // The media-store query runs off the main thread. The two maps are only read after
        // runOnUiThread has posted them, once the worker has finished filling them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> names = new LinkedHashMap<>();
                final Map<String, Integer> counts = new LinkedHashMap<>();
                queryAlbums(names, counts);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAlbums(names, counts);
                    }
                });
            }
        }, "AlbumListActivity").start();
    }

    /**
     * Fills album id -> name and id -> photo count, albums in the order of their newest photo.
     */
    public final void queryAlbums(Map<String, String> names, Map<String, Integer> counts) {
        // Only two columns are asked for, and getString(0) and getString(1) below depend on this
        // order.
        String[] projection = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            // Rows come newest-modified first, and a LinkedHashMap keeps first-insertion order, so
            // each album's place follows the date of its newest photo.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // A row with a null or empty bucket id is skipped and counted for no album.
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                // A bucket's first row fixes its name and seeds its count at 0. Every row, the
                // first included, then adds 1. For example, rows A, B, A give A=2 and B=1, with A
                // listed first.
                if (!names.containsKey(id)) {
                    names.put(id, cursor.getString(1));
                    counts.put(id, 0);
                }
                counts.put(id, counts.get(id) + 1);
            }
        } catch (SecurityException e) {
            // no storage permission: the list stays empty
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void showAlbums(Map<String, String> names, Map<String, Integer> counts) {
        // The worker can finish after the page has started closing, and then the list is left
        // untouched.
        if (isFinishing()) {
            return;
        }
        // All three are cleared before refilling, so leftover rows cannot shift the positions
        // onItemClick relies on.
        albumIds.clear();
        albumNames.clear();
        adapter.clear();
        for (Map.Entry<String, String> album : names.entrySet()) {
            albumIds.add(album.getKey());
            albumNames.add(album.getValue());
            adapter.add(album.getValue() + " (" + counts.get(album.getKey()) + ")");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PhotoListActivity.class);
        // position indexes albumIds and albumNames directly, which holds because each row was
        // added in the same loop as its id and name.
        intent.putExtra("ALBUM_ID", albumIds.get(position));
        intent.putExtra("ALBUM_NAME", albumNames.get(position));
        intent.putExtra("MAX_SELECT_PHOTO", maxSelectCount);
        intent.putExtra("SELECT_FOR_HEAD", selectForHead);
        // The photo list starts with an empty selection under the same key that later carries the
        // result.
        intent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", new ArrayList<String>());
        startActivityForResult(intent, REQUEST_PHOTO_LIST);
    }

    /**
     * Photos confirmed in the album (RESULT_OK) close this page with them; otherwise the album list
     * stays for another pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO_LIST && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
