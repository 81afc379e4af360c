/*
 * Delivers a 2D texture frame as a new texture owned by the filter. When the frame has no rotation
 * and no mirror, convertTexture copies it through the FramebufferHelper and builds the result
 * itself. Otherwise it stores rotation, mirror, timestamp and texture id in fields and hands the
 * frame to renderFrame, and bindTextures and applyUniforms read those fields. init must run first,
 * since it looks up the program locations and creates the copy helper.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import app.video.preprocess.FramebufferHelper;

/**
 * texture to texture convertor
 */
public class Texture2DConvertor extends FrameFilter {

    /**
     * Used only on the unrotated, unmirrored path; created in init and released in release.
     */
    public final FramebufferHelper passthroughProcessor = new FramebufferHelper();

    public int textureLocation;

    public int textureId;

    @Override
    public void uploadFrame(RTCVideoFrameBase frame) {

    }

    @Override
    public void bindTextures() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The source texture goes on unit 0, matching the sampler value set just after.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
    }

    @Override
    public void release() {
        outputTexture.release();
        passthroughProcessor.release();
        super.release();
    }

    @Override
    public void init() {
        super.init();
        // Created after super.init(); release frees it before calling super.release().
        passthroughProcessor.create();
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
        mirrorLocation = GLES20.glGetUniformLocation(program, "mirrorMatrix");
        rotateMatrixLocation = GLES20.glGetUniformLocation(program, "rotateMatrix");
    }

    @Override
    public void applyUniforms() {
        // Only rotation and mirror are sent; unlike the external-texture convertor, there is no
        // surface transform, so texture coordinates reach the fragment shader unchanged.
        GLES20.glUniformMatrix2fv(rotateMatrixLocation, 1, false, rotationMatrix, 0);
        GLES20.glUniformMatrix2fv(mirrorLocation, 1, false, mirrorMatrix, 0);
    }

    /**
     * texture to texture convertor
     * 1、如果texture未经过旋转或翻转，则效果等同于 copy。
     * 2、如果有翻转/旋转，才会经过 shader 渲染。
     * @param frame texture frame
     * @return processor frame
     */
    public RTCProcessorFrame convertTexture(RTCTextureFrame frame) {
        // Example: rotation 0 with no mirror takes the copy path, while rotation 2 or any mirrored
        // frame goes through the shader.
        if (frame.getRotation() == 0 && !frame.needMirror()) {
            // The output texture is resized to the source size before the copy, so the copy target
            // matches.
            outputTexture.updateSize(frame.getWidth(), frame.getHeight());
            passthroughProcessor.copyTexture(frame.getWidth(), frame.getHeight()
                    , frame.getTextureId(), outputTexture.getTextureId());
            // The result keeps the frame's own timestamp and size, since nothing was turned.
            return new RTCProcessorFrame.Builder()
                    .setSize(frame.getWidth(), frame.getHeight())
                    .setTextureId(outputTexture.getTextureId())
                    .setTimestamp(frame.getTimestamp())
                    .build();
        } else {
            // Rotation codes 1 and 3 set rotated, and 0 and 2 clear it; the code itself goes to
            // getRotationMatrix unchanged.
            rotated = frame.getRotation() == 1 || frame.getRotation() == 3;
            timestamp = frame.getTimestamp();
            rotationMatrix = getRotationMatrix(frame.getRotation());
            mirrorMatrix = getMirrorMatrix(frame.needMirror());
            textureId = frame.getTextureId();
            return renderFrame(frame);
        }
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D texture;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "   gl_FragColor = texture2D(texture, vTextureCoordinate);\n"
                + "}\n";
    }

    @Override
    public String getVertexShader() {
        // Positions are rotated first and then mirrored, because mirrorMatrix * rotateMatrix
        // applies the right-hand matrix first.
        return "precision highp float;\n"
                + "attribute vec2 position;\n"
                + "attribute vec2 textureCoordinate;\n"
                + "uniform mat2 rotateMatrix;\n"
                + "uniform mat2 mirrorMatrix;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "    vTextureCoordinate = textureCoordinate;\n"
                + "    vec2 pos = mirrorMatrix * rotateMatrix * position.xy;\n"
                + "    gl_Position = vec4(pos, 0, 1.0);\n"
                + "}\n";
    }
}
