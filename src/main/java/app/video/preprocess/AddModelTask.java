package app.video.preprocess;

import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

public class AddModelTask implements Runnable {

    public final IVideoPreprocess preprocessor;
    public final PreProcessorController owner;

    public AddModelTask(PreProcessorController owner, IVideoPreprocess preprocess) {
        this.owner = owner;
        preprocessor = preprocess;
    }

    @Override
    public void run() {
        // The model joins the list before onGLContextCreated runs. If no context has been created
        // yet, onGLContextCreated is not called here.
        PreProcessorController.getPreprocessors(owner).add(preprocessor);
        if (PreProcessorController.getContext(owner) != null) {
            preprocessor.onGLContextCreated(PreProcessorController.getContext(owner));
        }
    }
}
