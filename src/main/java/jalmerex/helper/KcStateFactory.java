/*
 * Factory whose create ignores its arguments and builds a new KcStateDispatcher.
 */
package jalmerex.helper;

import app.core.factory.ObjectFactory;

public final class KcStateFactory extends ObjectFactory<KcStateDispatcher> {

    @Override
    public KcStateDispatcher create(Object... args) {
        return new KcStateDispatcher();
    }
}
