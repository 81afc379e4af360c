/*
 * Draws each GL frame through the controller's renderer after passing it the current orientation
 * and the mirror flag. It then returns the cached FrameData, filled with the renderer's output
 * count.
 */
package app.effect.light;

import javax.microedition.khronos.opengles.GL10;

import org.light.CameraConfig;

import app.live.api.effect.FrameData;

public class BeautyRenderer extends EffectController {

  public BeautyRenderer() {
    super();
    rotated = true;
  }

  @Override
  public FrameData processFrame(GL10 gl) {
    if (!isRunning()) {
      return this.cachedConfig;
    }
    renderer.updateFrame();
    CameraConfig.DeviceCameraOrientation orientation = this.frameTicker.getOrientation(this.paused);
    renderer.setOrientation(orientation);
    renderer.setMirror(configValid);

    this.renderer.onDrawFrame(gl);
    int frameBuffer = renderer.getOutputCount();
    // Throttles the status callbacks: if they last ran at time t, they run again only after the
    // clock passes t + 2000 ms.
    if ((System.currentTimeMillis() - lastAiInfoCallTime) > 2000) {
    this.notifyBodyStatus();
    this.notifyFaceStatus();
    lastAiInfoCallTime = System.currentTimeMillis();
  }
    // The same cachedConfig object is mutated and returned on every frame, so a caller holding an
    // earlier result sees it change.
    FrameData data = this.cachedConfig;
    data.format = 0;
    data.frameCount = frameBuffer;
    return data;
  }

  @Override
  public void setRotation(int angle) {
    if (renderer != null) {
      renderer.setTextureId(angle);
    }
  }
}
