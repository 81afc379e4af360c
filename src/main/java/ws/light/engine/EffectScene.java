package ws.light.engine;

/**
 * The effect scene that the beauty, filter and magic panels last chose through their host
 * (RoomAdminHost.setEffectScene: 0 for a cosmetic item, 1 for a filter item), kept for the light engine.
 */
public final class EffectScene {
    public static volatile int scene;

    public static void setScene(int scene) {
        EffectScene.scene = scene;
    }
}
