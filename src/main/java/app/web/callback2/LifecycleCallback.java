package app.web.callback2;

public interface LifecycleCallback {
    void onStart();

    void onFinish();
}
