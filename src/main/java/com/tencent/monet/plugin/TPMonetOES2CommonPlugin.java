/*
 * Draws each new frame of an OES texture into the framebuffer of a caller-supplied output texture,
 * and creates and deletes the OES textures it hands out. GL work goes through mProcessHandler:
 * createTexture and release use postSync, while newFrameAvailable posts a cached runnable that
 * sends event 20001 to the callback and then renders into mOutputTexture at its width and height.
 * setParams turns crop info into texture coordinates in mTextureBuffer, which each render reads.
 */
package com.tencent.monet.plugin;

import android.content.Context;
import android.opengl.GLES20;

import com.tencent.monet.api.ITPMonetEventCallback;
import com.tencent.monet.api.ITPMonetPlugin;
import com.tencent.monet.api.TPMonetSurfaceTexture;
import com.tencent.monet.core.TPMonetTexture;
import com.tencent.monet.gles.TPMonetTextureRenderer;
import com.tencent.monet.utils.TPMonetHandler;
import com.tencent.monet.utils.TPMonetLog;
import com.tencent.monet.utils.TPMonetUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Plugin to convert OES texture to common
 */
public class TPMonetOES2CommonPlugin implements ITPMonetPlugin {
    public static final String TAG = "[Monet]TPMonetOES2CommonPlugin";
    public TPMonetTexture mOutputTexture = null;
    public TPMonetHandler mProcessHandler = null;
    public TPMonetTextureRenderer mOESRender = null;
    public Context mContext = null;

    public ArrayList<TPMonetTexture> mTextureList = new ArrayList<>();
    public ITPMonetEventCallback mCallback = null;
    public TPMonetSurfaceTexture.CropInfo mClipInfo = null;

    public Runnable mOnFrameAvailableRunnable = null;

