package alverex;

public interface LogListener {

    public void onWarn(String tag, String message);

    public void onWarn(String tag, String message, Throwable throwable);

    public void onError(String tag, String message);

    public void onError(String tag, String message, Throwable throwable);

    public void onInfo(String tag, String message);

    public void onDebug(String tag, String message);
}
