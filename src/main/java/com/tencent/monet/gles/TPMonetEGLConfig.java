/*
 * Picks an EGL framebuffer config for a display in one of two ways. getConfig asks eglChooseConfig
 * for one RGBA8888 config that OpenGL ES 2 (or ES 3 and 2) can render to, and can limit it to
 * recordable configs. chooseEglConfig fetches every opaque, window-capable, recordable config.
 * chooseBestMatch then reads each config's sizes through find and keeps one that meets the
 * minimums in the instance fields, overwriting those fields with the chosen sizes.
 */
package com.tencent.monet.gles;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;

import com.tencent.monet.utils.TPMonetLog;

public class TPMonetEGLConfig {
    public static final int FLAG_RECORDABLE = 0x1;
    public static final String TAG = "[Monet]TPMonetEGLConfig";
    /**
     * Attribute from the Android recordable EGL extension; paired with 1 it limits matches to
     * configs whose surfaces can be recorded.
     */
    public static final int EGL_RECORDABLE_ANDROID = 0x3142;
    /**
     * Minimum bit sizes given at construction. chooseBestMatch reads them as lower bounds and then
     * replaces them with the chosen config's sizes, so a second call starts from the raised
     * values.
     */
    public int mColorRed;
    public int mStencil;
    public int mBlue;
    public int mAlpha;
    public int mDepth;
    public int mGreen;

    public TPMonetEGLConfig(int r, int g, int b, int a, int depth, int stencil) {
        mColorRed = r;
        mGreen = g;
        mBlue = b;
        mAlpha = a;
        mDepth = depth;
        mStencil = stencil;
    }

    /**
     * Reads one attribute through a one-element out array; when eglGetConfigAttrib fails, the
     * caller's default (0 at every call here) is returned.
     */
    private int find(EGLDisplay display, EGLConfig config, int attr, int defaultValue) {
        int[] value = new int[1];
        if (EGL14.eglGetConfigAttrib(display, config, attr, value, 0)) {
            return value[0];
        }
        return defaultValue;
    }

    /**
     * Closed-range test with the upper bound first: with end Integer.MAX_VALUE and start 16, a
     * depth of 24 passes and 0 fails.
     */
    private boolean inRegion(int end, int start, int match) {
        return match >= start && match <= end;
    }

    private EGLConfig chooseBestMatch(EGLDisplay display, EGLConfig[] matchedConfigs) {
        int upperBound = Integer.MAX_VALUE;
        EGLConfig config = null;
        // Each config that meets all six minimums replaces the previous pick, so the last
        // qualifying one in array order wins; with none, or an empty array, null is returned.
        for (int i = 0; i < matchedConfigs.length; i++) {
            int a = find(display, matchedConfigs[i], EGL14.EGL_ALPHA_SIZE, 0);
            int r = find(display, matchedConfigs[i], EGL14.EGL_RED_SIZE, 0);
            int g = find(display, matchedConfigs[i], EGL14.EGL_GREEN_SIZE, 0);
            int b = find(display, matchedConfigs[i], EGL14.EGL_BLUE_SIZE, 0);
            int depth = find(display, matchedConfigs[i], EGL14.EGL_DEPTH_SIZE, 0);
            int stencil = find(display, matchedConfigs[i], EGL14.EGL_STENCIL_SIZE, 0);
            if (inRegion(upperBound, mAlpha, a) && inRegion(upperBound, mColorRed, r) && inRegion(upperBound, mGreen, g)
                    && inRegion(upperBound, mBlue, b) && inRegion(upperBound, mDepth, depth)
                    && inRegion(upperBound, mStencil, stencil)) {
                mAlpha = a;
                mColorRed = r;
                mGreen = g;
                mBlue = b;
                mDepth = depth;
                mStencil = stencil;
                config = matchedConfigs[i];
            }
        }
        TPMonetLog.i(TAG, " EGLConfig select: red:" + mColorRed + "::green:" + mGreen
                + "::blue:" + mBlue + "::alpha:" + mAlpha + "::depth:" + mDepth + "::stencil:"
                + mStencil);
        return config;
    }

    /**
     * choose EGLConfig
     */
    public EGLConfig chooseEglConfig(EGLDisplay display, int version) {
        final int[] attribList = {
            EGL14.EGL_RENDERABLE_TYPE,
            version >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT
                    : EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE,
            EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_TRANSPARENT_TYPE,
            EGL14.EGL_NONE,
            EGL_RECORDABLE_ANDROID,
            1,
            EGL14.EGL_NONE
        };
        int[] numConfig = new int[1];
        // The first call passes a null array only to learn the match count that sizes the second
        // call's array; a count of 0 yields a null result.
        EGL14.eglChooseConfig(display, attribList, 0, null, 0, 0, numConfig, 0);
        int count = numConfig[0];
        TPMonetLog.i(TAG, " EGLConfig num=" + count);
        EGLConfig[] configs = new EGLConfig[count];
        EGL14.eglChooseConfig(display, attribList, 0, configs, 0, count, numConfig, 0);
        return chooseBestMatch(display, configs);
    }

    public EGLConfig getConfig(EGLDisplay display, int flags, int version) {
        int configsOffset = 0;
        // Channel sizes are fixed at 8 here and do not come from the instance fields.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE,
                version >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT
                        : EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0, // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // The first EGL_NONE ends the list, so the trailing slots count only once this puts
        // EGL_RECORDABLE_ANDROID, 1 there; flags 2 leaves them unchanged.
        if ((flags & FLAG_RECORDABLE) != 0) {
            attribList[attribList.length - 3] = EGL_RECORDABLE_ANDROID;
            attribList[attribList.length - 2] = 1;
        }
        EGLConfig configs[] = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one config is requested; if the call succeeds with zero matches, configs[0] keeps
        // its default null, which is returned.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, configsOffset, configs.length, numConfigs,
                0)) {
            TPMonetLog.e(TAG, "unable to find RGB8888 / " + version + " EGLConfig");
            return null;
        }
        return configs[0];
    }
}
