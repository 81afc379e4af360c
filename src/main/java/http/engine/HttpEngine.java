/*
 * Routes request creation and cancellation through two static tables: a map from worker class to
 * the factory that builds that worker, and RequestRegistry, which holds live workers by request
 * id. A caller registers a factory for a worker class first. newRequest then hands back an
 * HttpTask bound to that factory, and asking for an unregistered class throws. Cancellation and
 * activity checks consult only the registry.
 */
package http.engine;

import http.engine.request.HttpRequest;
import http.engine.request.RequestRegistry;
import http.engine.request.RequestWorker;
import http.engine.request.ReuseChecker;
import http.engine.request.WorkerFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p> Description:
 * Http引擎，所有的http请求所使用的调度器，包括请求worker的注册，管理，调度。
 *       <li> {@link #register(Class, WorkerFactory)} 注册每一种协议的请求类型
 *       <li> {@link #newRequest(Class)} 根据协议类型构建请求
 *       <li> {@link #cancel(int)} 取消请求
 * <p>
 */
public class HttpEngine {

    /**
     * Keyed by worker class, so registering the same class again replaces its factory; the
     * concurrent map lets registration and lookup run on different threads.
     */
    public static ConcurrentHashMap<Class<? extends RequestWorker>, WorkerFactory<? extends RequestWorker>>
            suppliers = new ConcurrentHashMap<>();

    /**
     * Read by HttpTask.execute on each call, so replacing this field changes reuse decisions only
     * for requests executed afterwards.
     */
    public static ReuseChecker defaultReuseChecker = new NoReuseChecker();

    /**
     * 注册协议Worker
     *
     * @param clazz    协议worker类型
     * @param supplier HTTP请求构造工厂
     */
    public static void register(Class<? extends RequestWorker> clazz, WorkerFactory<? extends RequestWorker> supplier) {
        suppliers.put(clazz, supplier);
    }

    /**
     * 请求是否仍登记在调度中，直到请求被释放为止
     *
     * @param requestId 请求ID
     * @return 存在返回true，否则返回false
     */
    public static boolean isActive(int requestId) {
        // A worker is in the registry from its constructor until release runs in the finally block
        // of its run method, so false means an unknown, never created or already released id.
        RequestWorker worker = RequestRegistry.get(requestId);
        if (worker == null) {
            return false;
        }
        return true;
    }

    /**
     * 构建基于{@link HttpTask}的网络请求。
     *
     * @param clazz Http请求的Worker对应协议类型
     * @return {@link HttpRequest}的构造器，用来设置和构建更多的参数。
     */
    public static HttpRequest newRequest(Class<? extends RequestWorker> clazz) {
        if (clazz == null) {
            throw new IllegalStateException("clazz must not be null!");
        }

        WorkerFactory<? extends RequestWorker> workerFactory = suppliers.get(clazz);
        if (workerFactory == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must register to HttpEngine first!");
        }

        return new HttpTask(workerFactory);
    }

    /**
     * 取消请求
     *
     * @param requestId 请求号
     */
    public static void cancel(int requestId) {
        RequestWorker worker = RequestRegistry.get(requestId);
        if (worker != null) {
            // This only sets the volatile cancelled flag on the worker; an unknown or already
            // released id is ignored.
            worker.cancel();
        }
    }

    public static ReuseChecker getReuseChecker() {
        return defaultReuseChecker;
    }

}
