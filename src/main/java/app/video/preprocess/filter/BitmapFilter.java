/*
 * Renders bitmap frames: the bitmap's pixels are uploaded into inputTexture and drawn into the
 * inherited output texture through a shader that swaps red and blue. getProcessedFrame renders
 * again only when it receives a bitmap that is not equal to the last one, and otherwise returns
 * the cached frame. init must run on a current GL context first, because it compiles the program
 * and looks up the shader locations.
 */
package app.video.preprocess.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBitmapFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;

import java.nio.IntBuffer;

public class BitmapFilter extends FrameFilter {

    /**
     * Location of the "texture" sampler, looked up in init.
     */
    public int textureUniform;

    public final Texture2D inputTexture = new Texture2D(4);
    /**
     * The cached result and the bitmap it came from. Both are null until the first render.
     */
    public RTCProcessorFrame lastOutput;
    public Bitmap lastBitmap;

    @Override
    public void uploadFrame(RTCVideoFrameBase frame) {
        RTCBitmapFrame bitmapFrame = (RTCBitmapFrame) frame;
        Bitmap bitmap = bitmapFrame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        IntBuffer tempBuffer;
        // Holds one packed int per pixel, read row by row with stride equal to width. For example,
        // a 640x360 bitmap gives 230,400 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        tempBuffer = IntBuffer.wrap(pixels);
        tempBuffer.position(0);

        inputTexture.updateSize(width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture.getTextureId());
        // Reallocates the texture storage at the bitmap's size on every upload, using RGBA
        // unsigned bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, tempBuffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    // Renders only when the bitmap changed, otherwise returns the cached frame.
    public RTCProcessorFrame getProcessedFrame(RTCVideoFrameBase rtcVideoFrameBase) {
        RTCBitmapFrame frame = (RTCBitmapFrame) rtcVideoFrameBase;
        // The first call always renders, since equals(null) is false. After that, a render happens
        // only for a bitmap that is not equal to the cached one.
        if (!frame.getBitmap().equals(lastBitmap)) {
            lastOutput = renderFrame(frame);
            lastBitmap = frame.getBitmap();
        }
        return lastOutput;
    }

    @Override
    public void init() {
        super.init();
        // The base class leaves the attribute locations to subclasses, so they are read here after
        // super.init has compiled the program.
        textureUniform = GLES20.glGetUniformLocation(program, "texture");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "textureCoordinate");
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
    }

    @Override
    public void release() {
        // Frees the input texture before the base class deletes the framebuffer, buffers and
        // program.
        inputTexture.release();
        super.release();
    }

    /**
     * This shader has no per-draw uniforms.
     */
    @Override
    public void applyUniforms() {

    }

    @Override
    public void bindTextures() {
        // Uses texture unit 0 and points the sampler at that unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture.getTextureId());
        GLES20.glUniform1i(textureUniform, 0);
    }

    /**
     * Writes the sampled blue, green, red and alpha channels in that order, which swaps red and
     * blue.
     */
    @Override
    public String getFragmentShader() {
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   vec4 color_argb = texture2D(texture, vTextureCoordinate);\n" +
                "   gl_FragColor = vec4(color_argb.b, color_argb.g, color_argb.r, color_argb.a);\n" +
                "}\n";
    }

    /**
     * Passes positions and coordinates through unchanged, so there is no rotation, unlike
     * YuvFilter.
     */
    @Override
    public String getVertexShader() {
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    gl_Position = vec4(position, 0, 1.0);\n" +
                "}\n";
    }
}
