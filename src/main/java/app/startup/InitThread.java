/*
 * Named thread that looks up the application's delegate and runs its initCoreServices on this
 * thread, keeping that work off the caller's thread.
 */
package app.startup;

import com.tencent.videolite.android.application.VideoLiteApplication;

/**
 * Initialization thread.
 */
public class InitThread extends Thread {

    public final VideoLiteApplication application;

    public InitThread(VideoLiteApplication application, String name) {
        super(name);
        this.application = application;
    }

    @Override
    public void run() {
        ApplicationDelegate delegate = VideoLiteApplication.getDelegate(application);
        delegate.initCoreServices();
    }
}
