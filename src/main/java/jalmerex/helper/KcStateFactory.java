package jalmerex.helper;

import app.base.framework.core.common.pattern.ObjectFactory;

/**
 * Builds the dispatcher that KcStateDispatcher.getInstance gets through factory.get().
 */
public final class KcStateFactory extends ObjectFactory<KcStateDispatcher> {

    @Override
    public KcStateDispatcher create(Object... args) {
        return new KcStateDispatcher();
    }
}
