/*
 * Runs the log cleanup for the activity inside subscribe. The click listener subscribes on the io
 * scheduler, so this work happens off the main thread. If runCleanupLogs throws, Observable.create
 * sends the exception to onError instead of onNext.
 */
package app.live.ui.commonpages.devoption;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BitRateSource implements ObservableOnSubscribe<Boolean> {

    public final BitRateDialogClickListener owner;
    /**
     * The index of the tapped dialog item, passed unchanged to runCleanupLogs.
     */
    public final int dayIndex;

    public BitRateSource(BitRateDialogClickListener owner, int dayIndex) {

        this.owner = owner;
        this.dayIndex = dayIndex;
    }

    /**
     * Emits exactly one value, the result of cleanupLogsForActivity for the chosen dayIndex, then
     * completes.
     */
    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(DevOptionActivity.runCleanupLogs(owner.activity, dayIndex));
        emitter.onComplete();
    }
}
