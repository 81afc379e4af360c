/*
 * Draws an external (OES) texture into the filter's 2D output through the inherited render path.
 * convertFrame loads per-frame state into fields: rotation and mirror matrices, the caller's
 * transform, the timestamp and the texture id. It then hands the frame to renderFrame.
 * bindTextures and applyUniforms read those fields, so every one must be set before that hand-off.
 * init must run first so the uniform and attribute locations exist.
 */
package app.video.preprocess.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

/**
 * OES 格式转换器
 */
public class ExternalTextureConvertor extends FrameFilter {
    public int textureLocation;

    public int textureId;

    /**
     * There is nothing to upload, because the source is already a GPU texture and bindTextures
     * binds its id directly.
     */
    @Override
    public void uploadFrame(RTCVideoFrameBase frame) {

    }

    @Override
    public void bindTextures() {
        // The external texture goes on unit 0 and the sampler uniform is set to 0 to match; it
        // must be bound as GL_TEXTURE_EXTERNAL_OES because the shader declares samplerExternalOES.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(textureLocation, 0);
    }

    @Override
    public void release() {
        outputTexture.release();
        super.release();
    }

    /**
     * Reports no coordinate flip; the sampled image is oriented by the surfaceTransform matrix
     * that the vertex shader applies to texture coordinates.
     */
    @Override
    public boolean flipTextureCoordinates() {
        return false;
    }

    @Override
    public void init() {
        super.init();
        // These lookups read program, so they follow super.init(); each name must match the shader
        // text, since an unmatched name yields -1 and glUniform calls on -1 are silently ignored.
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
        sizeLocation = GLES20.glGetUniformLocation(program, "surfaceTransform");
        rotateMatrixLocation = GLES20.glGetUniformLocation(program, "rotateMatrix");
        mirrorLocation = GLES20.glGetUniformLocation(program, "mirrorMatrix");
    }

    @Override
    public void applyUniforms() {
        // Matrices go up column-major (transpose false), so flipMatrix needs at least 16 floats
        // and the rotation and mirror matrices 4 each.
        GLES20.glUniformMatrix4fv(sizeLocation, 1, false, flipMatrix, 0);
        GLES20.glUniformMatrix2fv(rotateMatrixLocation, 1, false, rotationMatrix, 0);
        GLES20.glUniformMatrix2fv(mirrorLocation, 1, false, mirrorMatrix, 0);
    }

    /**
     * convert oes to texture2d
     *
     * @param frame     帧
     * @param transform 变换矩阵
     * @return 处理完成的 processor Frame
     */
    public RTCProcessorFrame convertFrame(RTCTextureFrame frame, float[] transform, long timestamp) {
        // Rotation codes 0 and 2 set rotated; 1 and 3 clear it.
        rotated = frame.getRotation() == 0 || frame.getRotation() == 2;
        // 变换矩阵本身带旋转时才使用帧的旋转角度
        int degree = (transform[0] == 0 && transform[1] != 0) ? frame.getRotation() : 0;
        // Example: an identity transform has transform[0] = 1, so degree is 0 and the frame's
        // rotation is ignored; a quarter-turn transform whose first column starts 0, 1 gives
        // transform[0] = 0 and transform[1] = 1, so the frame's rotation reaches
        // getRotationMatrix.
        rotationMatrix = getRotationMatrix(degree);
        // The timestamp comes from the argument, not from the frame.
        this.timestamp = timestamp;
        mirrorMatrix = getMirrorMatrix(frame.needMirror());
        // The array is held by reference, so the caller must not change it before rendering
        // finishes.
        flipMatrix = transform;
        textureId = frame.getTextureId();
        return renderFrame(frame);
    }

    @Override
    public String getFragmentShader() {
        // The GL_OES_EGL_image_external extension is required to sample an external texture; the
        // shader only copies the sampled color.
        return "#extension GL_OES_EGL_image_external"
                + " : require\n"
                + "precision highp float;\n"
                + "uniform samplerExternalOES texture;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "    gl_FragColor = texture2D(texture, vTextureCoordinate);\n"
                + "}\n";
    }

    @Override
    public String getVertexShader() {
        // Texture coordinates are extended to (s, t, 0, 1) and multiplied by surfaceTransform;
        // positions are rotated first and then mirrored, because mirrorMatrix * rotateMatrix
        // applies the right-hand matrix first.
        return "precision highp float;\n"
                + "attribute vec2 position;\n"
                + "attribute vec2 textureCoordinate;\n"
                + "uniform mat4 surfaceTransform;\n"
                + "uniform mat2 rotateMatrix;\n"
                + "uniform mat2 mirrorMatrix;\n"
                + "varying vec2 vTextureCoordinate;\n"
                + "void main () {\n"
                + "    vTextureCoordinate = (surfaceTransform * vec4(textureCoordinate, 0, 1.0)).xy;\n"
                + "    vec2 pos = mirrorMatrix * rotateMatrix * position.xy;\n"
                + "    gl_Position = vec4(pos, 0, 1.0);\n"
                + "}\n";
    }

}
