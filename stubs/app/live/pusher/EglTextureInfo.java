// Stand-in for the outside RTMP live streaming SDK (its V2 pusher API, com.tencent.live2), under the
// package name the tree uses for it; written from its callers in e/n/v/a/c, with only the members they use.
package app.live.pusher;

/** An OpenGL texture and the EGL context (EGL10 or EGL14) it lives in. */
public class EglTextureInfo {
    public int textureId;
    public javax.microedition.khronos.egl.EGLContext eglContext10;
    public android.opengl.EGLContext eglContext14;
}
