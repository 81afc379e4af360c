/*
 * Shows the media of one album as a three-column grid and lets the user pick file paths, up to a
 * limit, to return to the launching screen. onCreate reads the intent extras, then builds the
 * title bar, computes cell sizes and wires the grid, adapter and send button, in that order.
 * onStart launches a background load once; it queries the album, drops preselected paths whose
 * files are gone and marks each item selected or not. The result fills the adapter on the main
 * thread. The shared photoPaths list is read from the intent, changed by select and deselect, and
 * written back in finishWithResult.
 */
package com.tencent.ilivesdk.photocomponent.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.tencent.ilive.actionbar.CommonTitleActivity;
import com.tencent.ilivesdk.photocomponent.album.LocalMediaInfo;
import com.tencent.ilivesdk.photocomponent.album.MediaFileFilter;

import app.image2.DisplayOptions;
import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;
import app.live.photo.core.listener.PhotoItemClickListener;
import app.live.photo.core.listener.SendButtonClickListener;
import app.live.photo.core.media.MimeTypes;
import app.live.photo.core.media.PhotoQuery;
import e.n.f.res.ColorRes2;
import e.n.f.res.DimenRes2;
import com.tencent.videolivekaibo.R;

import e.n.f.res.StringIds;

import app.player.lyrics.LyricManager;
import app.report.click.ClickReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoListActivity
        extends CommonTitleActivity {
    /**
     * Maps a type name to an adapter view type; with only "image" mapped to 0, VIEW_TYPE_COUNT is
     * 1.
     */
    public static final HashMap<String, Integer> TYPE_CODES;
    public static final int VIEW_TYPE_COUNT;
    public PhotoAdapter adapter;
    public String albumId;
    public String albumName;
    public int columnWidth;
    public float density;
    public int edgePadding;
    /**
     * Passed to MediaFileFilter.filterOfOrdinal in the background query; the constructor sets 1
     * and nothing in this class changes it.
     */
    public int filterOrdinal;
    public GridView gridView;
    public int horizontalSpacing;
    public AsyncTask<Object, Object, List<LocalMediaInfo>> loadTask;
    /**
     * Stays 0 when the intent lacks MAX_SELECT_PHOTO, and then selectPhoto rejects every pick
     * because size() >= 0 holds; a value of 1 hides the send button.
     */
    public int maxSelectCount;
    public int oneDpPx;
    /**
     * Ordered selected paths; their count drives the limit check and the send button text, and
     * each path should match an item whose selectedStatus is 1.
     */
    public ArrayList<String> photoPaths;
    public Button sendButton;
    public int verticalSpacing;
    public int itemWidth;

    static {
        TYPE_CODES = new HashMap();
        TYPE_CODES.put("image", Integer.valueOf(0));
        VIEW_TYPE_COUNT = TYPE_CODES.size();
    }

    public PhotoListActivity() {
        this.adapter = null;
        this.filterOrdinal = 1;
        this.maxSelectCount = 0;
    }

    public final void clearContentViews() {
        ((ViewGroup) findViewById(android.R.id.content)).removeAllViews();
    }

    /**
     * Status 2 means unselected. remove(Object) drops only the first equal path. Like selectPhoto,
     * this does not call notifyDataSetChanged, so the grid redraws only when something else
     * triggers it.
     */
    public final void deselectPhoto(int position, LocalMediaInfo info) {
        info.selectedStatus = 2;
        this.adapter.setItem(position, info);
        this.photoPaths.remove(info.path);
    }

    /**
     * The paths extra is put on the activity's own intent in both cases. Only the confirmed branch
     * passes that intent to setResult, as RESULT_OK (-1). The cancel branch sets result code 2
     * with no data intent.
     */
    public final void finishWithResult(boolean confirmed) {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", this.photoPaths);
        if (confirmed) {
            setResult(-1, intent);
        } else {
            setResult(2);
        }
        finish();
    }

    /**
     * Splits the screen width into three columns after two edge paddings and two gaps. For
     * example, 1080 px wide with 12 px padding and 6 px spacing gives (1080 - 24 - 12) / 3 = 348;
     * integer division drops any remainder. itemWidth equals columnWidth, so cells are square.
     */
    public final void initDimensions() {
        Resources resources = getResources();
        int i = resources.getDisplayMetrics().widthPixels;
        this.edgePadding = resources.getDimensionPixelSize(DimenRes2.new_photo_list_cell_edge_padding);
        this.horizontalSpacing = resources.getDimensionPixelSize(DimenRes2.new_photo_list_cell_horizontal_spacing);
        this.verticalSpacing = resources.getDimensionPixelSize(DimenRes2.new_photo_list_cell_vertical_spacing);
        this.oneDpPx = dpToPx(1.0F);
        this.columnWidth = ((i - this.edgePadding * 2 - this.horizontalSpacing * 2) / 3);
        this.itemWidth = this.columnWidth;
    }

    public final void initTitleBar() {
        setTitleLayoutVisibility(View.VISIBLE);
        setCommonTitleBackgroundColor(getResources().getColor(ColorRes2.half_transparent));
        setTitleText(this.albumName);
        // -1 is the ARGB int for opaque white.
        setTitleColor(-1);
        setTitleTextSize(2, 19.0F);
        setTitleTopVisibility(View.VISIBLE);
        setTitleBottomVisibility(View.GONE);
        setLeftBtnVisibility(View.VISIBLE);
        setRightBtnVisibility(View.VISIBLE);
        // The right button acts as cancel; onRightClick finishes without confirming.
        setRightText(StringIds.od_title_cancel);
        // Hides the platform action bar so only the custom title bar shows.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Must run after initDimensions, because the grid and every cell size come from columnWidth
     * and the spacing fields. Only the horizontal padding is overridden; top and bottom keep the
     * layout's values.
     */
    public final void initContentViews() {
        this.gridView = ((GridView) findViewById(R.id.photo_list_gv));
        // The scrollbar takes no layout space from the columns.
        this.gridView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.gridView.setNumColumns(3);
        this.gridView.setColumnWidth(this.columnWidth);
        this.gridView.setHorizontalSpacing(this.horizontalSpacing);
        this.gridView.setVerticalSpacing(this.verticalSpacing);
        this.gridView.setPadding(this.edgePadding, this.gridView.getPaddingTop(),
                this.edgePadding, this.gridView.getPaddingBottom());
        this.gridView.setOnItemClickListener(this.itemClickListener);
        this.adapter = new PhotoAdapter();
        this.gridView.setAdapter(this.adapter);
        this.sendButton = ((Button) findViewById(R.id.send_btn));
        // For single-pick mode the button is hidden and never gets a click listener. The field is
        // still assigned, so updateSendButton can touch it safely.
        if (this.maxSelectCount == 1) {
            this.sendButton.setVisibility(View.GONE);
            return;
        }
        this.sendButton.setOnClickListener(new SendButtonClickListener(this));
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        this.albumName = intent.getStringExtra("ALBUM_NAME");
        this.albumId = intent.getStringExtra("ALBUM_ID");
        this.maxSelectCount = intent.getIntExtra("MAX_SELECT_PHOTO", 0);
        this.photoPaths = intent.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        // Replaced with an empty list so later size(), add() and contains() calls need no null
        // checks.
        if (this.photoPaths == null) {
            this.photoPaths = new ArrayList();
        }
    }

    /**
     * The limit is checked before any state changes. With a limit of 9 and 9 paths chosen, the
     * toast shows, false is returned and nothing is modified; otherwise the item is marked 1,
     * written back and its path appended.
     */
    public final boolean selectPhoto(int position, LocalMediaInfo info) {
        if (this.photoPaths.size() >= this.maxSelectCount) {
            LyricManager.getInstance().getConfig().getService(ToastHelper.class).showToast("最多只能选择" + this.maxSelectCount + "张图片");
            return false;
        }
        info.selectedStatus = 1;
        this.adapter.setItem(position, info);
        this.photoPaths.add(info.path);
        return true;
    }

    /**
     * With 3 paths the button reads "确定(3)" and is enabled; with none it reads "确定" and is
     * disabled.
     */
    public final void updateSendButton() {
        boolean hasSelection;
        if (this.photoPaths.size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }
        String str = hasSelection ? "确定(" + this.photoPaths.size() + ")" : "确定";
        this.sendButton.setText(str);
        this.sendButton.setEnabled(hasSelection);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolist_view);
        // Extras come first because initTitleBar uses albumName and initContentViews uses
        // maxSelectCount.
        readIntentExtras();
        initTitleBar();
        initDimensions();
        initContentViews();
    }

    public void onDestroy() {
        // Views are removed before the superclass teardown runs.
        clearContentViews();
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onRightClick() {
        super.onRightClick();
        finishWithResult(false);
    }

    public void onResume() {
        super.onResume();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public void onStart() {
        super.onStart();
        // loadTask is assigned only here and never reset, so the query runs at most once per
        // activity instance, even across stop and start cycles.
        if (this.loadTask == null) {
            this.loadTask = new LoadMediaTask();
            this.loadTask.execute(new Object[0]);
        }
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Rounds to the nearest pixel and caches density as a side effect. For example, 1 dp at
     * density 2.75 gives 2.75 + 0.5 = 3.25, which becomes 3.
     */
    public int dpToPx(float dp) {
        this.density = getResources().getDisplayMetrics().density;
        return (int) (dp * this.density + 0.5f);
    }

    /**
     * Field initializers run before onCreate, so initContentViews receives a non-null listener.
     */
    public AdapterView.OnItemClickListener itemClickListener = new PhotoItemClickListener(this);

    private class LoadMediaTask
            extends AsyncTask<Object, Object, List<LocalMediaInfo>> {
        public LoadMediaTask() {
            super();
        }

        /**
         * Runs on the main thread. A null result and an empty list both leave the adapter empty
         * and show the "no media" toast. The adapter is filled before notifyDataSetChanged and
         * updateSendButton so both see the new data.
         */
        public void onPostExecute(List<LocalMediaInfo> list) {
            if (list == null) {
                PhotoListActivity.this.adapter.replaceItems(new ArrayList());
                PhotoListActivity.this.updateSendButton();
                PhotoListActivity.this.adapter.notifyDataSetChanged();
                LyricManager.getInstance().getConfig().getService(ToastHelper.class).showToast("暂无媒体文件");
                return;
            }
            PhotoListActivity.this.adapter.replaceItems(list);
            if ((list == null) || (list.isEmpty())) {
                LyricManager.getInstance().getConfig().getService(ToastHelper.class).showToast("暂无媒体文件");
            }
            PhotoListActivity.this.adapter.notifyDataSetChanged();
            PhotoListActivity.this.updateSendButton();
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread; a null query result is passed through as null to
         * onPostExecute.
         */
        public List<LocalMediaInfo> doInBackground(Object... params) {
            List<LocalMediaInfo> photoList = PhotoQuery.queryMediaList(
                    PhotoListActivity.this, PhotoListActivity.this.albumId, PhotoListActivity.this.albumName,
                    MediaFileFilter.filterOfOrdinal(filterOrdinal));

            if (photoList == null) {
                Log.d("PhotoListActivity", "photoList is null");
                return null;
            }
            // Drop selected paths whose files no longer exist
            if ((PhotoListActivity.this.photoPaths != null) && (PhotoListActivity.this.photoPaths.size() != 0)) {
                // After a removal the next path shifts into slot i, so i is decremented to recheck
                // that slot. For [a, missing, c], removing index 1 moves c to index 1, which is
                // checked next.
                for (int i = 0; i < PhotoListActivity.this.photoPaths.size(); i++) {
                    String str = PhotoListActivity.this.photoPaths.get(i);
                    if (new File(str).exists() == false) {
                        PhotoListActivity.this.photoPaths.remove(i);
                        i--;
                    }
                }
            }

            // Sets each item's selection from photoPaths so the grid reflects earlier picks. Items
            // with a null path keep whatever status the query gave them.
            for (int i = 0; i < photoList.size(); i++) {
                LocalMediaInfo item = photoList.get(i);
                if (item.path != null) {
                    if (PhotoListActivity.this.photoPaths.contains(item.path)) {
                        item.selectedStatus = 1;
                    } else {
                        item.selectedStatus = 2;
                    }
                }
            }
            return photoList;
        }
    }

    /**
     * Uses one drawable for the stub, loading and empty states, caches in memory only and honours
     * EXIF orientation. A new options object is built on every call, including once per bound
     * cell.
     */
    public final DisplayOptions buildDisplayOptions(int resId) {
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setStubResId(resId);
        builder.setLoadingResId(resId);
        builder.setEmptyResId(resId);
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(false);
        builder.setConsiderExif(true);
        return builder.build();
    }

    /**
     * Keeps its own list. replaceItems copies the elements, but the LocalMediaInfo objects are
     * shared with the task's result.
     */
    public class PhotoAdapter
            extends BaseAdapter {
        public Drawable defaultDrawable;
        public LayoutInflater inflater;
        public ArrayList<LocalMediaInfo> items;
        public ColorDrawable placeholderColor;
        public Resources resources;

        /**
         * Uses the activity's inflater and resources, so it must be constructed after the activity
         * is attached, as initContentViews does.
         */
        public PhotoAdapter() {
            this.items = new ArrayList();
            this.placeholderColor = new ColorDrawable(570425344);
            this.inflater = getLayoutInflater();
            this.resources = getResources();
            this.defaultDrawable = this.resources.getDrawable(R.drawable.photolist_defaultphoto);
        }

        public final View bindItemView(final int position, View view) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = this.inflater.inflate(R.layout.photo_select_item, null);
                holder.photoView = ((ImageView) view.findViewById(R.id.photo_select_item_photo_iv));
                holder.selectedColorView = ((ImageView) view.findViewById(R.id.photo_select_item_selected_color_iv));
                holder.selectedIconView = ((ImageView) view.findViewById(R.id.photo_select_item_selected_icon_iv));
                holder.photoView.setAdjustViewBounds(false);
                view.setLayoutParams(new AbsListView.LayoutParams(columnWidth, itemWidth));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final LocalMediaInfo item = getItem(position);
            LyricManager.getInstance().getConfig().getService(ImageLoader.class).displayImageWithOptions("file://" + item.path, holder.photoView, buildDisplayOptions(R.drawable.photolist_defaultphoto));

            if (getItem(position).selectedStatus == 1) {
                holder.selectedColorView.setVisibility(View.VISIBLE);
                holder.selectedIconView.setVisibility(View.VISIBLE);
                // Clears any background in both states, so recycled cells show no background
                // whatever they held before.
                if (view.getBackground() != null) {
                    view.setBackgroundDrawable(null);
                }
            } else {
                holder.selectedColorView.setVisibility(View.INVISIBLE);
                holder.selectedIconView.setVisibility(View.INVISIBLE);
                if (view.getBackground() != null) {
                    view.setBackgroundDrawable(null);
                }
            }
            return view;
        }

        public int getCount() {
            return this.items.size();
        }

        public LocalMediaInfo getItem(int position) {
            return this.items.get(position);
        }

        /**
         * Every item reports id 0; the value is only forwarded to ClickReporter.
         */
        public long getItemId(int position) {
            return 0L;
        }

        /**
         * Returns 0 for every position, matching the single view type count.
         */
        public int getItemViewType(int position) {
            if (MimeTypes.parseMimeType(this.items.get(position).mimeType) == null) {
            }
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // Only type 0 is bound; since every position returns 0, each cell goes through
            // bindItemView before the view is reported.
            if (getItemViewType(position) == 0) {
                itemView = bindItemView(position, convertView);
            }

            ClickReporter.getInstance().onListGetView(position, itemView, parent, getItemId(position));
            return itemView;
        }

        public int getViewTypeCount() {
            return PhotoListActivity.VIEW_TYPE_COUNT;
        }

        /**
         * Clears first, so a null or empty list leaves the adapter empty instead of keeping stale
         * items.
         */
        public void replaceItems(List<LocalMediaInfo> list) {
            this.items.clear();
            if ((list == null) || (list.size() == 0)) {
                return;
            }
            this.items.addAll(list);
        }

        /**
         * 设置指定位置的元素
         */
        public void setItem(int position, LocalMediaInfo item) {
            this.items.set(position, item);
        }

        private class ViewHolder {
            public ImageView photoView;
            public ImageView selectedColorView;
            public ImageView selectedIconView;

            public ViewHolder() {
            }
        }
    }

    /** 触屏事件分发
     *
     * @param ev 触屏事件
     * @return 是否已处理
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called before dispatch with handled false, then after dispatch with the
        // real result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean handled = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false);
        return handled;
    }

    /** 配置变化
     *
     * @param newConfig 配置
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    /**
     * Static forwarding helpers take the activity explicitly and call or read the named member.
     * getPhotoPaths returns the live list rather than a copy, so changes through it alter the
     * selection.
     */
    public static void invokeDeselectPhoto(PhotoListActivity activity, int position, LocalMediaInfo info) {
        activity.deselectPhoto(position, info);
    }

    public static boolean invokeSelectPhoto(PhotoListActivity activity, int position, LocalMediaInfo info) {
        return activity.selectPhoto(position, info);
    }

    public static void invokeFinishWithResult(PhotoListActivity activity, boolean confirmed) {
        activity.finishWithResult(confirmed);
    }

    public static ArrayList getPhotoPaths(PhotoListActivity activity) {
        return activity.photoPaths;
    }

    public static int getMaxSelectCount(PhotoListActivity activity) {
        return activity.maxSelectCount;
    }

    public static DisplayOptions invokeBuildDisplayOptions(PhotoListActivity activity, int resId) {
        return activity.buildDisplayOptions(resId);
    }

    public static void invokeUpdateSendButton(PhotoListActivity activity) {
        activity.updateSendButton();
    }

    public static PhotoAdapter getAdapter(PhotoListActivity activity) {
        return activity.adapter;
    }

    public static String getAlbumId(PhotoListActivity activity) {
        return activity.albumId;
    }

    public static String getAlbumName(PhotoListActivity activity) {
        return activity.albumName;
    }

    public static int getFilterOrdinal(PhotoListActivity activity) {
        return activity.filterOrdinal;
    }

    /**
     * Returns the same count as getViewTypeCount, which is 1 with the current TYPE_CODES.
     */
    public static int getViewTypeTotal() {
        return VIEW_TYPE_COUNT;
    }
}
