/*
 * Uploads a packed RGB buffer frame as a single GL texture and draws it through a pass-through
 * shader, with the quad rotated by rotateMatrix. init looks up the locations, and uploadFrame
 * refreshes the texture from each frame. bindTextures exposes the texture on unit 0, and release
 * frees it together with the output texture.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import java.nio.ByteBuffer;

public class RgbBufferConvertor extends RotatedFilter {
    public int textureLocation;
    public Texture2D texture = new Texture2D(3);

    public RgbBufferConvertor() {
    }

    @Override
    public void uploadFrame(RTCVideoFrameBase frameBase) {
        RTCBufferFrame bufferFrame = (RTCBufferFrame) frameBase;
        // The texture is sized from line size 0 and the frame height. glTexImage2D then reads
        // width × height × 3 bytes from data[0], with each row padded to GL's unpack alignment.
        texture.updateSize(bufferFrame.getLinesize()[0], bufferFrame.getHeight());
        ByteBuffer buffer = ByteBuffer.wrap(bufferFrame.getData()[0]);
        buffer.position(0);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.getTextureId());
        //buffer是否有校准需求
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, texture.getWidth(), texture.getHeight(), 0,
                GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, buffer);
        // Unbinding keeps later texture calls on the active unit from altering this frame's
        // texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void release() {
        outputTexture.release();
        texture.release();
        super.release();
    }

    @Override
    public void init() {
        super.init();
        // These read program, so they follow super.init(); only rotateMatrix is needed because
        // this vertex shader has no mirror matrix.
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
        rotateMatrixLocation = GLES20.glGetUniformLocation(program, "rotateMatrix");
    }

    @Override
    public void bindTextures() {
        // Unit 0 matches the sampler value 0 set just after.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.getTextureId());
        GLES20.glUniform1i(textureLocation, 0);
    }

    @Override
    public String getFragmentShader() {
        // Copies the sampled color; a GL_RGB texture samples with alpha 1.0, so the output is
        // opaque.
        return "precision highp float;\n"
                + "uniform sampler2D texture;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "   gl_FragColor = texture2D(texture, vTextureCoordinate);\n"
                + "}\n";
    }

    @Override
    public String getVertexShader() {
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
