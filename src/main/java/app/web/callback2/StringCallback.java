package app.web.callback2;

public interface StringCallback {
    void onString(String str);
}
