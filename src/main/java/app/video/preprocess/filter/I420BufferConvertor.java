/*
 * Turns a three-plane YUV buffer frame into an RGB image on the GPU. uploadFrame copies each plane
 * into its own single-channel texture, and bindTextures puts those textures on units 0, 1 and 2.
 * The fragment shader samples all three at the same coordinate and converts the result to RGB.
 * init must run before any upload or bind so that the program and its uniform locations exist, and
 * release frees the three plane textures along with the output.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import java.nio.ByteBuffer;

/**
 * I420 格式转换成 Texture 处理器
 */
public class I420BufferConvertor extends RotatedFilter {
    /**
     * Sampler uniform locations for the Y, U and V planes, filled in by init.
     */
    public int yLocation;
    public int uLocation;
    public int vLocation;

    /**
     * One texture per plane; each upload resizes it to that plane's line size and row count.
     */
    public Texture2D yTexture = new Texture2D(1);
    public Texture2D uTexture = new Texture2D(1);
    public Texture2D vTexture = new Texture2D(1);

    @Override
    public void bindTextures() {
        // Each plane gets its own texture unit, and its sampler uniform is set to the same unit
        // number; changing one without the other samples the wrong plane.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTexture.getTextureId());
        GLES20.glUniform1i(yLocation, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTexture.getTextureId());
        GLES20.glUniform1i(uLocation, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTexture.getTextureId());
        GLES20.glUniform1i(vLocation, 2);
    }

    @Override
    public void release() {
        // Frees the output and all three plane textures before the base class releases its own
        // state.
        outputTexture.release();
        yTexture.release();
        uTexture.release();
        vTexture.release();
        super.release();
    }

    @Override
    public void init() {
        super.init();
        // These read program, so they follow super.init(); only rotateMatrix is looked up because
        // this vertex shader has no mirror or surface-transform matrix.
        yLocation = GLES20.glGetUniformLocation(program, "textureY");
        uLocation = GLES20.glGetUniformLocation(program, "textureU");
        vLocation = GLES20.glGetUniformLocation(program, "textureV");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
        rotateMatrixLocation = GLES20.glGetUniformLocation(program, "rotateMatrix");
    }

    @Override
    public void uploadFrame(RTCVideoFrameBase frameBase) {
        RTCBufferFrame bufferFrame = (RTCBufferFrame) frameBase;
        // Each width is that plane's line size, so stride padding is uploaded too. The
        // chroma planes use half the frame's height, rounded up.
        yTexture.updateSize(bufferFrame.getLinesize()[0], bufferFrame.getHeight());
        // Example: a 1280×721 frame with line sizes 1280, 640 and 640 gives a 1280×721 Y texture
        // and 640×361 U and V textures, since (721 + 1) / 2 = 361.
        uTexture.updateSize(bufferFrame.getLinesize()[1], (bufferFrame.getHeight() + 1) / 2);
        vTexture.updateSize(bufferFrame.getLinesize()[2], (bufferFrame.getHeight() + 1) / 2);

        // GL_LUMINANCE stores one byte per texel, so each data array must hold at least line size
        // × rows bytes; the same pattern repeats for the U and V planes.
        ByteBuffer buffer = ByteBuffer.wrap(bufferFrame.getData()[0]);
        buffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTexture.getTextureId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, yTexture.getWidth(),
                yTexture.getHeight(), 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);

        ByteBuffer buffer1 = ByteBuffer.wrap(bufferFrame.getData()[1]);
        buffer1.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTexture.getTextureId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, uTexture.getWidth(),
                uTexture.getHeight(), 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer1);

        ByteBuffer buffer2 = ByteBuffer.wrap(bufferFrame.getData()[2]);
        buffer2.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTexture.getTextureId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, vTexture.getWidth(),
                vTexture.getHeight(), 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer2);

        // Unbinding keeps a later texture call on the active unit from altering the V texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public String getFragmentShader() {
        // Chroma is centered by subtracting 0.5 and converted with the full-range BT.601
        // coefficients, with no offset on luma. For example, y = 0.5, u = 0.5 and v = 0.75 give u'
        // = 0 and v' = 0.25. That yields r = 0.5 + 1.402 × 0.25 ≈ 0.85, g = 0.5 − 0.714 × 0.25 ≈
        // 0.32 and b = 0.5.
        return "precision highp float;\n"
                + "uniform sampler2D textureY;\n"
                + "uniform sampler2D textureU;\n"
                + "uniform sampler2D textureV;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "   float y = texture2D(textureY, vTextureCoordinate).r;\n"
                + "   float u = texture2D(textureU, vTextureCoordinate).r - 0.5;\n"
                + "   float v = texture2D(textureV, vTextureCoordinate).r - 0.5;\n"
                + "   float r = y + 1.402 * v;\n"
                + "   float g = y - 0.344 * u - 0.714 * v;\n"
                + "   float b = y + 1.772 * u;\n"
                + "   gl_FragColor = vec4(r, g, b, 1.0);\n"
                + "}\n";
    }

    @Override
    public String getVertexShader() {
        // Texture coordinates pass through unchanged; only the quad's positions are turned by
        // rotateMatrix.
        return "precision highp float;\n"
                + "attribute vec2 position;\n"
                + "attribute vec2 textureCoordinate;\n"
                + "uniform mat2 rotateMatrix;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "    vTextureCoordinate = textureCoordinate;\n"
                + "    vec2 pos = rotateMatrix * position.xy;\n"
                + "    gl_Position = vec4(pos, 0, 1.0);\n"
                + "}\n";
    }

}
