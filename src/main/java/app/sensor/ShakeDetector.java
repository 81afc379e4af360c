/*
 * Detects shakes from the accelerometer and reports them to a listener. Constructing an instance
 * registers it with the system sensor service. onSensorChanged then samples readings, measures how
 * far each sampled reading moved from the previous sampled one, and calls the listener when that
 * distance reaches 6. The listener must be set before a qualifying reading arrives.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.core.AppContext;
import app.trace.Trace;
import app.core.factory.ObjectFactory;

public class ShakeDetector implements SensorEventListener {
    public float lastX;
    public float lastY;
    public float lastZ;
    public OnShakeListener listener;
    public SensorManager sensorManager;
    public long lastUpdateTime;
    /**
     * getInstance returns whatever this provider's get yields, so replacing the provider changes
     * what callers receive.
     */
    public static ObjectFactory<ShakeDetector> provider = new SensorHelperFactory();

    public static ShakeDetector getInstance() {
        return provider.get();
    }

    public ShakeDetector() {
        // Registration happens during construction, so every new instance starts receiving sensor
        // events.
        registerSensor();
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void registerSensor() {
        sensorManager = (SensorManager) AppContext.getInstance().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long timeInterval = System.currentTimeMillis();
        // Evaluate at most one reading every 600 ms.
        if (timeInterval - lastUpdateTime < 600) {
            return;
        }
        // lastUpdateTime starts at 0, so the first event always passes the check above.
        lastUpdateTime = timeInterval;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float xAxis = x - lastX;
        float yAxis = y - lastY;
        float zAxis = z - lastZ;
        double speed = Math.sqrt(xAxis * xAxis + yAxis * yAxis + zAxis * zAxis);
        Trace.trace("DebugHelper","speed", "speed = " + speed);
        // For example, from a previous sample (1, 9, 1) to (5, 13, 3) the deltas are 4, 4, 2,
        // giving sqrt(36) = 6, which fires because 1*9*1 = 9 > 0.
        if (speed >= 6) {
            // The call is skipped when the previous sample's component product is not positive, so
            // the first sample, which is compared against zeros, never fires.
            if (lastX * lastY * lastZ > 0) {
                listener.onShake();
            }
        }
        // Only sampled readings are stored, so the next delta spans a gap of at least 600 ms.
        lastX = x;
        lastY = y;
        lastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        void onShake();
    }

}
