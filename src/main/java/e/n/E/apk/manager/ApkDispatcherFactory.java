/*
 * Supplies the ApkDispatcher behind getInstance; create ignores any params.
 */
package e.n.E.apk.manager;

import app.core.factory.ObjectFactory;

public final class ApkDispatcherFactory extends ObjectFactory<ApkDispatcher> {
    @Override
    public ApkDispatcher create(Object... params) {
        return new ApkDispatcher();
    }


}
