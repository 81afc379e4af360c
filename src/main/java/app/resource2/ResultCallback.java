package app.resource2;

/**
 * Told of a result handed back to the app (EshopLauncher's ShopCallback relaunches the shop mini
 * program on it).
 */
public interface ResultCallback {
    void onResult(String resRatio, String resType, int resUrl);
}
