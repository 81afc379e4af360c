/*
 * Runnable that detaches a model: it first calls onGLContextDestory with the controller's current
 * context, then removes the model from the chain.
 */
package app.video.preprocess;

import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

public class RemoveModelTask implements Runnable {

    public final IVideoPreprocess preprocessor;
    public final PreProcessorController owner;

    public RemoveModelTask(PreProcessorController owner, IVideoPreprocess preprocess) {
        this.owner = owner;
        preprocessor = preprocess;
    }

    @Override
    public void run() {
        preprocessor.onGLContextDestory(PreProcessorController.getContext(owner));
        PreProcessorController.getPreprocessors(owner).remove(preprocessor);
    }
}
