/*
 * Runnable that stores a frame listener on the controller when the host runs it. A null listener
 * stops delivery.
 */
package app.video.preprocess;

public class SetListenerTask implements Runnable {

    public final TextureFrameListener listener;
    public final PreProcessorController owner;

    public SetListenerTask(PreProcessorController owner, TextureFrameListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        PreProcessorController.assignFrameListener(owner, listener);
    }

}
