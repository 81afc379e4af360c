/*
 * Drives one native process instance, moving each call onto the shared handler thread. The
 * constructor initialises the native side through postSync with a callback that ignores events.
 * addNet, setParams and setData post their work without waiting and pass protobuf messages as
 * serialized bytes. Texture creation and run use postSync because they return a result read once
 * the post returns. Created textures are copied into a TPMonetTexture allocated before posting, so
 * a failed creation still returns an object with its fields left at their defaults rather than
 * null.
 */
package com.tencent.monet.core;

import android.content.Context;

import com.tencent.monet.api.ITPMonetEventCallback;
import com.tencent.monet.api.ITPMonetProcessModel;
import com.tencent.monet.protocol.TPMonetProtocol;
import com.tencent.monet.utils.TPMonetHandler;
import com.tencent.monet.utils.TPMonetLog;

public class TPMonetProcessModel implements ITPMonetProcessModel {
    public static final String TAG = "[Monet]TPMonetProcessModel";
    public TPMonetHandler mProcessHandler = null;
    public Context mContext = null;
    public TPMonetProcessNativeWrapper mMonetProcess = null;
    public ITPMonetEventCallback mCallback = null;
    /**
     * Written on the handler thread inside run's task and read by the caller after postSync
     * returns.
     */
    public boolean mRunRet = false;
    /**
     * Handed to the native init; its onEvent is empty, so native events are dropped here.
     */
    public ITPMonetProcessCallback mMonetProcessCallback = new ITPMonetProcessCallback() {
        @Override
        public void onEvent(int eventId, long extArg, long errCode, Object obj) {
        }
    };
    /**
     * Milliseconds taken by the last native run, measured on the handler thread and returned by
     * getRunTime.
     */
    public long runtime;

