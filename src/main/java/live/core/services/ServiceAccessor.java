/*
 * Scoped service lookup with parent fallback. At construction each accessor loads from
 * ServiceFactory the types its scope owns. It creates those types on first request and caches
 * them, and passes any other type to its parent container. destroyServices tears down only the
 * services cached here.
 */
package live.core.services;

import android.content.Context;
import android.util.Log;

import com.tencent.livesdk.servicefactory.ServiceScope;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import live.sdk.service.factory.ServiceFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务访问器抽象类，按范围访问服务，当前范围没有的服务交给父访问器
 */
public abstract class ServiceAccessor implements ServiceContainer {
    public Context context;
    public ServiceContainer parentAccessor;


    public final Map<Class<? extends LiveComponent>,LiveComponent> services = new ConcurrentHashMap<>();

    /**
     * 该访问器访问的服务集合，只从当前访问器的服务列表中返回
     */
    public final Set<Class<? extends LiveComponent>> scopeServiceTypes = new HashSet<>();


    public ServiceAccessor(Context context,ServiceContainer parentAccessor){
        this.context = context;
        this.parentAccessor = parentAccessor;

        //加载当前域的服务
        loadScopeServices(getScope());

    }

    /**
     * 当前服务访问器的范围
     * @return 范围
     */
    public abstract ServiceScope getScope();


    @Override
    public <T> T getService(Class<T> clz){

        T instance = (T)services.get(clz);
        if (instance != null){
            return instance;
        }


        // Cached instances return without locking. For an in-scope type, a null from the factory
        // is returned without asking the parent and is retried on the next call. Out-of-scope
        // types go to the parent after the lock is released.
        synchronized (clz){
            instance = (T)services.get(clz);
            if (instance != null){
                return instance;
            }

            //遍历当前域服务列表
            if (scopeServiceTypes.contains(clz)){
                T t = (T) ServiceFactory.createService(context,clz,this);
                Log.i("ServiceAccessor"," create service:"+clz.getSimpleName());
                if (t != null) {
                    services.put((Class<? extends LiveComponent>) clz,(LiveComponent) t);
                }
                return t;
            }

        }

        //遍历所有父域服务
        if (null != parentAccessor){
            return parentAccessor.getService(clz);
        }

        return null;

    }



    @Override
    public <T> T get(Class<T> clz) {
        return getService(clz);
    }

    /**
     * The scope's types stay loaded, so a later getService creates fresh instances.
     */
    public void destroyServices(){
        for (LiveComponent service: services.values()){
            service.onDestroy();
        }

        services.clear();
    }


    /**
     * 加载当前访问器拥有的服务
     * @param serviceScope 服务范围
     */
    public final void loadScopeServices(ServiceScope serviceScope) {
        if (!scopeServiceTypes.isEmpty()){
            scopeServiceTypes.clear();
        }

        if (ServiceFactory.getServiceTypes(serviceScope) != null){
            scopeServiceTypes.addAll(ServiceFactory.getServiceTypes(serviceScope));
        }

    }

}
