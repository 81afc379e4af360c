/*
 * A Surface subclass that holds a SurfaceTexture in a public field and returns it through a
 * getter.
 */
package com.tencent.tmediacodec.hook;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.NonNull;

/** 存储的Surface，将SurfaceTexture存下来 */
public final class PreloadSurface extends Surface {
  @NonNull public SurfaceTexture surfaceTexture;

  @NonNull
  public final SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }
}
