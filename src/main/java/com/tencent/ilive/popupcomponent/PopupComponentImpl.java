/*
 * Gives popups a Context and an OptionAdapter: onCreate takes the Context from the content view
 * and builds the adapter with it. getView and getViewModel return null, so this component supplies
 * no view or view model of its own.
 */
package com.tencent.ilive.popupcomponent;

import android.content.Context;
import android.view.View;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.listitem.ListItemListener;
import app.listitem.ListItemModel;
import app.listitem.OuterUIComponent;
import e.n.e.res.option.OptionAdapter;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PopupComponentImpl extends UIBaseComponent implements OuterUIComponent {

    public Context context;

    public ArrayList<ListItemModel> pendingPopups = new ArrayList<>();

    public OptionAdapter popupHelper;

    /**
     * A ConcurrentLinkedQueue can be offered to and polled from several threads without external
     * locking.
     */
    public ConcurrentLinkedQueue<ListItemListener> popupQueue = new ConcurrentLinkedQueue<>();


    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        context = contentView.getContext();
        // popupHelper needs context, so it is built only after context is assigned on the line
        // above.
        popupHelper = new OptionAdapter(context);
    }
}
