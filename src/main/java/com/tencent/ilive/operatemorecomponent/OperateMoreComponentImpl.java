/*
 * Drives the anchor's "more" action sheet: a ViewStub becomes an icon whose clicks open a portrait
 * list dialog or a landscape grid dialog. Each opening rebuilds one shared items list from
 * OperateItemsConfig for the room mode, adjusts the record and rate items, reapplies the rate
 * item's hidden state and appends the comment item if it was enabled. Both adapters wrap that same
 * list, so later visibility changes edit it in place and notify them. setDataSource must come
 * before show, since logging, mode and reporting all go through that data source.
 */
package com.tencent.ilive.operatemorecomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;

import app.live.api.report.EventBuilder;
import app.ui.actionsheet.MoreButtonClickListener;
import app.ui.actionsheet.OperateClickBinder;
import app.ui.actionsheet.OperateClickForwarder;
import app.ui.actionsheet.OperateItem;
import app.ui.actionsheet.OperateItemFlags;
import app.ui.actionsheet.OperateItemsConfig;
import app.ui.actionsheet.OperateMoreAdapter;
import app.ui.actionsheet.OperateMoreDataSource;
import app.ui.actionsheet.OperateMoreDialog;
import app.ui.actionsheet.LandscapeOperateMoreDialog;
import app.ui.actionsheet.OperateMoreRecyclerAdapter;
import app.ui.actionsheet.OperateMoreView;
import app.minicard.res.DrawableRes2;
import com.tencent.videolivekaibo.R;

import java.util.ArrayList;

public class OperateMoreComponentImpl extends UIBaseComponent implements OperateMoreView {

    public final String logTag = "OperateMoreComponentImpl";
    public final int itemSpanLarge = 4;
    public final int itemSpanMedium = 3;
    public final int itemSpanSmall = 2;
    public final int itemSpanMin = 1;

    public Context context;
    public OnOperateClick listener;
    public OperateMoreDataSource host;

    /**
     * One list shared by both adapters; it is cleared and refilled on every load rather than
     * replaced, so the adapters keep pointing at the current content.
     */
    public ArrayList<OperateItem> items = new ArrayList<>();
    public OperateMoreAdapter adapter;
    public OperateMoreRecyclerAdapter gridAdapter;
    /**
     * Set through setItemFlags; while null, updateRecordItem leaves the record item unchanged.
     */
    public OperateItemFlags moreConfig;

    //清晰度. 相关
    public OperateItem videoRateItem;
    /**
     * Position the rate item held when it was last removed, so showing it again puts it back in
     * the same place; starts at 0.
     */
    public int videoRateItemIndex;
    /**
     * Written by updateItemIcon and read by removeRateItem on every load, so a hidden rate item
     * stays hidden across reopenings.
     */
    public volatile boolean hideRateItem;

