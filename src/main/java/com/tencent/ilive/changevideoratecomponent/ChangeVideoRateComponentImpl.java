/*
 * Shows a video rate picker dialog on each refresh and dismisses it on release. The dialog is
 * filled with the options and logger stored by the setters and shown through the context captured
 * in onCreate. Its ChangeVideoRateListener receives this component, while the action listener is
 * kept for getActionListener. onCreate and setLoggerHolder must both run before refresh.
 */
package com.tencent.ilive.changevideoratecomponent;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.seat.api.ChatSeatCallback;
import app.seat.api.SeatLoggerHolder;
import app.seat.api.model.SeatActionListener;
import app.seat.api.model.VideoRateOption;
import app.minicard.res.ChangeVideoRateListener;
import video.rate.ui.VideoRateDialog;

import java.util.ArrayList;

public class ChangeVideoRateComponentImpl extends UIBaseComponent implements ChatSeatCallback {
    public SeatLoggerHolder loggerHolder;
    public VideoRateDialog rateDialog;
    public ArrayList<VideoRateOption> rates;
    public SeatActionListener rateCallback;
    public Context context;

    public ChangeVideoRateComponentImpl() {
    }

    public static SeatActionListener getActionListener(ChangeVideoRateComponentImpl impl) {
        return impl.rateCallback;
    }

    @Override
    public void release() {
        // The null check lets release run before any refresh or twice in a row; clearing the field
        // drops the reference to the dismissed dialog.
        if (rateDialog != null) {
            rateDialog.dismiss();
            rateDialog = null;
        }
    }

    @Override
    public void refresh() {
        // Each refresh builds and shows a new dialog. Any earlier dialog is dismissed before
        // the field is overwritten. loggerHolder must be set first, and context must be a
        // FragmentActivity from onCreate.
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        rateDialog = new VideoRateDialog();
        rateDialog.setItems(rates);
        rateDialog.setLogger(loggerHolder.getLogger());
        rateDialog.setListener(new ChangeVideoRateListener(this));
        rateDialog.show(((FragmentActivity)this.context).getSupportFragmentManager(), "");
    }

    @Override
    public void onCreate(View bnView) {
        super.onCreate(bnView);
        // Only the context is kept; refresh later casts it to FragmentActivity to reach the
        // fragment manager.
        context = bnView.getContext();
    }

    @Override
    public void setLoggerHolder(SeatLoggerHolder logger) {
        this.loggerHolder = logger;
    }

    @Override
    public void setRateOptions(ArrayList<VideoRateOption> rates) {
        // The list reference is stored as passed and handed to the next dialog built in refresh.
        this.rates = rates;
    }

    @Override
    public void setActionListener(SeatActionListener callback) {
        this.rateCallback = callback;
    }
}
