/*
 * Runnable that, when run, resumes TRTCMediaModule's media through callResumeMedia, so the resume
 * happens with whatever delay or thread it is posted on.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;

public class TRTCFlushRunnable implements Runnable {

    public final TRTCMediaModule owner;

    public TRTCFlushRunnable(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TRTCMediaModule.callResumeMedia(owner);
    }

}
