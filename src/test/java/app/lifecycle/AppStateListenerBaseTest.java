package app.lifecycle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AppStateListenerBaseTest {

    static class Recorder extends AppStateListenerBase.ConfigResetCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onPrivacyPolicyChanged(boolean isStart) {
            events.add("policy " + isStart);
        }

        @Override
        public void onPrivacyAccepted() {
            events.add("accepted");
        }

        @Override
        public void onPrivacyRevoked() {
            events.add("revoked");
        }

        @Override
        public void onConfigReset() {
            events.add("reset");
        }

        @Override
        public void onForeground() {
            events.add("foreground");
        }
    }

    @Test
    public void consentChangesReachCallbacksOnce() {
        AppStateListenerBase state = new AppStateListenerBase(null);
        Recorder recorder = new Recorder();
        state.addConfigResetCallback(recorder);

        state.setLoggedIn(true);
        state.setLoggedIn(true);
        state.setLoggedIn(false);

        assertEquals("[policy true, accepted, reset, policy false, revoked, reset]", recorder.events.toString());
    }

    @Test
    public void removedCallbackHearsNothing() {
        AppStateListenerBase state = new AppStateListenerBase(null);
        Recorder recorder = new Recorder();
        state.addListener(recorder);
        state.onAppForeground();
        state.removeListener(recorder);
        state.onAppForeground();

        assertEquals("[foreground]", recorder.events.toString());
    }
}
