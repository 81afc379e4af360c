package http.engine.request;

import com.tencent.videolite.android.component.network.api.BadHttpException;

/**
 * <p> Description:
 * http请求工作者Runnable, 所有协议处理的执行体。
 * <p>
 */
public abstract class RequestWorker implements Runnable {

    public ImmutableRequest snapshot;
    /**
     * volatile so that a cancel from another thread is seen by the worker thread. Nothing in run
     * checks it, so subclasses have to check it themselves.
     */
    public volatile boolean cancelled;

    /**
     * Registration happens here, so an id counts as active as soon as the worker is built, even if
     * run never executes.
     */
    public RequestWorker(ImmutableRequest snapshot) {
        this.snapshot = snapshot;
        // 注册worker用于取消请求，如：cancel
        RequestRegistry.register(snapshot.getRequestId(), this);
    }

    /**
     * 丢弃当前的worker时进行相应的资源释放
     */
    public abstract void discard();

    /**
     * 处理请求前的准备工作
     *
     * @param snapshot 请求相关参数
     */
    public abstract void prepare(ImmutableRequest snapshot) throws BadHttpException;

    /**
     * 检验请求参数
     *
     * @param snapshot request 请求参数
     */
    public abstract void validate(ImmutableRequest snapshot) throws BadHttpException;

    /**
     * 发起url请求
     *
     * @param snapshot 请求参数
     * @param response 响应内容
     */
    public abstract void send(ImmutableRequest snapshot, HttpResponse response) throws BadHttpException;

    /**
     * 解析Http响应
     *
     * @param response 响应内容
     */
    public abstract void parse(ImmutableRequest snapshot, HttpResponse response) throws BadHttpException;

    /**
     * 当Http请求处理期间发生错误时回调, 可能是在解析请求参数、发送请求、请求响应等过程中发生。
     *
     * @param error    错误信息
     * @param snapshot Request请求
     * @param response Response响应
     */
    public abstract void onError(Exception error, ImmutableRequest snapshot, HttpResponse response);

    /**
     * 当处理过程中抛出BadHttpException时回调
     *
     * @param httpError 错误信息
     * @param snapshot  Request请求
     * @param response  Response响应
     */
    public abstract void onHttpError(BadHttpException httpError, ImmutableRequest snapshot, HttpResponse response);

    //请求标记取消
    public void cancel() {
        cancelled = true;
    }

    /**
     * Runs after every outcome. Afterwards isActive is false for this id, cancel has no effect,
     * and the response bytes are dropped from both objects.
     */
    public void release(ImmutableRequest snapshot, HttpResponse responseEntity) {
        // 释放请求Worker
        RequestRegistry.unregister(snapshot.getRequestId());
        // 清除请求快照缓存的响应内容
        snapshot.clearResponseBody();
        // 清除响应实体的请求结果
        responseEntity.clearContent();
    }

    @Override
    public void run() {
        HttpResponse httpResponse = new HttpResponse();

        // 初始化默认值
        httpResponse.setRequestId(-1);
        // -1 marks a status that no step has filled in.
        httpResponse.setStatusCode(-1);

        try {
            // step1. 准备请求信息
            prepare(snapshot);

            // step2. 验证请求信息
            validate(snapshot);

            // step3. 发送请求
            send(snapshot, httpResponse);

            // step4. 解析响应
            parse(snapshot, httpResponse);
        } catch (BadHttpException badHttpError) {
            // This clause must stay before the Exception clause so that protocol errors reach
            // onHttpError and not onError. A failing step skips all later steps.
            onHttpError(badHttpError, snapshot, httpResponse);
        } catch (Exception error) {
            // Errors such as OutOfMemoryError are wrapped so that onError always receives an
            // Exception.
            onError(error, snapshot, httpResponse);
        } catch (Error fatalError) {
            // 将Error包装为Exception后回调
            onError(new Exception(fatalError), snapshot, httpResponse);
        } finally {
            // step5. 最后执行回收以及响应内容
            release(snapshot, httpResponse);
        }

    }

}