    //评论输入
    public OperateItem commentItem;

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // Kept for building the adapters later.
        context = view.getContext();
        ViewStub vs = (ViewStub) view;
        vs.setLayoutResource(R.layout.operate_more_icon);
        ImageView img = (ImageView) vs.inflate();
        img.setOnClickListener(new MoreButtonClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the click listener and empties the shared items list.
        listener = null;
        items.clear();
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    /**
     * Static accessor for the click listener; returns null before setOnOperateClick and after
     * onDestroy.
     */
    public static OnOperateClick getListener(OperateMoreComponentImpl impl) {
        return impl.listener;
    }




    @Override
    public void setDataSource(OperateMoreDataSource dataSource) {
        host = dataSource;
    }


    @Override
    public void setOnOperateClick(OnOperateClick listener) {
        this.listener = listener;
    }


    @Override
    public void show(FragmentActivity activity, boolean isLandscape, LiveRoomMode roomMode) {
        // Orientation alone picks the dialog; both paths reload the items first.
        host.getLogger().i(logTag, ("showMoreDialog-isLandscape=" + isLandscape));
        if (!isLandscape) {
            showPortraitDialog(activity, roomMode);
        } else {
            showLandscapeDialog(activity, roomMode);
        }
    }

    /**
     * 创建评论输入项，已创建时不重复创建.
     */
    @Override
    public void enableCommentItem() {
        // Calling again keeps the first item, so repeated calls never add a second comment entry.
        if (commentItem != null) {
            return;
        }
        OnOperateClick.OperateType type = OnOperateClick.OperateType.KEY_INPUT_COMMENT;
        commentItem = new OperateItem(type, DrawableRes2.ilive_operate_ic_input, "评论");
    }



    /**
     * 展示竖屏下的dialog.
     */
    public final void showPortraitDialog(FragmentActivity activity, LiveRoomMode roomMode) {
        // Items must be loaded before the dialog takes the adapter, since loadPortraitItems
        // creates it on first use.
        loadPortraitItems(roomMode);
        OperateMoreDialog dlg = new OperateMoreDialog();
        dlg.setLandscape(false);
        dlg.setAdapter(adapter);
        dlg.setListener(new OperateClickBinder(this));
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        dlg.show(ft, "operate_more_dialog");
    }

    public final void loadPortraitItems(LiveRoomMode roomMode) {
        // Clearing first keeps repeated openings from stacking copies of the same entries.
        items.clear();
        OperateItemsConfig itemsConfig = new OperateItemsConfig(roomMode);
        ArrayList<OperateItem> rawItems = itemsConfig.getItems(host, false);
        if (rawItems != null) {
            items.addAll(rawItems);
        }
        // Built once over the shared list and reused afterwards; each later load only refreshes
        // the list it already holds.
        if (adapter == null) {
            adapter = new OperateMoreAdapter(context, items);
        }
        adapter.setLandscape(false);
        for (OperateItem item : rawItems) {
            // Items are recognised by their display text, so the record and rate entries must keep
            // these exact labels.
            if ("录屏".equals(item.text)) {
                updateRecordItem(item);
            }
            if ("清晰度".equals(item.text)) {
                // Remembered so updateItemIcon can remove and reinsert this entry later.
                videoRateItem = item;
                applyRateLabel(item);
            }
        }
        // 更新更多列表的清晰度item.
        removeRateItem();
        // Runs after the rate removal, so the comment entry is last; for example [A, 清晰度, B] with
        // the rate item hidden stores index 1 and becomes [A, B, 评论].
        addCommentItem();

    }

    public final void addCommentItem() {
        if (commentItem != null) {
            items.add(commentItem);
        }
    }


    /**
     * Same steps as the portrait path, with the grid adapter and an OperateClickForwarder in place
     * of the list adapter and binder.
     */
    public final void showLandscapeDialog(FragmentActivity activity, LiveRoomMode roomMode) {
        loadLandscapeItems(roomMode);
        LandscapeOperateMoreDialog dlg = new LandscapeOperateMoreDialog();
        dlg.setAdapter(gridAdapter);
        dlg.setCallback(new OperateClickForwarder(this));
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        dlg.show(ft, "operate_more_dialog");
    }

    public final void loadLandscapeItems(LiveRoomMode roomMode) {
        items.clear();
        OperateItemsConfig itemsConfig = new OperateItemsConfig(roomMode);
        // Differs from the portrait load only in asking the config for landscape items and using
        // the grid adapter, which gets no setLandscape call.
        ArrayList<OperateItem> rawItems = itemsConfig.getItems(host, true);
        if (rawItems != null) {
            items.addAll(rawItems);
        }
        if (gridAdapter == null) {
            gridAdapter = new OperateMoreRecyclerAdapter(context, items);
        }
        for (OperateItem item : rawItems) {
            if ("录屏".equals(item.text)) {
                updateRecordItem(item);
            }
            if ("清晰度".equals(item.text)) {
                videoRateItem = item;
                applyRateLabel(item);
            }
        }
        //更新清晰度  更多列表的清晰度item.
        removeRateItem();
        addCommentItem();
    }

    public final void removeRateItem() {
        // No rate item has been seen yet, so there is nothing to hide.
        if (videoRateItem == null) {
            host.getLogger().i(logTag, "shouldHideRateItem videoRateItem == null");
            return;
        }

        // Nothing happens while the rate item is meant to be visible.
        if (hideRateItem) {
            int index = items.indexOf(videoRateItem);
            if (index != -1) {
                // The index is saved before removal so updateItemIcon can reinsert at the same
                // position; if the item is already absent, the saved index is left as it was.
                videoRateItemIndex = index;
                items.remove(videoRateItem);
            } else {
                host.getLogger().i(logTag, "setSingleItemVisibility videoRateItemIndex == -1 return");
                return;
            }
            // Both adapters share the items list, so both are notified here.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }
        }
    }


    public final void updateRecordItem(OperateItem item) {
        if (item == null) {
            return;
        }
        if (moreConfig == null) {
            return;
        }
        // visible picks the recording icon over the plain record icon, and enabled alone decides
        // the red dot.
        if (moreConfig.visible) {
            item.iconRes = DrawableRes2.op_btn_recording;
        } else {
            item.iconRes = DrawableRes2.op_more_record_btn;
        }

        if (moreConfig.enabled) {
            item.showRedDot = true;
        } else {
            item.showRedDot = false;
        }
    }


    /**
     * 更新更多列表中某一项的显隐.
     *
     * @param type
     * @param visibility 0-显示 其他:隐藏
     */
    @Override
    public void updateItemIcon(OnOperateClick.OperateType type, int visibility) {
        // Only the rate item type is handled; any other type is ignored.
        if (type.equals(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE)) {
            host.getLogger().i(logTag, "setSingleItemVisibility KEY_CHANGE_VIDEO_RATE "+visibility);
            if (visibility == 0) {
                hideRateItem = false;
            } else {
                hideRateItem = true;
            }
            if (!hideRateItem) {
                if (videoRateItem == null) {
                    host.getLogger().i(logTag, "setSingleItemVisibility videoRateItem == null");
                } else {
                    // The contains check prevents a second copy; for example with saved index 1,
                    // [A, B, 评论] becomes [A, 清晰度, B, 评论].
                    if (!items.contains(videoRateItem)) {
                        if (videoRateItemIndex >= 0) {
                            items.add(videoRateItemIndex, videoRateItem);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            if (gridAdapter != null) {
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                // Hiding goes through the same removal used on load, which records the index for a
                // later show.
                removeRateItem();
            }
        }//只更改了这一个type 的显隐


    }


    /**
     * @param item 清晰度
     */
    public final void applyRateLabel(OperateItem item) {
        // Modes 1 to 4 choose the flow, standard, high and super icons; any other mode keeps the
        // icon the config gave.
        int mode = host.getMode();
        switch (mode) {
            case 1:
                item.iconRes = DrawableRes2.change_video_rate_flow;
                break;
            case 2:
                item.iconRes = DrawableRes2.change_video_rate_standard;
                break;
            case 3:
                item.iconRes = DrawableRes2.change_video_rate_high;
                break;
            case 4:
                item.iconRes = DrawableRes2.change_video_rate_super;
                break;
        }

        // An exposure event carrying the current mode is sent each time this runs, which is once
        // per load that contains the rate item.
        EventBuilder eventBuilder = host.getDataReporter().newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("definition");
        eventBuilder.setMessage("清晰度");
        eventBuilder.setKey("view");
        eventBuilder.setValue("曝光");
        eventBuilder.addKeyValue("zt_int1",host.getMode());//当前清晰度

        eventBuilder.send();

    }


    public void reportOperateClick(OnOperateClick.OperateType type) {
        // Only beauty, filter, mirror, camera, admin and admin history clicks send an event; every
        // other type falls through with no report.
        switch (type) {
            case BEAUTY://美颜
                EventBuilder eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("beauty");
                eventBuilder.setMessage("美颜");
                eventBuilder.setKey("click");
                eventBuilder.setValue("美颜按钮点击一次");
                eventBuilder.send();
                break;
            case FILTER://滤镜
                eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("filter");
                eventBuilder.setMessage("滤镜");
                eventBuilder.setKey("click");
                eventBuilder.setValue("滤镜tab点击一次");
                eventBuilder.send();
                break;
            case MIRROR://镜像
                eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("mirror");
                eventBuilder.setMessage("镜像");
                eventBuilder.setKey("click");
                eventBuilder.setValue("镜像按钮点击一次");
                eventBuilder.send();
                break;
            case CAMERA://摄像头
                eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("camera");
                eventBuilder.setMessage("镜头");
                eventBuilder.setKey("click");
                eventBuilder.setValue("镜头翻转按钮点击一次");
                eventBuilder.send();
                break;
            case ADMIN://管理员
                eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("manager");
                eventBuilder.setMessage("管理员");
                eventBuilder.setKey("click");
                eventBuilder.setValue("管理员按钮点击一次");
                eventBuilder.send();
                break;
            case ADMIN_HISTORY://管理员历史
                eventBuilder = host.getDataReporter().newEvent();
                eventBuilder.setTag("room_page");
                eventBuilder.setSubCategory("直播间");
                eventBuilder.setName("manager_history");
                eventBuilder.setMessage("管理历史");
                eventBuilder.setKey("click");
                eventBuilder.setValue("管理历史按钮点击一次");
                eventBuilder.send();
                break;
        }

    }


    @Override
    public void setItemFlags(OperateItemFlags flags) {
        // Read by updateRecordItem on each load; changing it does not update a list that is
        // already open.
        moreConfig = flags;
    }

}
