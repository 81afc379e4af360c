package app.live.ui.commonpages.devoption;

public class ValueCallbackAdapter implements InputDialogs.InputCallback {
    public final RoomListClickListener configHolder;

    public ValueCallbackAdapter(RoomListClickListener configHolder) {
        this.configHolder = configHolder;
    }

    // stores the received value as the text the next room list dialog starts with
    @Override
    public void onInput(String value) {
        // Each call overwrites the previous value for every reader, so the last value wins.
        PendingInput.pendingText = value;
    }
}
