package app.sensor;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.core.AppContext;

/** Job N1: shaking the device (a change of 6 or more between sampled readings) opens the debug page. */
@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    public int shakes;
    public ShakeDetector detector;

    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        detector = new ShakeDetector();
        detector.setListener(() -> shakes++);
    }

    public static SensorEvent event(float x, float y, float z) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, z}).build();
    }

    public void read(float x, float y, float z) {
        // Readings closer than 600 ms are skipped, so each one is made to look sampled.
        detector.lastUpdateTime = 0;
        detector.onSensorChanged(event(x, y, z));
    }

    @Test
    public void firstReadingNeverShakesAStrongChangeAfterItDoes() {
        read(20f, 20f, 20f);
        assertEquals(0, shakes);
        read(1f, 1f, 9.8f);
        assertEquals(1, shakes);
    }

    @Test
    public void smallChangesAndUnsampledReadingsAreNot() {
        read(1f, 1f, 9.8f);
        read(2f, 2f, 10f);
        assertEquals(0, shakes);
        // within 600 ms of the last sampled reading: ignored even when strong
        detector.lastUpdateTime = System.currentTimeMillis();
        detector.onSensorChanged(event(30f, 30f, 30f));
        assertEquals(0, shakes);
    }
}
