/*
 * A sticker panel component. onCreate builds a dialog, gets a StickerViewModel scoped to the
 * activity, and creates a StickerPanel inflated into the root view, with a StickerController built
 * from the host's stat reporter. onShow re-shows the existing dialog if it has one, or creates and
 * shows a new one, and then pushes the bound data source's sticker map into the view model.
 * setLoading toggles the panel's visibility, and onHide releases it. setHost must run before
 * onCreate, because host is dereferenced there.
 */
package com.tencent.ilive.livestickercomponent;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.ilive.uicomponent.UIBaseComponent;

import e.n.e.sticker.StickerController;
import e.n.e.sticker.StickerQueryHandler;
import e.n.e.sticker.StickerSelectHandler;
import bratanix.ui.listener.OnStickerActionListener;
import app.sticker.flags.StickerPanel;
import sticker.ui.StickerPanelDialog;
import sticker.viewmodel.StickerViewModel;
import room.service.RoomServices;
import room.service.StickerDataComponent;

import java.util.List;
import java.util.Map;

public class BrataNixPanelComponentImpl extends UIBaseComponent implements StickerDataComponent {
    public StickerPanel controller;
    public StickerPanelDialog dialog;
    public Context context;
    public RoomServices host;
    public StickerDataSource listener;
    public StickerViewModel viewModel;

    /**
     * 贴纸选择面板的监听
     */
    public final OnStickerActionListener dialogListener = new StickerSelectHandler(this);

    /**
     * 贴纸面板控制相关接口的回调
     */
    public final StickerPanel.PanelCallback controllerCallback = new StickerQueryHandler(this);

    @Override
    public void onHide() {
        if (controller == null) {
            return;
        }
        // The controller reference is kept after release, so later setLoading calls still reach
        // it.
        controller.release();
    }

    @Override
    public void onShow() {
        // The dialog built in onCreate has no inner Dialog until it is first shown through the
        // fragment manager. So the first onShow falls through to building and showing a new one.
        if (dialog != null && dialog.getDialog() != null) {
            dialog.getDialog().show();
        } else {
            dialog = new StickerPanelDialog(dialogListener);
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "StickerComponentImpl");
        }


        // The map is pushed on every show, so data-source changes made since the last show reach
        // the view model.
        if (null != listener && null != viewModel) {
            Map<String, List<StickerItem>> map = listener.getStickerMap();
            viewModel.setStickerMap(map);
        }
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        context = rootView.getContext();

        dialog = new StickerPanelDialog(dialogListener);

        // Scoped to the activity, so the same instance survives configuration changes and is
        // shared with anything else in that activity that requests it.
        viewModel = new ViewModelProvider((FragmentActivity) context).get(StickerViewModel.class);

        // host must already be set via setHost, or this throws NullPointerException.
        controller = new StickerPanel(controllerCallback, new StickerController(host.getStatReporter()));
        controller.inflateView(rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setLoading(boolean show) {
        if (controller == null) {
            return;
        }
        controller.setVisible(show);
    }

    public void setHost(RoomServices model) {
        host = model;
    }

    @Override
    public void bindDataSource(StickerDataSource listener) {
        this.listener = listener;
    }
}
