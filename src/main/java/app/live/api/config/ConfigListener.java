package app.live.api.config;

public interface ConfigListener {
    void onConfig(int code, String key, String value);

    void onConfigExt(int code, String key, String value, int iRate);

    void onSet(String key, String value);

    void onUpdate(String key, long lastUpdateTime, int status, int iNextUpdate);
}
