package app.web.callback2;

public interface ResultCallback {
    void onResult(int code, String msg, String data);
}
