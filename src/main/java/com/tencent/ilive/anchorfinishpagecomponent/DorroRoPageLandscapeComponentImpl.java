/*
 * Shows the landscape end-of-live page with the same lazy flow as the portrait component. The
 * ViewStub stored by onCreate is inflated once, on the first showAnchorInfo or showLiveStats call.
 * The landscape layout is used, with LandscapeBlurTransformer for the cover and the Landscape
 * click listeners, each of which receives this component and can read the DorroRoListener through
 * getListener. Unlike the portrait page, the duration text shows liveTime alone, without a label.
 */
package com.tencent.ilive.anchorfinishpagecomponent;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.image2.DisplayOptions;
import dorroro.ui.LandscapeBlurTransformer;
import dorroro.ui.LandscapeCloseClickListener;
import dorroro.ui.LandscapeReplayClickListener;
import dorroro.ui.LandscapeShareClickListener;
import com.tencent.videolivekaibo.R;

import dorroro.ui.OverItemAdapter;
import dorroro.ui.ViewIds;
import app.live.ui.anchorfinishinterface.DorroRoListener;
import app.live.ui.anchorfinishinterface.DorroRoPageComponent;
import app.live.ui.anchorfinishinterface.LiveOverData;

/**
 * 横屏结束页组件
 *
 */
public class DorroRoPageLandscapeComponentImpl extends UIBaseComponent implements DorroRoPageComponent {

    public ViewStub viewStub;
    /**
     * Null until the first show call. hideMoreDetail and hideTimeAndGrid dereference it, so they
     * need an earlier show call.
     */
    public View contentView;
    public DorroRoListener listener;

    @Override
    public void showAnchorInfo(LiveOverData liveOverData) {
        ensureViewInflated();
        fillAnchorInfo(liveOverData);
    }

    @Override
    public void showLiveStats(LiveOverData liveOverData) {
        ensureViewInflated();
        fillLiveStats(liveOverData);
    }

    @Override
    public void hideMoreDetail() {
        contentView.findViewById(ViewIds.live_over_more_detail).
                setVisibility(View.GONE);

        contentView.findViewById(ViewIds.live_over_more_detail_ic).
                setVisibility(View.GONE);
    }

    @Override
    public void hideTimeAndGrid() {
        contentView.findViewById(ViewIds.live_over_time_more).
                setVisibility(View.GONE);

        contentView.findViewById(ViewIds.live_over_grid).
                setVisibility(View.GONE);
    }

    public final void fillAnchorInfo(LiveOverData data) {
        TextView tv = (TextView) contentView.findViewById(ViewIds.live_over_anchor_nickname);
        tv.setText(data.nickname);
        // Cover loading is skipped for a null or empty URL, and so is the avatar below.
        if (TextUtils.isEmpty(data.coverUrl) == false) {
            loadCoverImage(data);
        }
        if (TextUtils.isEmpty(data.headerUrl) == false) {
            CircleImageView imgView =
                    (CircleImageView) contentView.findViewById(ViewIds.live_over_header);
            getImageLoader().displayImage(data.headerUrl, imgView);
        }
    }

    public final void loadCoverImage(LiveOverData data) {
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheOnDisk(true);
        builder.setCacheInMemory(true);
        // A new options object is built for each load, with the landscape blur applied as the
        // loader's post-processor.
        builder.setPostProcessor(new LandscapeBlurTransformer(this));
        DisplayOptions coverImageOption = builder.build();

        ImageView bgCoverImageView
                = (ImageView) contentView.findViewById(ViewIds.room_cover_background);
        getImageLoader().displayImageWithOptions
                (data.coverUrl, bgCoverImageView, coverImageOption);
    }

    public final void fillLiveStats(LiveOverData data) {
        TextView tv = (TextView) contentView.findViewById(ViewIds.live_over_time_long);
        // liveTime is shown as-is, with no label in front of it.
        tv.setText(data.liveTime);

        GridView grid = (GridView) contentView.findViewById(ViewIds.live_over_grid);
        // Three columns, so five items fill two rows, the second with two cells.
        grid.setNumColumns(3);
        OverItemAdapter adapter = new OverItemAdapter();
        adapter.setItems(data.items);
        grid.setAdapter(adapter);

    }

    public final void ensureViewInflated() {
        // Inflation happens once, because a ViewStub that has already been inflated has no parent
        // and throws on a second inflate.
        if (contentView != null) {
            return;
        }

        viewStub.setLayoutResource(R.layout.anchor_liveover_landscape_layout);

        contentView = viewStub.inflate();
        bindClickListeners();
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // The view passed to onCreate must be a ViewStub, or this cast throws ClassCastException.
        viewStub = (ViewStub) view;
    }

    public final void bindClickListeners() {
        // These lookups assume the landscape layout contains all three ids; a missing one makes
        // its setOnClickListener call fail on null.
        View closeBtn = contentView.findViewById(ViewIds.live_over_close);
        View shareBtn = contentView.findViewById(ViewIds.live_over_back);
        View moreDetailBtn = contentView.findViewById(ViewIds.live_over_more_detail);

        closeBtn.setOnClickListener(new LandscapeCloseClickListener(this));
        shareBtn.setOnClickListener(new LandscapeShareClickListener(this));
        moreDetailBtn.setOnClickListener(new LandscapeReplayClickListener(this));
    }

    @Override
    public void setListener(DorroRoListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the listener field, which is null until setListener is called.
     */
    public static DorroRoListener getListener(DorroRoPageLandscapeComponentImpl api) {
        return api.listener;
    }
}
