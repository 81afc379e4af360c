/*
 * Holds a countdown overlay that starts at 3: onCreate inflates the countdown layout into the
 * stub, keeps it hidden and caches its root, text and mark views. countDownTask is built with this
 * component, and the static accessors, including decrementCountDown, expose the fields to code
 * that holds only the owner reference. getView and getViewModel return null.
 */
package com.tencent.ilive.recordcomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.common.TaskScheduler;
import app.live.ids.CountdownTask;
import app.live.ids.LiveIds;
import com.tencent.videolivekaibo.R;
import room.admin.api.RoomAdminChangeListener;
import room.admin.api.RoomAdminUiCallbacks;

public class RecordComponentImpl extends UIBaseComponent implements RoomAdminUiCallbacks,
        TaskScheduler.LifecycleListener {

    public int countDown = 3;
    public View countDownRoot;
    public View markView;
    public RoomAdminChangeListener listener;

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);

        // If contentView is not a ViewStub, nothing is inflated and every view field stays null,
        // so the view accessors then return null.
        if (contentView instanceof ViewStub) {
            ViewStub stub = (ViewStub) contentView;
            stub.setLayoutResource(R.layout.count_down_view);
            countDownView = stub.inflate();

            // The overlay starts hidden right after inflation.
            countDownView.setVisibility(View.GONE);
            countDownRoot = countDownView.findViewById(LiveIds.count_down_root);
            countDownText = countDownView.findViewById(LiveIds.count_down_text);
            markView = countDownView.findViewById(LiveIds.tencentlive_mark_view);
        }
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    public View countDownView;
    public TextView countDownText;

    /**
     * Field initialisers run during construction, so this task is built before onCreate has set
     * any view field.
     */
    public Runnable countDownTask = new CountdownTask(this);

    public static int getCountDown(RecordComponentImpl owner) {
        return owner.countDown;
    }

    public static View getCountDownRoot(RecordComponentImpl owner) {
        return owner.countDownRoot;
    }

    public static View getMarkView(RecordComponentImpl owner) {
        return owner.markView;
    }

    public static RoomAdminChangeListener getListener(RecordComponentImpl owner) {
        return owner.listener;
    }

    /**
     * This is a post-decrement: it returns the value before subtracting, so with countDown at 3 it
     * returns 3 and leaves 2.
     */
    public static int decrementCountDown(RecordComponentImpl owner) {
        return owner.countDown--;
    }

    public static View getCountDownView(RecordComponentImpl owner) {
        return owner.countDownView;
    }

    public static TextView getCountDownText(RecordComponentImpl owner) {
        return owner.countDownText;
    }
}
