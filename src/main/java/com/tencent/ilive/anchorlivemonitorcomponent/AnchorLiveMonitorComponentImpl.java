/*
 * Drives a live monitor overlay for the anchor. onCreate inflates a layout into the ViewStub root
 * and caches four child views. updateState posts each non-null state to the monitor view as a
 * MonitorUpdateTask. The update helpers write into those views: updateNetView picks a signal icon
 * and speed text from a network class and a quality score where lower is better, and
 * updateRecordView shows elapsed recording time. showWeakSignalTips rate-limits a toast through
 * lastToastTime.
 */
package com.tencent.ilive.anchorlivemonitorcomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.anchor.monitor.ui.ColorResources;
import app.anchor.monitor.ui.DrawableResources;
import app.anchor.monitor.ui.IdResources;
import app.live.component.monitor.LayoutResources;
import app.anchor.monitor.ui.MonitorUpdateTask;
import app.anchor.monitor.ui.StringResources;
import app.live.component.monitorapi.AnchorLiveMonitorComponent;
import app.live.component.monitorapi.LiveMonitorState;
import app.sytato.api.ToastProvider;

import java.util.Locale;

public class AnchorLiveMonitorComponentImpl extends UIBaseComponent implements AnchorLiveMonitorComponent {
    public Context context;
    /**
     * Wall-clock milliseconds of the last weak-signal toast. onCreate also sets it, so no toast
     * can appear in the first 10 seconds after creation.
     */
    public long lastToastTime = 0;
    public View monitorView;
    public ImageView netIcon;
    public TextView netText;
    public ImageView recordIcon;
    public TextView recordText;
    public ToastProvider toastManager;

