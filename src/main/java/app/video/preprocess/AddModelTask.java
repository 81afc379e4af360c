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
        // The model joins the list before onGLContextCreated runs. The context passed is null if
        // none has been created yet.
        PreProcessorController.getPreprocessors(owner).add(preprocessor);
        preprocessor.onGLContextCreated(PreProcessorController.getContext(owner));
    }
}
