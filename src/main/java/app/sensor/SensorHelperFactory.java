/*
 * Factory behind ShakeDetector.getInstance; create ignores its arguments and builds a new
 * detector.
 */
package app.sensor;

import app.core.factory.ObjectFactory;

public final class SensorHelperFactory extends ObjectFactory<ShakeDetector> {
    @Override
    public ShakeDetector create(Object... arg) {
        return new ShakeDetector();
    }
}
