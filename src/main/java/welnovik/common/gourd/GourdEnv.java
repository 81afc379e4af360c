/*
 * Lazily creates a single process-wide environment that holds the host Context and a registry
 * mapping interface classes to Singleton factories. getService returns null until a factory is
 * registered for that exact class object. Once one is registered, it returns that factory's lazily
 * built instance.
 */
package welnovik.common.gourd;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import welnovik.common.gourd.utils.Singleton;

public class GourdEnv {
	public static final int sNestVersion = 209;
	public static volatile GourdEnv roachEnv;
	public final Map<Class, Singleton> services = new ConcurrentHashMap<Class, Singleton>();
	public Context hostContext;

	/**
	 * Double-checked locking; it depends on roachEnv being volatile so other threads see a fully
	 * built instance.
	 */
	public static GourdEnv getInstance() {
		if (null == roachEnv) {
			synchronized (GourdEnv.class) {
				if (null == roachEnv) {
					roachEnv = new GourdEnv();
				}
			}
		}
		return roachEnv;
	}

	public Context getHostContext() {
		return hostContext;
	}

	public Object getService(final Class serviceFace) {
		Singleton runner = services.get(serviceFace);
		if (null == runner) {
			return null;
		}
		return runner.get();
	}

	public void registerService(Class type, Singleton runner) {
		// Registering a class again replaces its earlier factory.
		services.put(type, runner);
	}

	public void setHostContext(Context hostContext) {
		this.hostContext = hostContext;
	}
}
