/*
 * Shows a 300 dp wide dialog with a single start button; StartClickListener handles its clicks and
 * passes them to the StartListener given through setCallback.
 */
package chatroom.anchor.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DisplayUtils;
import app.report.bind.ViewBinder;
import app.live.widget.dialog.BaseDialog;

public class StartChatRoomDialog extends BaseDialog {
    public View rootView;
    public TextView startButton;
    public StartListener callback;

    public interface StartListener {
        void onStart();
    }

    /**
     * Read by StartClickListener at click time, so a callback set or replaced after the view
     * exists is still used.
     */
    public static StartListener getCallback(StartChatRoomDialog dialog) {
        return dialog.callback;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.dpToPx(getContext(), 300.0F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.dialog_chat_room_start, container, false);
        startButton = rootView.findViewById(ResourceIds.tv_start_chat_room);
        // The listener gets the dialog, not the callback, so a null callback at creation is not
        // fixed in place.
        startButton.setOnClickListener(new StartClickListener(this));
        ViewBinder.bind(StartChatRoomDialog.this, rootView);
        return rootView;
    }

    /**
     * May be null; clicks are then only reported and go no further.
     */
    public void setCallback(StartListener callback) {
        this.callback = callback;
    }
}