    public TPMonetProcessModel(Context context, TPMonetHandler handler) {
        mProcessHandler = handler;
        mContext = context;
        mMonetProcess = new TPMonetProcessNativeWrapper();
        // The boolean result of the native init is discarded, so a failed init is only visible in
        // the wrapper's log.
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                mMonetProcess.initProcess(mMonetProcessCallback);
            }
        });
    }

    @Override
    public void addNet(String netName, TPMonetProtocol.NetDef protocol) {
        final String name = netName;
        final TPMonetProtocol.NetDef info = protocol;
        // Returns before registration happens; the native call receives the NetDef serialized by
        // toByteArray, and the wrapper passes its length alongside.
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                TPMonetLog.i("Monet", "register monet protocol");
                mMonetProcess.registerProcessProtocol(name, info.toByteArray());
            }
        });
    }

    @Override
    public void setParams(String name, TPMonetProtocol.Argument protocol) {
        final String dataName = name;
        final TPMonetProtocol.Argument info = protocol;
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                mMonetProcess.setParams(dataName, info.toByteArray());
            }
        });
    }

    @Override
    public void setData(String name, TPMonetData data) {
        final String dataName = name;
        final TPMonetData monetData = data;
        // monetData is captured by reference, so any field the caller changes before the task runs
        // is what the native side sees.
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                mMonetProcess.setData(dataName, monetData);
            }
        });
    }

    @Override
    public TPMonetTexture createTexture(String name, int type, int format, int width, int height) {
        final String textureName = name;
        final int textureType = type;
        final int textureFormat = format;
        final int textureWidth = width;
        final int textureHeight = height;
        // Allocated here and filled on the handler thread; if the native call returns null or
        // throws, this object is returned with default fields.
        final TPMonetTexture texture = new TPMonetTexture();
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                createMonetTexture(textureName, textureType, textureFormat, textureWidth, textureHeight, texture);
            }
        });
        return texture;
    }

    @Override
    public TPMonetData createMonetData(String name, TPMonetProtocol.DataDef protocol, int width, int height, int type) {
        TPMonetData monetData = new TPMonetData();
        monetData.mTexture = createTexture(name, protocol, width, height, type);
        // Maps the format by constant name, e.g. a protocol format named RGBA8888 becomes
        // TPMonetDataFormat.RGBA8888; a name with no matching constant makes valueOf throw
        // IllegalArgumentException. mType keeps its GL_TEXTURE default.
        monetData.mFormat = TPMonetData.TPMonetDataFormat.valueOf(protocol.getFormat().name());
        return monetData;
    }

    @Override
    public TPMonetTexture createTexture(String name, TPMonetProtocol.DataDef protocol, int width, int height, int type) {
        final String textureName = name;
        final TPMonetProtocol.DataDef textureDesc = protocol;
        final int textureWidth = width;
        final int textureHeight = height;
        final int textureType = type;
        final TPMonetTexture texture = new TPMonetTexture();
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                createMonetTexture(textureName, textureDesc, textureWidth, textureHeight, textureType, texture);
            }
        });
        return texture;
    }

    @Override
    public boolean run(String name) {
        final String netName = name;
        // Reset before posting so a native failure, which the wrapper turns into false, is what
        // the caller sees.
        mRunRet = false;
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                // Wall-clock time around the native call only, overwritten on each run.
                long before = System.currentTimeMillis();
                mRunRet = mMonetProcess.run(netName);
                long end = System.currentTimeMillis();
                runtime = end - before;
            }
        });
        return mRunRet;
    }

    @Override
    public void setEventCallback(ITPMonetEventCallback callback) {
        mCallback = callback;
    }

    @Override
    public void release() {
        TPMonetLog.i(TAG, "RenderModel release start!");
        mProcessHandler.postSync(new Runnable() {
            @Override
            public void run() {
                TPMonetLog.i(TAG, "RenderModel release!");
                // Runs through postSync, so native resources are freed before release returns.
                mMonetProcess.deInit();
            }
        });
        TPMonetLog.i(TAG, "ProcessModel release end!");
    }

    /**
     * Copied field by field because the native call returns a new object while the caller already
     * holds the preallocated one.
     */
    private void createMonetTexture(String name, int type, int format, int w, int h, TPMonetTexture monetTexture) {
        try {
            TPMonetTexture texture = mMonetProcess.createMonetTexture(name, type, format, w, h);
            if (null == texture)
                return;
            monetTexture.mFrameBufferId = texture.mFrameBufferId;
            monetTexture.mTextureId = texture.mTextureId;
            monetTexture.mHeight = texture.mHeight;
            monetTexture.mWidth = texture.mWidth;
            monetTexture.mFormat = texture.mFormat;
            monetTexture.mName = texture.mName;
            monetTexture.mTextureType = texture.mTextureType;
        } catch (NullPointerException e) {
            TPMonetLog.e(TAG, "create monet texture failed, error: " + e);
        }
    }

    @Override
    public long getRunTime() {
        return runtime;
    }

    /**
     * Same copy as the other overload, but the data description is passed as a serialized DataDef
     * plus the type.
     */
    private void createMonetTexture(String name, TPMonetProtocol.DataDef protocol, int w, int h, int type, TPMonetTexture monetTexture) {
        try {
            // toByteArray runs here on the handler thread, so a null protocol throws
            // NullPointerException, which the catch below logs, leaving the texture at its
            // defaults.
            TPMonetTexture texture = mMonetProcess.createMonetTexture(name, protocol.toByteArray(), w, h, type);
            if (null == texture)
                return;
            monetTexture.mFrameBufferId = texture.mFrameBufferId;
            monetTexture.mTextureId = texture.mTextureId;
            monetTexture.mHeight = texture.mHeight;
            monetTexture.mWidth = texture.mWidth;
            monetTexture.mFormat = texture.mFormat;
            monetTexture.mName = texture.mName;
            monetTexture.mTextureType = texture.mTextureType;
        } catch (NullPointerException e) {
            TPMonetLog.e(TAG, "create monet texture failed, error: " + e);
        }
    }
}
