package app.bridge;

import welnovik.common.gourd.vine.IJsHandler;

public class JsHandlerProxy implements IJsHandler {
    /**
     * Volatile is needed for the double-checked lock, so other threads never see a partly built
     * instance.
     */
    public static volatile JsHandlerProxy instance;
    public IJsHandler mHandler;

    public static JsHandlerProxy getInstance() {
        if (instance == null) {
            synchronized (JsHandlerProxy.class) {
                if (instance == null) {
                    instance = new JsHandlerProxy();
                }
            }
        }
        return instance;
    }

    @Override
    public void regJsHandler(IJsHandler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void unregJsHandler() {
        mHandler = null;
    }

    @Override
    public IJsHandler generateHandler() {
        // Read once into a local, so an unregister between the null check and the call cannot lead
        // to a null dereference.
        IJsHandler handler = mHandler;
        return handler == null ? null : handler.generateHandler();
    }

    @Override
    public boolean onJsConfirm(String message, String defaultValue, String url) {
        return false;
    }

    @Override
    public void setCallback(IJsHandler.JsCallback callback) {
    }

    @Override
    public void clearCallback() {
    }
}
