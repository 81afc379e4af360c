/*
 * Carries the creating factory and service container into a ContextComponent. It implements
 * VideoStateMarker but defines no methods of its own.
 */
package app.wiring.context;

import app.videostate.listener.VideoStateMarker;
import app.core.ServiceContainer;

/**
 * 入参内部类
 */
public class ContextHolder implements VideoStateMarker {

    public final ContextFactory factory; // 外部类
    public final ServiceContainer resolver;

    public ContextHolder(ContextFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

}
