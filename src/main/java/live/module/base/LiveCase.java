/*
 * Base for live cases. It holds the ServiceContainer passed at construction and a Context set
 * later, and resolves LiveComponent services through that container. release nulls both, so
 * findModule cannot be used after it.
 */
package live.module.base;

import android.content.Context;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;

public abstract class LiveCase {
    public Context context;
    public ServiceContainer module;

    public LiveCase(ServiceContainer module) {
        this.module = module;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void release() {
        this.context = null;
        this.module = null;
    }

    public <T extends LiveComponent> T findModule(Class<T> cls) {
        return this.module.getService(cls);
    }
}
