package com.tencent.monet.utils;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.monet.core.TPMonetTexture;

import java.util.Locale;

public class TPMonetUtils {
    /**
     * Makes an external (OES) texture for a SurfaceTexture on the current GL context. Its id is 0
     * when GL gave none.
     */
    public static TPMonetTexture genOESTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        if (textureId > 0) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        }
        TPMonetTexture texture = new TPMonetTexture();
        texture.mTextureId = textureId;
        texture.mFrameBufferId = 0;
        return texture;
    }

    /**
     * Whether this device is in the crop black list: a list of device models (or manufacturers)
     * separated by commas or semicolons, compared without case.
     */
    public static boolean isInBlacklistForCrop(String blackList) {
        if (TextUtils.isEmpty(blackList)) {
            return false;
        }
        String model = Build.MODEL == null ? "" : Build.MODEL.trim().toLowerCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim().toLowerCase(Locale.ROOT);
        for (String entry : blackList.split("[,;]")) {
            String name = entry.trim().toLowerCase(Locale.ROOT);
            if (name.isEmpty()) {
                continue;
            }
            if (name.equals(model) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }
}
