/*
 * Draws a 2D texture as a quad with OpenGL ES 2, scaled on X and Y in the vertex shader to keep
 * the frame's aspect ratio. init creates the position, texture-coordinate and index buffers and
 * the program in the current context; draw uses them for each frame, and release deletes them. All
 * three must therefore run with the same context current. View size, render parameters and render
 * rect are written from other threads through volatile fields and read on each draw, where
 * computeScale turns them into the scale uniforms.
 */
package render.view;

import android.graphics.Rect;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

import app.live.api.log.Logger2;
import render.gl.ShaderUtils;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * 绘制And view显示
 */
public class RenderDrawer {
    /**
     * Surface size in pixels, set from surfaceChanged; draw skips frames while either dimension is
     * zero or less.
     */
    public volatile int viewWidth;

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public volatile int viewHeight;
    public volatile RTCRenderParams renderParams;
    /**
     * Sub-area of the surface in Android view coordinates, with the origin at the top left; null
     * means the whole surface.
     */
    public volatile Rect renderRect;
    /**
     * Computed per frame by computeScale and passed as uniforms. A value above 1 stretches the
     * quad past the viewport, which crops the image.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Index 0 holds positions, 1 holds texture coordinates and 2 holds element indices.
     */
    public final int[] buffers = new int[3];
    public int attribTextureCoord;
    public int attribPosition;
    public int indexCount = 0;
    public int program;
    public int uniformTexture;
    public int uniformScaleX;
    public int uniformScaleY;


    /**
     * Ratios are width over height; the target ratio is the render rect's when set, otherwise the
     * view's. Fill mode 0 grows one axis so the quad covers the target and crops the overflow.
     * Mode 1 shrinks one axis so the whole frame fits with bars, and any other mode stretches.
     * Example: a 720x1280 frame (0.5625) in a 1080x1080 view (1.0) gives scaleY 1/0.5625 ≈ 1.78 in
     * mode 0 and scaleX 0.5625 in mode 1. draw and setRenderRect reject zero sizes beforehand, so
     * no ratio divides by zero.
     */
    public final void computeScale(RTCTextureFrame frame) {
        float frameRatio = (float) frame.getWidth() / frame.getHeight();
        float postRatio = (float) viewWidth / viewHeight;
        if (renderRect != null) {
            postRatio = (float) renderRect.width() / renderRect.height();
        }
        int fillMode = 0;
        if (renderParams != null) {
            fillMode = renderParams.getFillMode();
        }
        if (fillMode == 0) {
            if (frameRatio <= postRatio) {
                scaleX = 1.0f;
                scaleY = postRatio / frameRatio;
            } else {
                scaleX = frameRatio / postRatio;
                scaleY = 1.0f;
            }
        } else if (fillMode == 1) {
            if (frameRatio >= postRatio) {
                scaleX = 1.0f;
                scaleY = postRatio / frameRatio;
            } else {
                scaleX = frameRatio / postRatio;
                scaleY = 1.0f;
            }
        } else {
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
    }

    /**
     * Needs the context that ran init to be current; deletes the 3 buffers and the program.
     */
    public void release() {
        GLES20.glDeleteBuffers(3, buffers, 0);
        GLES20.glDeleteProgram(program);
        Logger2.info("RTCRender", "onGLDestroy");
    }

    /**
     * Must run with the session's context current. Buffers are generated before uploadBuffers
     * fills them, and attribute and uniform locations are looked up by the names used in the
     * shader sources.
     */
    public void init() {
        GLES20.glGenBuffers(3, buffers, 0);
        uploadBuffers();

        program = ShaderUtils.createProgram(vertexShaderSource(), fragmentShaderSource());
        uniformTexture = GLES20.glGetUniformLocation(program, "texture");
        attribTextureCoord = GLES20.glGetAttribLocation(program, "textureCoordinate");
        attribPosition = GLES20.glGetAttribLocation(program, "position");
        uniformScaleX = GLES20.glGetUniformLocation(program, "scaleX");
        uniformScaleY = GLES20.glGetUniformLocation(program, "scaleY");
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        Logger2.info("RTCRender", "onGLSetup");
    }

    /**
     * Texture v 0 is paired with the top vertex (y = 1), so the texture's first row shows at the
     * top. Sizes are in bytes: 8 floats times 4 for each array buffer, and 6 shorts times 2 for
     * the indices. Each buffer is unbound after upload.
     */
    public void uploadBuffers() {
        final float[] vertex = {
                -1, 1,
                -1, -1,
                1, -1,
                1, 1
        };
        final float[] texture = {
                0, 0,
                0, 1,
                1, 1,
                1, 0
        };
        final short[] element = {
                0, 1, 2,
                0, 2, 3
        };
        indexCount = element.length;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertex.length * 4, FloatBuffer.wrap(vertex), GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, texture.length * 4, FloatBuffer.wrap(texture), GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, element.length * 2, ShortBuffer.wrap(element), GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public void setRenderParams(RTCRenderParams renderParams) {
        this.renderParams = renderParams;
    }

    /**
     * Rejects null or empty rects and keeps the previous one, so once set the rect cannot be
     * cleared back to null here.
     */
    public void setRenderRect(Rect rect) {
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            Logger2.warn("RTCRender", "ignore invalid rect");
            return;
        }
        renderRect = rect;
    }

    /**
     * Called on the render thread after applyContext. frame.getTextureId() must name a
     * GL_TEXTURE_2D texture that this context can reach, which holds because the session shares
     * the frame's context.
     */
    public void draw(RTCTextureFrame frame) {
        if (null == frame || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
            Logger2.error("RTCRender", "skip frame, invalid frame");
            return;
        }

        if (viewWidth <= 0 || viewHeight <= 0) {
            Logger2.error("RTCRender", "skip frame, invalid draw size");
            return;
        }
        computeScale(frame);

        if (renderRect != null) {
            // GL places the viewport origin at the bottom left, so y is flipped. With view height
            // 1920 and rect top 100, bottom 500, this gives y = 1420 with height 400.
            GLES20.glViewport(renderRect.left, viewHeight - renderRect.bottom, renderRect.width(), renderRect.height());
        } else {
            GLES20.glViewport(0, 0, viewWidth, viewHeight);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glUseProgram(program);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glEnableVertexAttribArray(attribPosition);
        GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glEnableVertexAttribArray(attribTextureCoord);
        GLES20.glVertexAttribPointer(attribTextureCoord, 2, GLES20.GL_FLOAT, false, 0, 0);

        // Scale uniforms come from computeScale for this frame.
        GLES20.glUniform1f(uniformScaleX, scaleX);
        GLES20.glUniform1f(uniformScaleY, scaleY);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.getTextureId());
        GLES20.glUniform1i(uniformTexture, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, indexCount, GLES20.GL_UNSIGNED_SHORT, 0);

        // Unbinding the attribute arrays, texture, buffers and program leaves nothing from this
        // draw bound in the context.
        GLES20.glDisableVertexAttribArray(attribPosition);
        GLES20.glDisableVertexAttribArray(attribTextureCoord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    public String fragmentShaderSource() {
        return "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   gl_FragColor = texture2D(texture, vTextureCoordinate);\n" +
                "}\n";
    }

    public String vertexShaderSource() {
        return "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform float scaleX;\n" +
                "uniform float scaleY;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    gl_Position = vec4(position.x * scaleX, position.y * scaleY, 0, 1.0);\n" +
                "}\n";
    }

}
