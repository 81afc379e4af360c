/*
 * Runnable that carries one frame to the controller's processFrame when the host runs it, holding
 * the frame until then.
 */
package app.video.preprocess;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public class ProcessFrameTask implements Runnable {

    public final RTCVideoFrameBase frame;
    public final PreProcessorController owner;

    public ProcessFrameTask(PreProcessorController owner, RTCVideoFrameBase frame) {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void run() {
        PreProcessorController.dispatchFrame(owner, frame);
    }
}
