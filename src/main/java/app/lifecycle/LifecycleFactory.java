/*
 * create ignores its arguments and returns a new JalmeRexManager constructed with null.
 */
package app.lifecycle;

import app.core.factory.ObjectFactory;

public final class LifecycleFactory extends ObjectFactory<JalmeRexManager> {
    @Override
    public JalmeRexManager create(Object... objArr) {
        return new JalmeRexManager(null);
    }
}
