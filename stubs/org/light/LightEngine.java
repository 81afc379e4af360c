// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/**
 * The effects engine. The stand-in applies no effect: its output texture is the camera texture.
 * initAuth is a licence check, which the stand-in never passes.
 */
public class LightEngine {
    /** The result initAuth gives: no licence is granted. */
    public static final int AUTH_REFUSED = -1;

    private final RendererConfig rendererConfig;
    private LightSurface surface;
    private CameraConfig config;
    private LightAsset asset;
    private VideoOutput videoOutput;
    private AudioOutput audioOutput;

    private LightEngine(RendererConfig rendererConfig) {
        this.rendererConfig = rendererConfig;
    }

    /** Licence check of the engine; the stand-in refuses every licence. */
    public static int initAuth(android.content.Context context, String license, String id, String key) {
        return AUTH_REFUSED;
    }

    public static LightEngine make(Object glContext, Object assetManager, RendererConfig config) {
        return new LightEngine(config);
    }

    public void setSurface(LightSurface surface) {
        this.surface = surface;
    }

    public void setConfig(CameraConfig config) {
        this.config = config;
    }

    public CameraController setAssetForCamera(LightAsset asset) {
        this.asset = asset;
        return new CameraController(asset);
    }

    public VideoOutput videoOutput() {
        if (videoOutput == null) {
            videoOutput = new VideoOutput(this);
        }
        return videoOutput;
    }

    public AudioOutput audioOutput() {
        if (audioOutput == null) {
            audioOutput = new AudioOutput();
        }
        return audioOutput;
    }

    /** The camera texture as given, before any effect. */
    public int getOriginTexture() {
        return config == null ? 0 : config.getCameraTextureId();
    }

    public void release() {
        asset = null;
        surface = null;
    }
}
