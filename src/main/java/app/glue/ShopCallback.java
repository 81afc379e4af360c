/*
 * Bridges a CallbackRegistry result to EshopLauncher: any result, whatever its arguments, launches
 * the mini program.
 */
package app.glue;

import app.resource2.ResultCallback;

public class ShopCallback implements ResultCallback {
    public final EshopLauncher shop;

    public ShopCallback(EshopLauncher shop) {
        this.shop = shop;
    }

    @Override
    public void onResult(String resRatio, String resType, int resUrl) {
        shop.launchMiniProgram();
    }
}
