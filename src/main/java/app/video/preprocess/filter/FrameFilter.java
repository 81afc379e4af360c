/*
 * Base for GL filters that draw one frame into outputTexture as a quad covering the whole
 * viewport. init generates a framebuffer and three buffers, uploads the quad's vertices, texture
 * coordinates and indices, and compiles the subclass shaders. renderFrame then sizes the output,
 * has the subclass upload its input, and draws through the framebuffer with the subclass's
 * uniforms and textures before unbinding everything. Subclasses must set the attribute locations,
 * and may set the rotated flag and timestamp that renderFrame reads.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import render.gl.ShaderUtils;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class FrameFilter {
    public final int[] framebuffer = new int[1];
    /**
     * buffers[0] holds positions, buffers[1] holds texture coordinates and buffers[2] holds
     * indices, all filled by uploadVertexData.
     */
    public final int[] buffers = new int[3];

    /**
     * When true, renderFrame swaps the frame's width and height for the output.
     */
    public boolean rotated;
    /**
     * Stamped on every frame renderFrame returns, and stays 0 unless a subclass sets it.
     */
    public long timestamp;


    /**
     * Shader locations that subclasses look up in init, after the program exists.
     */
    public int positionAttrib;
    public int texCoordAttrib;
    public int rotateMatrixLocation;
    public int mirrorLocation;
    public int sizeLocation;

    public int program;
    /**
     * Stays 0 until uploadVertexData runs, so a draw before init draws no indices.
     */
    public int indexCount = 0;

    public float[] rotationMatrix;
    public float[] mirrorMatrix;
    public float[] flipMatrix;

    public Texture2D outputTexture = new Texture2D();

    public abstract void uploadFrame(RTCVideoFrameBase frame);

    public abstract void applyUniforms();

    public abstract void bindTextures();

    /**
     * Output size comes from the frame, swapped when rotated. For example, a 1280x720 frame with
     * rotated set gives a 720x1280 output.
     */
    public RTCProcessorFrame renderFrame(RTCVideoFrameBase frame) {
        int width;
        int height;
        if (rotated) {
            height = frame.getWidth();
            width = frame.getHeight();
        } else {
            width = frame.getWidth();
            height = frame.getHeight();
        }
        outputTexture.updateSize(width, height);
        uploadFrame(frame);
        // Attaches the output texture as the color target so the draw writes into it.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                outputTexture.getTextureId(), 0);

        // The viewport matches the output size, so the quad from -1 to 1 covers the whole texture.
        GLES20.glViewport(0, 0, outputTexture.getWidth(), outputTexture.getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);

        applyUniforms();
        bindTextures();

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, 0);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);

        // Draws indexCount indices from buffers[2] using the two attribute arrays bound above.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, indexCount, GLES20.GL_UNSIGNED_SHORT, 0);

        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        // Unbinds the textures, buffers, program and attachment so later GL work on the context
        // does not draw into outputTexture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindTexture(0x8d65, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // The returned frame refers to outputTexture's id, not to a copy of it.
        return new RTCProcessorFrame.Builder()
                .setSize(outputTexture.getWidth(), outputTexture.getHeight())
                .setTextureId(outputTexture.getTextureId())
                .setTimestamp(this.timestamp)
                .build();
    }

    public void uploadVertexData(boolean flip) {
        // Clip-space corners in the order top-left, bottom-left, bottom-right, top-right. uv gives
        // the top-left corner v=0, and uvFlipped gives it v=1.
        float[] vertex = new float[]{-1, 1, -1, -1, 1, -1, 1, 1};
        float[] uv = new float[]{0, 0, 0, 1, 1, 1, 1, 0};
        float[] uvFlipped = new float[]{0, 1, 0, 0, 1, 0, 1, 1};
        short[] index = new short[]{0, 1, 2, 0, 2, 3};
        indexCount = index.length;

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        // Byte sizes are element counts times 4 for floats, so 8 floats take 32 bytes. The indices
        // below take 6 times 2, which is 12 bytes.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertex.length * 4, FloatBuffer.wrap(vertex), GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        if (flip)
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, uvFlipped.length * 4, FloatBuffer.wrap(uvFlipped), GLES20.GL_STATIC_DRAW);
        else
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, uv.length * 4, FloatBuffer.wrap(uv), GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, index.length * 2, ShortBuffer.wrap(index), GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    // Whether the vertically flipped texture coordinates are uploaded.
    public boolean flipTextureCoordinates() {
        return true;
    }

    public abstract String getVertexShader();

    public abstract String getFragmentShader();

    public void release() {
        GLES20.glDeleteFramebuffers(1, framebuffer, 0);
        GLES20.glDeleteBuffers(3, buffers, 0);
        GLES20.glDeleteProgram(program);
    }

    /**
     * The order matters: names must exist before the upload binds them. The program is compiled
     * last so that subclass init can query its locations after calling super.
     */
    public void init() {
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glGenBuffers(3, buffers, 0);
        uploadVertexData(flipTextureCoordinates());
        program = ShaderUtils.createProgram(getVertexShader(), getFragmentShader());
    }

    // 2x2 rotation matrix for the frame rotation (1 = 90, 2 = 180, 3 = 270).
    public float[] getRotationMatrix(int rotation) {
        switch (rotation) {
            case 0:
                return new float[]{1.0f, 0.0f, 0.0f, 1.0f};
            case 1:
                return new float[]{0.0f, 1.0f, -1.0f, 0.0f};
            case 2:
                return new float[]{-1.0f, 0.0f, 0.0f, -1.0f};
            case 3:
                return new float[]{0.0f, -1.0f, 1.0f, 0.0f};
            // Any rotation outside 0 to 3 falls back to the identity matrix.
            default:
                return new float[]{1.0f, 0.0f, 0.0f, 1.0f};
        }
    }

    /**
     * The mirrored matrix negates x and leaves y unchanged.
     */
    public float[] getMirrorMatrix(boolean mirrored) {
        if (mirrored) {
            return new float[]{-1.0f, 0.0f, 0.0f, 1.0f};
        } else {
            return new float[]{1.0f, 0.0f, 0.0f, 1.0f};
        }
    }
}