    /**
     * Four (s, t) pairs, one per corner; setParams overwrites them in place, and the defaults span
     * the whole texture.
     */
    public float[] mTextureCoords = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f};

    /**
     * Direct, native-order copy of mTextureCoords handed to the renderer; editing the array alone
     * changes nothing until this buffer is rebuilt.
     */
    public FloatBuffer mTextureBuffer;

    public TPMonetOES2CommonPlugin(Context context, TPMonetHandler handler) {
        mProcessHandler = handler;
        TPMonetLog.i(TAG, "create OES2Common Plugin!");
        mContext = context;
        // initialize byte buffer for texture coordinates
        ByteBuffer bb = ByteBuffer.allocateDirect(
                // (number of coordinate values * 4 bytes per float)
                mTextureCoords.length * 4);
        // use the device hardware's native byte order
        bb.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        mTextureBuffer = bb.asFloatBuffer();
        // add the coordinates to the FloatBuffer
        mTextureBuffer.put(mTextureCoords);
        // set the buffer to read the first coordinate
        mTextureBuffer.position(0);
    }

    /**
     * Copies the framebuffer and texture ids of a newly generated OES texture into the caller's
     * object and records the requested name, format and size; it is called only from
     * createTexture's handler runnable.
     */
    private void createMonetTexture(String name, int format, int width, int height,
            TPMonetTexture texture) {
        TPMonetTexture tmp = TPMonetUtils.genOESTexture();
        texture.mFrameBufferId = tmp.mFrameBufferId;
        texture.mTextureId = tmp.mTextureId;
        texture.mHeight = height;
        texture.mWidth = width;
        texture.mFormat = format;
        texture.mName = name;
        // OES texture type
        texture.mTextureType = 10002;
    }

    @Override
    public TPMonetTexture createTexture(final String name, final int format, final int width, final int height) {
        // Filled inside the handler runnable, then added to mTextureList once postSync returns, so
        // release deletes its GL texture.
        final TPMonetTexture monetTexture = new TPMonetTexture();

        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                createMonetTexture(name, format, width, height, monetTexture);
            }
        });

        mTextureList.add(monetTexture);
        return monetTexture;
    }

    @Override
    public void newFrameAvailable(final TPMonetTexture texture) {
        // Built once and reused, so the runnable keeps the texture passed on the first call; later
        // calls post it again and render that first texture's id.
        if (mOnFrameAvailableRunnable == null) {
            mOnFrameAvailableRunnable =  new Runnable() {
                @Override
                public void run() {

                    // The event is sent for every posted frame, before the check below drops
                    // frames that have no output target.
                    if (mCallback != null) {
                        mCallback.onEvent(20001, 0L, 0L, null);
                    }

                    if (mOutputTexture == null) {
                        return;
                    }

                    // Created lazily on the handler on first render; destroyed in release.
                    if (mOESRender == null) {
                        mOESRender = new TPMonetTextureRenderer(mContext);
                    }

                    // Coordinates come from the current mTextureBuffer, so the latest crop set by
                    // setParams applies here.
                    mOESRender.render(
                            texture.mTextureId,
                            10002,
                            mOutputTexture.mWidth,
                            mOutputTexture.mHeight,
                            mOutputTexture.mFrameBufferId,
                            null,
                            mTextureBuffer);
                }
            };
        }
        mProcessHandler.post(mOnFrameAvailableRunnable);
    }

    @Override
    public void release() {
        TPMonetLog.i(TAG, "Plugin release start!");
        // Destroys the renderer and deletes every texture made by createTexture on the handler;
        // mClipInfo is reset only after postSync returns.
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                TPMonetLog.i(TAG, "Plugin release!");

                if (mOESRender != null) {
                    mOESRender.destroy();
                }

                for (int i = 0; i != mTextureList.size(); ++i) {
                    GLES20.glDeleteTextures(1, new int[]{mTextureList.get(i).mTextureId}, 0);
                }
            }
        });
        TPMonetLog.i(TAG, "Plugin release end!");
        mClipInfo = null;
    }

    @Override
    public void setEventCallback(ITPMonetEventCallback cb) {
        mCallback = cb;
    }

    @Override
    public void setOutputTexture(TPMonetTexture outputTexture) {
        mOutputTexture = outputTexture;
    }

    @Override
    public void setParams(Object extraInfo) {
        TPMonetLog.i(TAG, "Monet set parameter");
        if (extraInfo instanceof TPMonetSurfaceTexture.CropInfo) {
            TPMonetSurfaceTexture.CropInfo info = (TPMonetSurfaceTexture.CropInfo)extraInfo;
            // do not clip
            if (info.cropBottom == 0 && info.cropTop == 0 && info.cropRight == 0 && info.cropLeft == 0) {
                return;
            }
            mClipInfo = info;
        }
        // Other extraInfo types reach here and rebuild from any stored crop; with none stored, the
        // coordinates stay unchanged.
        if (mClipInfo == null) {
            return;
        }
        // top and left are pixel counts divided by the frame size below, while bottom and right
        // are already fractions; with videoHeight 1080 and cropBottom 0, bottom is 1079/1080 and
        // the t value 1.0f - bottom is 1/1080. A zero width or height gives non-finite values, not
        // an exception.
        float top = (float)mClipInfo.cropTop;
        float bottom = (float)((mClipInfo.videoHeight - mClipInfo.cropBottom - 1)) / (float)(mClipInfo.videoHeight);
        float left = (float)mClipInfo.cropLeft;
        float right = (float)((mClipInfo.videoWidth - mClipInfo.cropRight - 1)) / (float)(mClipInfo.videoWidth);

        mTextureCoords[0] = 0.0f + (left / (float)(mClipInfo.videoWidth));
        mTextureCoords[1] =  1.0f - bottom;
        mTextureCoords[2] = 0.0f + (left / (float)(mClipInfo.videoWidth));
        mTextureCoords[3] = 0.0f + (top / (float)(mClipInfo.videoHeight));
        mTextureCoords[4] = 1.0f - right;
        mTextureCoords[5] =  1.0f - bottom;
        mTextureCoords[6] = 1.0f - right;
        mTextureCoords[7] = 0.0f + (top / (float)(mClipInfo.videoHeight));

        // initialize byte buffer for texture coordinates
        ByteBuffer bb = ByteBuffer.allocateDirect(
                // (number of coordinate values * 4 bytes per float)
                mTextureCoords.length * 4);
        // use the device hardware's native byte order
        bb.order(ByteOrder.nativeOrder());
        // clear() resets only the old buffer's position and limit; the field then points to a
        // fresh direct buffer with the new coordinates.
        mTextureBuffer.clear();
        // create a floating point buffer from the ByteBuffer
        mTextureBuffer = bb.asFloatBuffer();
        // add the coordinates to the FloatBuffer
        mTextureBuffer.put(mTextureCoords);
        // set the buffer to read the first coordinate
        mTextureBuffer.position(0);
    }

}
