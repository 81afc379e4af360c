/*
 * Lays out chat seats in an inflated container, scaling each seat's source coordinates by the
 * ratio of item width to the width given to setSize. updateModules creates one SeatHolder per seat
 * on its first call and then reuses holders by index, binding avatar, blurred background, name and
 * mute label. computeSeatRect tracks the highest seat top and the lowest seat bottom, which
 * setMaskVisible uses to size the two masks around the seats. Video containers are looked up by
 * uid string, and showRoomInfo sets a seat's status label from its mute flag and volume.
 */
package com.tencent.ilive.chataudienceseatcomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image2.DisplayOptions;
import app.image2.ImageLoader;
import app.common.DisplayUtils;
import e.n.e.fenrerix.view.FenreRixView;
import app.live.ui.seat.SeatInfo;
import app.seat.apply.SeatBlurTransform;
import app.seat.apply.SeatClickListener;
import app.seat.apply.SeatLayoutIds;
import app.seat.apply.SeatSizeUpdater;
import app.seat.apply.StringRes2;
import app.seat.apply.ViewIdRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseSeatComponentImpl extends UIBaseComponent implements FenreRixView {
    public Context context;
    public PrepareListener seatCallback;
    public View rootView;
    public View topMask;
    public View bottomMask;
    public FrameLayout seatList;
    public int itemWidth;
    public int itemHeight;
    public int screenWidth;
    public int screenHeight;
    /**
     * Ratio of item width to the width given to setSize. It stays 0 until setSize runs, and a
     * scale of 0 makes every seat rect zero-sized.
     */
    public float scale = 0.0F;
    public List<SeatHolder> seats;
    /**
     * Smallest seat top and largest seat bottom seen by computeSeatRect. Starting at
     * Integer.MAX_VALUE and 0 lets the first rect set both; afterwards minTop can only shrink and
     * maxBottom can only grow.
     */
    public int minTop;
    public int maxBottom;
    /**
     * False until updateModules first runs with a non-null list; while it is false every entry
     * gets a new holder.
     */
    public boolean seatsBound;

    public BaseSeatComponentImpl() {
        this.minTop = Integer.MAX_VALUE;
        this.maxBottom = 0;
        this.seatsBound = false;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static int setItemWidth(BaseSeatComponentImpl impl, int itemWidth) {
        impl.itemWidth = itemWidth;
        return itemWidth;
    }

    public static int setItemHeight(BaseSeatComponentImpl impl, int itemHeight) {
        impl.itemHeight = itemHeight;
        return itemHeight;
    }

    public static View getInflatedView(BaseSeatComponentImpl impl) {
        return impl.rootView;
    }

    @Override
    public ViewGroup getContainer(String uid) {
        // Returns null for an empty uid, before any seats exist, or when no holder's uid prints as
        // the given string.
        if (!TextUtils.isEmpty(uid) && this.seats != null) {
            Iterator iterator = this.seats.iterator();

            while (iterator.hasNext()) {
                SeatHolder item = (SeatHolder)iterator.next();

                if (uid.equals(String.valueOf(item.uid))) {
                    return item.videoContainer;
                }
            }
        }

        return null;
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        if (this.seatList != null) {
            // Hiding uses INVISIBLE, so it keeps the list's layout space. Hiding
            // also hides both masks.
            this.seatList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        if (!visible) {
            this.setMaskVisible(false);
        }

    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        this.context = rootView.getContext();
        // The root view must be a ViewStub; any other type fails this cast with
        // ClassCastException.
        ViewStub button = (ViewStub)rootView;
        button.setLayoutResource(SeatLayoutIds.chat_room_layout);
        this.rootView = button.inflate();
        this.seatList = (FrameLayout)this.rootView.findViewById(ViewIdRes.chat_room_seat_list_layout);
        this.topMask = this.rootView.findViewById(ViewIdRes.chat_room_top_mask);
        this.bottomMask = this.rootView.findViewById(ViewIdRes.chat_room_bottom_mask);
        // The size update is queued on the root view and runs on the UI thread after onCreate
        // returns.
        this.rootView.post(new SeatSizeUpdater(this));
    }

    /**
     * A non-positive itemWidth falls back to the device screen width from DisplayUtils.
     */
    public int getItemWidth() {
        return this.itemWidth <= 0 ? DisplayUtils.getScreenWidth(this.context) : this.itemWidth;
    }

    public abstract void onSeatClick(SeatInfo seatInfo);

    public final void setMaskVisible(boolean visible) {
        RelativeLayout.LayoutParams params;
        if (visible) {
            // Each mask is resized only when it goes from hidden to shown. Changes to minTop or
            // maxBottom therefore apply only after a hide, such as setLoadingVisible(false),
            // followed by another show.
            if (this.topMask != null && this.topMask.getVisibility() != View.VISIBLE) {
                this.topMask.setVisibility(View.VISIBLE);
                params = (RelativeLayout.LayoutParams)this.topMask.getLayoutParams();
                // -1 is MATCH_PARENT, so the top mask spans the full width and is as tall as the
                // highest seat top, covering the area above the seats.
                params.width = -1;
                params.height = this.minTop;
                this.topMask.setLayoutParams(params);
            }

            if (this.bottomMask != null && this.bottomMask.getVisibility() != View.VISIBLE) {
                params = (RelativeLayout.LayoutParams)this.bottomMask.getLayoutParams();
                params.width = -1;
                params.height = -1;
                // The bottom mask fills the rest of the parent, starting at the lowest seat
                // bottom.
                params.topMargin = this.maxBottom;
                this.bottomMask.setLayoutParams(params);
                this.bottomMask.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.topMask != null) {
                this.topMask.setVisibility(View.GONE);
            }

            if (this.bottomMask != null) {
                this.bottomMask.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        // Example: an item width of 1080 and a width of 720 give a scale of 1.5.
        this.scale = 1.0F * (float)this.getItemWidth() / (float)this.screenWidth;
    }

    @Override
    public void updateModules(List<SeatInfo> seatInfos) {
        if (seatInfos != null) {
            this.seatList.setVisibility(View.VISIBLE);
            int k = 0;

            for (int size = seatInfos.size(); k < size; ++k) {
                SeatInfo info = seatInfos.get(k);
                SeatHolder holder;
                // seatsBound is tested first so that seats, still null on the first call, is never
                // read. Later calls create holders only for indexes past the current list, and
                // holders beyond a shorter list keep their old state.
                if (!this.seatsBound || k >= this.seats.size()) {
                    holder = new SeatHolder();
                    if (this.seats == null) {
                        this.seats = new ArrayList();
                    }

                    RelativeLayout seat = (RelativeLayout) LayoutInflater.from(this.context).inflate(SeatLayoutIds.chat_room_seat_item, null);
                    holder.root = seat;
                    holder.videoContainer = (FrameLayout)holder.root.findViewById(ViewIdRes.video_container);
                    holder.avatarView = (CircleImageView)holder.root.findViewById(ViewIdRes.chat_audience_avatar_view);
                    holder.statusView = (TextView)holder.root.findViewById(ViewIdRes.chat_mute_view);
                    holder.nickNameView = (TextView)holder.root.findViewById(ViewIdRes.chat_audience_nick_name_view);
                    holder.applyView = (TextView)holder.root.findViewById(ViewIdRes.tv_chat_seat_apply);
                    holder.seatBgView = (ImageView)holder.root.findViewById(ViewIdRes.seat_bg_view);
                    // When the listener reports isFloatEnabled(), empty seats show the invite text
                    // instead of the layout default.
                    if (this.seatCallback != null && this.seatCallback.isFloatEnabled()) {
                        holder.applyView.setText(StringRes2.invite_seat);
                    }

                    // Position is computed only when a holder is created; reused holders keep
                    // their first rect.
                    Rect rect = this.computeSeatRect(info.x, info.y, info.width, info.height);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
                    params.topMargin = rect.top;
                    params.leftMargin = rect.left;
                    this.seatList.addView(holder.root, params);
                    this.seats.add(holder);
                } else {
                    holder = this.seats.get(k);
                }

                if (info.uid > 0L) {
                    // Avatar, background and name reload only when the seat's occupant changes;
                    // the mute label below is refreshed on every update.
                    if (holder.uid != info.uid) {
                        holder.avatarView.setVisibility(View.VISIBLE);
                        holder.nickNameView.setVisibility(View.VISIBLE);
                        holder.statusView.setVisibility(View.VISIBLE);
                        holder.applyView.setVisibility(View.GONE);
                        this.getImageLoader().displayImage(info.avatarUrl, holder.avatarView);
                        ImageLoader loader = this.getImageLoader();
                        String url = info.avatarUrl;
                        ImageView view = holder.seatBgView;
                        // The background reuses the avatar URL, decoded as RGB_565, cached in
                        // memory but not on disk, and post-processed by SeatBlurTransform.
                        DisplayOptions.Builder options = new DisplayOptions.Builder();
                        options.setBitmapConfig(Bitmap.Config.RGB_565);
                        options.setCacheOnDisk(false);
                        options.setCacheInMemory(true);
                        options.setPostProcessor(new SeatBlurTransform(this));
                        loader.displayImageWithOptions(url, view, options.build());
                        holder.nickNameView.setText(info.nickName);
                        holder.uid = info.uid;
                    }

                    if (info.muted != 0) {
                        holder.statusView.setText(StringRes2.muting);
                        holder.muted = true;
                    } else {
                        holder.statusView.setText("");
                        holder.muted = false;
                    }
                } else {
                    holder.seatBgView.setImageDrawable(null);
                    holder.avatarView.setVisibility(View.INVISIBLE);
                    holder.nickNameView.setVisibility(View.INVISIBLE);
                    holder.statusView.setVisibility(View.INVISIBLE);
                    holder.applyView.setVisibility(View.VISIBLE);
                    // Setting -1 marks the seat as empty, so the next occupant never matches and
                    // always triggers a full reload.
                    holder.uid = -1L;
                }

                // The listener is replaced on every update so that a click reports the latest
                // SeatInfo for that index.
                holder.root.setOnClickListener(new SeatClickListener(this, info));
            }

            // Masks are shown after the loop, so minTop and maxBottom already include every new
            // rect.
            this.setMaskVisible(true);
            this.seatsBound = true;
        }
    }

    public int getItemHeight() {
        return this.itemHeight <= 0 ? DisplayUtils.getScreenHeight(this.context) : this.itemHeight;
    }

    @Override
    public void showRoomInfo(String uids, long volume) {
        if (this.seats != null) {
            Iterator iterator = this.seats.iterator();

            while (iterator.hasNext()) {
                SeatHolder holder = (SeatHolder)iterator.next();

                // Only the holder whose uid prints as uids is changed. Muting takes priority over
                // volume; a volume above 15 shows the speaking label, and anything else clears the
                // label.
                if (uids.equals(String.valueOf(holder.uid))) {
                    if (holder.muted) {
                        holder.statusView.setText(StringRes2.muting);
                    } else if (volume > 15L) {
                        holder.statusView.setText(StringRes2.speaking);
                    } else {
                        holder.statusView.setText("");
                    }
                }
            }

        }
    }

    public final Rect computeSeatRect(int viewX, int viewY, int viewW, int viewH) {
        Rect rect = new Rect();
        // The offset centres the scaled screen vertically in the item. With scale 1.5, item height
        // 1920 and screen height 1280, the offset is (1920-1920)/2 = 0. viewY 100 and viewH 200
        // then give top 150-1 = 149 and bottom 449. viewX 200 and viewW 200 give left 299 and
        // right 599.
        rect.top = (this.getItemHeight() - (int)((float)this.screenHeight * this.scale)) / 2 + (int)((float)viewY * this.scale) - 1;
        rect.left = Math.round((float)viewX * this.scale) - 1;
        rect.bottom = rect.top + Math.round((float)viewH * this.scale);
        rect.right = rect.left + Math.round((float)viewW * this.scale);
        if (rect.top < this.minTop) {
            this.minTop = rect.top;
        }

        if (rect.bottom > this.maxBottom) {
            this.maxBottom = rect.bottom;
        }

        return rect;
    }

    @Override
    public void setListener(PrepareListener listener) {
        this.seatCallback = listener;
    }

    private static class SeatHolder {
        /**
         * 0 before the first bind, the occupant's uid once filled, and -1 when the seat is empty.
         */
        public long uid;
        public RelativeLayout root;
        public FrameLayout videoContainer;
        public CircleImageView avatarView;
        public TextView statusView;
        public TextView nickNameView;
        public TextView applyView;
        public ImageView seatBgView;
        /**
         * Kept so that showRoomInfo shows the muting label whatever the volume.
         */
        public boolean muted;

        public SeatHolder() {
            this.muted = false;
        }
    }
}