    /**
     * Formats a millisecond duration as zero-padded HH:MM:SS, building the text right to left by
     * inserting each field at index 0. For 3,725,000 ms there are 3725 s, so seconds is 5; 62 min
     * gives minutes 2 and hours 1, and the result is "01:02:05". Zero and negative input return
     * all zeros.
     */
    public final String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00:00";
        }
        StringBuilder stringBuilder = new StringBuilder();
        long totalSeconds = duration / 1000;
        int seconds = (int) totalSeconds % 60;
        if (seconds >= 10) {
            stringBuilder.insert(0, String.valueOf(seconds));
        } else {
            stringBuilder.insert(0, "0" + String.valueOf(seconds));
        }
        stringBuilder.insert(0, ":");
        long totalMinutes = totalSeconds / 60;
        int minutes = (int) totalMinutes % 60;
        if (minutes >= 10) {
            stringBuilder.insert(0, String.valueOf(minutes));
        } else {
            stringBuilder.insert(0, "0" + String.valueOf(minutes));
        }
        stringBuilder.insert(0, ":");
        int hours = (int) (totalMinutes / 60) % 60;
        if (hours >= 10) {
            stringBuilder.insert(0, String.valueOf(hours));
        } else {
            stringBuilder.insert(0, "0" + String.valueOf(hours));
        }
        return stringBuilder.toString();
    }

    // Shows the weak signal toast at most once every 10 seconds.
    public final void showWeakSignalTips(int quality) {
        // Only a quality of 25 or worse qualifies. A context is required because the message comes
        // from a string resource.
        if (quality >= 25 && System.currentTimeMillis() - this.lastToastTime >= 10000 && this.context != null) {
            ToastProvider toastManager = this.toastManager;
            if (toastManager != null && toastManager.getToast() != null) {
                // The timestamp moves only when a toast is actually shown, so a missing provider
                // does not use up the 10-second window.
                this.lastToastTime = System.currentTimeMillis();
                this.toastManager.getToast().t(this.context.getString(StringResources.sign_weak_tips));
            }
        }
    }

    /**
     * Lower quality values mean a better link: 0–10 gives full, 11–20 mid, 21–30 weak, and above
     * 30 or the disconnected class (-2) gives no signal. For example, quality 15 with class 0
     * gives sign_mid.
     */
    public final int getSignalIcon(int netClass, int quality) {
        if (netClass == -2 || quality > 30) {
            return DrawableResources.sign_non;
        }
        if (quality <= 10) {
            return DrawableResources.sign_full;
        }
        if (quality <= 20) {
            return DrawableResources.sign_mid;
        }
        return DrawableResources.sign_week;
    }

    // netClass: -2 disconnected, -1 maximum speed, 0 speed in kB/s, 1 speed in MB/s
    public final void updateNetText(int netClass, float internetSpeed, int quality) {
        if (this.context != null && this.netText != null) {
            // Any other netClass keeps the previous text, but the colour below is still updated.
            switch (netClass) {
                case -2:
                    this.netText.setText(this.context.getString(StringResources.connect_break));
                    break;
                case -1:
                    this.netText.setText(this.context.getString(StringResources.max_speed) + this.context.getString(StringResources.MBps));
                    break;
                case 0:
                    // Locale.ENGLISH keeps a dot as the decimal separator, so a speed of 512.0
                    // shows as "512.0" followed by the kB/s unit string.
                    this.netText.setText(String.format(Locale.ENGLISH, "%.1f", new Object[]{Float.valueOf(internetSpeed)}) + this.context.getString(StringResources.kBps));
                    break;
                case 1:
                    this.netText.setText(String.format(Locale.ENGLISH, "%.1f", new Object[]{Float.valueOf(internetSpeed)}) + this.context.getString(StringResources.MBps));
                    break;
            }
            // Red marks a disconnected link or a quality above 20, the same point where
            // getSignalIcon drops below the mid icon.
            if (netClass == -2 || quality > 20) {
                this.netText.setTextColor(this.context.getResources().getColor(ColorResources.red));
            } else {
                this.netText.setTextColor(this.context.getResources().getColor(ColorResources.white));
            }
        }
    }

    public final void updateRecordView(boolean isRecord, long recordTime) {
        // A negative time leaves both views unchanged, while zero is shown as 00:00:00.
        if (recordTime >= 0) {
            TextView textView = this.recordText;
            if (textView != null) {
                textView.setText(formatDuration(recordTime));
            }
            ImageView imageView = this.recordIcon;
            if (imageView != null) {
                imageView.setImageResource(isRecord ? DrawableResources.record_point_red : DrawableResources.record_point);
            }
        }
    }

    public final void updateNetView(int netClass, int quality, float internetSpeed) {
        if (this.netIcon != null) {
            this.netIcon.setImageResource(getSignalIcon(netClass, quality));
        }
        updateNetText(netClass, internetSpeed, quality);
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        this.context = root.getContext();
        inflateMonitorView(root);
        this.lastToastTime = System.currentTimeMillis();
    }

    public final void inflateMonitorView(View parent) {
        // The root given to onCreate must be a ViewStub. inflate swaps it out of the hierarchy and
        // returns the inflated layout, and the four children are looked up in that layout.
        ViewStub stub = (ViewStub) parent;
        stub.setLayoutResource(LayoutResources.anchor_monitor_layout);
        this.monitorView = stub.inflate();
        this.recordIcon = (ImageView) this.monitorView.findViewById(IdResources.record_icon);
        this.recordText = (TextView) this.monitorView.findViewById(IdResources.record_text);
        this.netIcon = (ImageView) this.monitorView.findViewById(IdResources.net_icon);
        this.netText = (TextView) this.monitorView.findViewById(IdResources.net_text);
    }

    @Override
    public void updateState(LiveMonitorState state) {
        if (this.monitorView != null && state != null) {
            // Posting moves the update onto the monitor view's UI message queue, so state may come
            // from other threads. Calls made before onCreate, or with a null state, are dropped.
            this.monitorView.post(new MonitorUpdateTask(this, state));
        }
    }

    public void setToastManager(ToastProvider manager) {
        this.toastManager = manager;
    }

    /**
     * Static accessor for the inflated monitor view, which is null until onCreate has run.
     */
    public static View getMonitorView(AnchorLiveMonitorComponentImpl owner) {
        return owner.monitorView;
    }
}
