/*
 * Draws a texture as a full-screen quad into the default framebuffer or a given one. Any render
 * call made while not initialised, or with a texture type different from the last one, rebuilds
 * the GL program through initShader. initShader picks a sampler2D or samplerExternalOES fragment
 * shader and caches the attribute locations and default coordinate buffers. drawTexture then binds
 * the texture to unit 0 and draws four vertices as a triangle strip. All calls must happen on the
 * thread that owns the GL context.
 */
package com.tencent.monet.gles;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.monet.utils.TPMonetLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TPMonetTextureRenderer {

    public static final String TAG = "[Monet]TPMonetTextureRenderer";

    public Context mContext;
    public boolean mInited = false;
    public int mProgram = -1;
    public FloatBuffer mTextureBuffer;
    public FloatBuffer mVertexBuffer;
    /**
     * Texture type the current program was built for. It starts at 10000, which matches neither
     * 10001 nor 10002, and render compares it to decide whether to rebuild the shader.
     */
    public int mTextureType = 10000;

    //纹理坐标
    public float[] mTextureCoords = new float[] {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };

    //顶点坐标
    public float[] mVertexCoords = new float[] {
            -1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
    };

    /**
     * Uniform and attribute locations looked up in initShader; they are only valid for the current
     * mProgram.
     */
    public int mTextureAddr;
    public int mVertexCoordAddr;
    public int mTextureCoordAddr;

    /**
     * The first %s receives an optional #extension line and the second the sampler uniform
     * declaration, so both texture types share one shader body.
     */
    public String mFragmentShader =
            "%s\n" +
                    "precision mediump float;\n" +
                    "%s\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    vec4 color = texture2D(vTexture, v_TexCoordinate);\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    public String mVertexShader =
            "attribute vec4 vPosition;\n" +
                    "attribute vec4 vTexCoordinate;\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    v_TexCoordinate = vTexCoordinate.xy;\n" +
                    "    gl_Position = vPosition;\n" +
                    "}";

    public TPMonetTextureRenderer(Context context) {
        mContext = context;
        mInited = false;
    }

    public void render(int texture, int textureType, int surfaceWidth, int surfaceHeight) {
        render(texture, textureType, surfaceWidth, surfaceHeight, 0);
    }

    public void render(int texture, int textureType, int surfaceWidth, int surfaceHeight, int frameBuffer) {
        // After a failed build mInited stays false, so the next call retries initShader even with
        // the same type.
        if (!mInited || textureType != mTextureType) {
            boolean result = initShader(textureType);
            if (result) {
                mInited = true;
            } else {
                mInited = false;
            }
            mTextureType = textureType;
        }

        if (mProgram <= 0) {
            TPMonetLog.e(TAG, "Program  error! no draw!");
            return;
        }
        drawTexture(texture, textureType, surfaceWidth, surfaceHeight, frameBuffer, mVertexBuffer, mTextureBuffer);
    }

    public void render(int texture, int textureType, int surfaceWidth, int surfaceHeight, int frameBuffer, FloatBuffer surfaceCoordBuffer, FloatBuffer textureCoordBuffer) {
        if (!mInited || textureType != mTextureType) {
            boolean result = initShader(textureType);
            if (result) {
                mInited = true;
            } else {
                mInited = false;
            }
            mTextureType = textureType;
        }

        if (mProgram <= 0) {
            TPMonetLog.e(TAG, "Program  error! no draw!");
            return;
        }
        // Null buffers fall back to the default full-screen quad and texture coordinates built in
        // initShader.
        if (surfaceCoordBuffer == null) {
            surfaceCoordBuffer = mVertexBuffer;
        }
        if (textureCoordBuffer == null) {
            textureCoordBuffer = mTextureBuffer;
        }
        drawTexture(texture, textureType, surfaceWidth, surfaceHeight, frameBuffer, surfaceCoordBuffer, textureCoordBuffer);
    }

    public void destroy() {
        if (mProgram > 0) {
            GLES20.glDeleteProgram(mProgram);
        }
    }

    private boolean initShader(int textureType) {
        String vertex = mVertexShader;
        // 10001 and any unrecognised type use sampler2D; only 10002 adds the
        // GL_OES_EGL_image_external extension and a samplerExternalOES uniform, which is needed to
        // sample textures bound to GL_TEXTURE_EXTERNAL_OES.
        String fragment = textureType == 10001 ? String.format(mFragmentShader, "", "uniform sampler2D vTexture;") : (textureType == 10002 ? String.format(mFragmentShader, "#extension GL_OES_EGL_image_external : require", "uniform samplerExternalOES vTexture;") : String.format(mFragmentShader, "", "uniform sampler2D vTexture;"));
        // The previous program is released before a new one is built, for example when the texture
        // type changes.
        if (mProgram > 0) {
            GLES20.glDeleteProgram(mProgram);
        }
        mProgram = TPMonetGLShaderUtils.createProgramWithShader(vertex, fragment);
        if(mProgram <= 0){
            TPMonetLog.e(TAG, "Program create error! program = " + mProgram);
            return false;
        }

        GLES20.glUseProgram(mProgram);
        mTextureAddr = GLES20.glGetUniformLocation(mProgram, "vTexture");
        mTextureCoordAddr = GLES20.glGetAttribLocation(mProgram, "vTexCoordinate");
        mVertexCoordAddr = GLES20.glGetAttribLocation(mProgram, "vPosition");

        // Each float takes 4 bytes, so 8 coordinates give a 32-byte direct buffer in native order,
        // which GL can read outside the Java heap; position(0) rewinds it after put so GL starts
        // reading at the first vertex.
        ByteBuffer vbb = ByteBuffer.allocateDirect(mVertexCoords.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        mVertexBuffer = vbb.asFloatBuffer();
        mVertexBuffer.put(mVertexCoords);
        mVertexBuffer.position(0);

        ByteBuffer tbb = ByteBuffer.allocateDirect(mTextureCoords.length * 4);
        tbb.order(ByteOrder.nativeOrder());
        mTextureBuffer = tbb.asFloatBuffer();
        mTextureBuffer.put(mTextureCoords);
        mTextureBuffer.position(0);
        TPMonetLog.i(TAG, "Program create, program = " + mProgram);
        return true;
    }

    private void drawTexture(int texture, int textureType, int surfaceWidth, int surfaceHeight, int frameBuffer, FloatBuffer surfaceCoordBuffer, FloatBuffer textureCoordBuffer) {

        GLES20.glClearColor(0.f, 0.f, 0.f, 0.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        GLES20.glUseProgram(mProgram);

        // Binding 0 targets the default framebuffer of the current EGL surface, and any other id
        // renders offscreen; the binding is reset to 0 at the end.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glEnableVertexAttribArray(mVertexCoordAddr);
        GLES20.glVertexAttribPointer(mVertexCoordAddr, 2, GLES20.GL_FLOAT, false, 0, surfaceCoordBuffer);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        if (textureType == 10001) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        } else if (textureType == 10002) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        }
        // sampler reads from texture unit 0 (GL_TEXTURE0)
        GLES20.glUniform1i(mTextureAddr, 0);

        GLES20.glEnableVertexAttribArray(mTextureCoordAddr);
        GLES20.glVertexAttribPointer(mTextureCoordAddr, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        // Four vertices in strip order (-1,-1), (-1,1), (1,-1), (1,1) form two triangles that
        // cover the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mVertexCoordAddr);
        GLES20.glDisableVertexAttribArray(mTextureCoordAddr);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
    
}
