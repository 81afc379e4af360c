/*
 * Runs one monitor update task directly against a bare component whose monitor view starts hidden.
 * It checks that the task shows the view and renders the state's timestamp as a live duration.
 */
package app.anchor.monitor.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilive.anchorlivemonitorcomponent.AnchorLiveMonitorComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.live.component.monitorapi.LiveMonitorState;

/** Job F9 (stream stats): a monitor state shows the live duration that the module copied into it. */
@RunWith(RobolectricTestRunner.class)
public class MonitorUpdateTaskTest {

    @Test
    public void showsMonitorAndLiveDuration() {
        Context context = RuntimeEnvironment.getApplication();
        AnchorLiveMonitorComponentImpl component = new AnchorLiveMonitorComponentImpl();
        component.monitorView = new FrameLayout(context);
        // Starting hidden lets the first assertion show that run() made the view visible.
        component.monitorView.setVisibility(View.GONE);
        component.recordText = new TextView(context);
        LiveMonitorState state = new LiveMonitorState();
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s, shown below as 01:02:05.
        state.timestamp = 3725000L;
        state.jitterValue = 0;
        state.packetCount = 5;
        state.frameRate = 1.5f;

        new MonitorUpdateTask(component, state).run();

        assertEquals(View.VISIBLE, component.monitorView.getVisibility());
        assertEquals("01:02:05", component.recordText.getText().toString());
    }
}
