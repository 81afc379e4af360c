/*
 * Turns a two-plane YUV buffer frame into an RGB output texture. uploadFrame puts plane 0 into a
 * one-channel texture and plane 1, interleaved chroma at half height, into a two-channel texture.
 * bindTextures places them on units 0 and 1, the fragment shader converts each pixel to RGB, and
 * the vertex shader turns the quad by the inherited rotation matrix.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import java.nio.ByteBuffer;

public class YuvFilter extends RotatedFilter {

    public Texture2D textureY = new Texture2D(1);
    public Texture2D textureUV = new Texture2D(2);

    /**
     * Sampler locations for the two plane textures, looked up in init.
     */
    public int textureYLocation;
    public int textureUVLocation;

    @Override
    public void uploadFrame(RTCVideoFrameBase rtcVideoFrameBase) {
        RTCBufferFrame frame = (RTCBufferFrame) rtcVideoFrameBase;
        ByteBuffer tempBuffer;

        // The luma texture is linesize[0] texels wide, so row padding is included. For example,
        // linesize 1280 and height 720 give 1280x720 texels from 921,600 bytes.
        textureY.updateSize(frame.getLinesize()[0], frame.getHeight());
        // Each two-channel texel consumes two bytes, so a chroma row of linesize[1] bytes is
        // linesize[1]/2 texels wide. For example, 1280 becomes 640 wide by 360 high, and integer
        // division turns an odd height of 721 into 360.
        textureUV.updateSize(frame.getLinesize()[1] / 2, frame.getHeight() / 2);

        tempBuffer = ByteBuffer.wrap(frame.getData()[0]);
        tempBuffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureY.getTextureId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                GLES20.GL_LUMINANCE, textureY.getWidth(), textureY.getHeight(), 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, tempBuffer);

        tempBuffer = ByteBuffer.wrap(frame.getData()[1]);
        tempBuffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV.getTextureId());
        // One byte of each chroma pair lands in the luminance channel, read as .r, and the other
        // lands in alpha, read as .a.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                GLES20.GL_LUMINANCE_ALPHA, textureUV.getWidth(), textureUV.getHeight(), 0,
                GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, tempBuffer);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void release() {
        // Frees the output and both plane textures before the base class deletes the framebuffer,
        // buffers and program.
        outputTexture.release();
        this.textureY.release();
        this.textureUV.release();
        super.release();
    }

    @Override
    public void init() {
        // Must come first, since the lookups below need the compiled program.
        super.init();
        this.textureYLocation = GLES20.glGetUniformLocation(program, "textureY");
        this.textureUVLocation = GLES20.glGetUniformLocation(program, "textureUV");
        this.texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        this.positionAttrib = GLES20.glGetAttribLocation(program, "position");
        // This location is read by RotatedFilter.applyUniforms on every draw.
        this.rotateMatrixLocation = GLES20.glGetUniformLocation(program, "rotateMatrix");
    }

    @Override
    public void bindTextures() {
        // Units 0 and 1 match the integer values given to the two samplers.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureY.getTextureId());
        GLES20.glUniform1i(textureYLocation, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUV.getTextureId());
        GLES20.glUniform1i(textureUVLocation, 1);
    }

    /**
     * Chroma values are centred by subtracting 0.5. The .r byte of each pair is used as V and the
     * .a byte as U. For example, y=0.5 with both chroma bytes at 0.5 gives grey (0.5, 0.5, 0.5).
     */
    @Override
    public String getFragmentShader() {
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D textureY;\n" +
                "uniform sampler2D textureUV;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   float y = texture2D(textureY, vTextureCoordinate).r;\n" +
                "   vec4 uv = texture2D(textureUV, vTextureCoordinate);\n" +
                "   float u = uv.a - 0.5;\n" +
                "   float v = uv.r - 0.5;\n" +
                "   float r = y + 1.402 * v;\n" +
                "   float g = y - 0.344 * u - 0.714 * v;\n" +
                "   float b = y + 1.772 * u;\n" +
                "   gl_FragColor = vec4(r, g, b, 1.0);\n" +
                "}\n";
    }

    /**
     * Rotates positions rather than texture coordinates. With rotation 1 the matrix maps (x, y) to
     * (-y, x), so the corner (1, 1) moves to (-1, 1).
     */
    @Override
    public String getVertexShader() {
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform mat2 rotateMatrix;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    vec2 pos = rotateMatrix * position.xy;\n" +
                "    gl_Position = vec4(pos, 0, 1.0);\n" +
                "}\n";
    }


}
