/*
 * Tracks the phone's orientation from the platform orientation sensor. onCreate fetches the
 * SensorManager and the default orientation sensor, and startListening registers this object for
 * updates. Each onSensorChanged passes the latest angles through computeOrientation into the
 * orientation field, which getOrientation returns. onCreate must run before startListening or
 * stopListening, because both use the sensor manager it sets.
 */
package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;

import camera.source.impl.OrientationListener;

public class OrientationSensor implements PhoneOrientationServiceInterface, SensorEventListener {

    public final String tag = "PhoneOrientationService";
    public Orientation orientation = Orientation.PORTRAIT;
    public OrientationListener listener;
    public Sensor sensor;
    public SensorManager sensorManager;

    @Override
    public void onCreate(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    public void onDestroy() {
    }

    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public Orientation getOrientation() {
        return orientation;
    }

    @Override
    public void startListening() {
        // Events come at UI rate until stopListening unregisters this listener.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 屏幕方向
        orientation = computeOrientation(event.values);
    }

    public Orientation computeOrientation(float[] values) {
        Orientation result = Orientation.NO_DIRECTION;

        // Portrait needs values[0] within 45 of 0 or 180, values[1] within 45 of ±90, and
        // values[2] within 45 of 0. Otherwise values[2] within 45 of ±90 means landscape, and
        // anything else is NO_DIRECTION. For example, {10, 80, 5} is portrait, and {100, 0, 85} is
        // landscape because |85-90| = 5.
        if ((Math.abs(values[0] - 180) < 45 || Math.abs(values[0] - 0) < 45)
                && (Math.abs(values[1] - 90) < 45 || Math.abs(values[1] + 90) < 45)
                && Math.abs(values[2] - 0) < 45) {
            result = Orientation.PORTRAIT;
        } else if ((Math.abs(values[2] - 90) < 45 || Math.abs(values[2] + 90) < 45)) {
            result = Orientation.LANDSCAPE;
        }

        return result;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
