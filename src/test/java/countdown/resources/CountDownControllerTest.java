/*
 * Runs the countdown overlay end to end on Robolectric's main looper. show makes the root visible,
 * and the animation steps then run as the looper advances. Idling ten seconds of looper time lets
 * them all run. The callback counter then shows onFinish fired exactly once, checked together with
 * the finished flag and the hidden root.
 */
package countdown.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job F2: the 3-2-1 overlay runs its digits and the spread, then hides and reports its end once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownControllerTest {

    @Test
    public void digitsRunInTurnThenTheOverlayHidesAndReportsTheEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CountDownController controller = new CountDownController(activity, container);
        // A one-element array holds the count so the anonymous callback can increment it.
        final int[] finished = {0};
        controller.setCallback(new CountDownCallback() {
            @Override
            public void onFinish() {
                finished[0]++;
            }
        });

        controller.show();
        // getRootView is static and takes the controller, so the test reads the overlay root
        // without a view lookup.
        assertEquals(View.VISIBLE, CountDownController.getRootView(controller).getVisibility());
        assertEquals(0, finished[0]);
        // The looper has not advanced, so show alone neither finishes nor calls back.
        assertFalse(controller.finished);

        // three digits, each drawn, held and drawn again, then the spread
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Exactly one callback arrives for the whole sequence, not one per digit.
        assertEquals(1, finished[0]);
        assertTrue(controller.finished);
        assertEquals(View.GONE, CountDownController.getRootView(controller).getVisibility());
    }
}
