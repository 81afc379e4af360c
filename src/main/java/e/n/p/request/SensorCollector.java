/*
 * Gets one accelerometer reading on the main thread. start finds the sensor, registers this
 * listener with a main-looper handler and posts a three-second timeout to that same handler. A
 * reading with three values, the timeout, or a failure in start all end in finish, where the done
 * flag admits only the first. finish then drops the handler's pending posts and unregisters the
 * listener, so later events are ignored.
 */
package e.n.p.request;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes one reading of the accelerometer and hands it to the callback as "x,y,z"; false with the
 * reason when the device has no accelerometer, registering fails or no reading comes within the
 * time limit. The callback is called once.
 */
public class SensorCollector implements SensorEventListener {

    public static final long TIMEOUT_MS = 3000;

    public SensorManager sensorManager;
    public SensorCallback callback;
    public final AtomicBoolean done = new AtomicBoolean(false);
    /**
     * Readings and the timeout both arrive on the main thread through this handler. The atomic
     * flag also covers finish calls made from start, which may run on another thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void start(Context context, SensorCallback callback) {
        this.callback = callback;
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor == null) {
                finish(false, "no sensor");
                return;
            }
            if (!sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, handler)) {
                finish(false, "register failed");
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish(false, "timeout");
                }
            }, TIMEOUT_MS);
        } catch (Throwable e) {
            finish(false, e.toString());
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading with fewer than three values is skipped and leaves the timeout armed.
        if (event == null || event.values == null || event.values.length < 3) {
            return;
        }
        finish(true, event.values[0] + "," + event.values[1] + "," + event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void finish(boolean result, String msg) {
        if (!done.compareAndSet(false, true)) {
            return;
        }
        // Passing null removes every queued callback and message of this handler, the pending
        // timeout included.
        handler.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (callback != null) {
            callback.onResult(result, msg);
        }
    }
}
