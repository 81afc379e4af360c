package app.live.ui.commonpages.devoption;

public class ValueCallbackAdapter implements ConfigRoller.StringCallback {
    public final ConfigHolder configHolder;

    public ValueCallbackAdapter(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    // stores the received value in a shared static field
    @Override
    public void onValue(String value) {
        // Each call overwrites the previous value for every reader, so the last value wins.
        ReceivedValue.value = value;
    }
}
