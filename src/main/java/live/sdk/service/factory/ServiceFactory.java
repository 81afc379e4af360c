package live.sdk.service.factory;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceScope;

import java.util.HashSet;
import java.util.Set;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import sdk.live.service.config.ServiceConfig;

/**
 * Builds the live SDK's services from the table given to init; the scope accessors ask it which
 * types they own and to create them.
 */
public class ServiceFactory {

    public static volatile ServiceConfig config;

    public static void init(ServiceConfig serviceConfig) {
        config = serviceConfig;
    }

    /**
     * The types registered for the scope; null before init.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set<Class<? extends LiveComponent>> getServiceTypes(ServiceScope scope) {
        ServiceConfig current = config;
        if (current == null) {
            return null;
        }
        return (Set) new HashSet<>(current.getServiceTypes(scope));
    }

    /**
     * Creates the service through its registered factory, handing it the accessor that will own
     * it, and runs its onCreate. Null when the type has no factory.
     */
    public static LiveComponent createService(Context context, Class<?> serviceType, ServiceContainer accessor) {
        ServiceConfig current = config;
        DownloaderFactory factory = current == null ? null : current.getFactory(serviceType);
        if (factory == null) {
            return null;
        }
        LiveComponent service = factory.create(accessor);
        if (service != null) {
            service.onCreate(context);
        }
        return service;
    }
}
