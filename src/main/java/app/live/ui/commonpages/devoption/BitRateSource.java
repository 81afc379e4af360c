package app.live.ui.commonpages.devoption;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BitRateSource implements ObservableOnSubscribe<Boolean> {

    public final BitRateDialogClickListener owner;
    public final int bitRate;

    public BitRateSource(BitRateDialogClickListener owner, int bitRate) {

        this.owner = owner;
        this.bitRate = bitRate;
    }

    /**
     * Emits exactly one value, the result of cleanupLogsForActivity for the chosen bitRate, then
     * completes.
     */
    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(DevOptionActivity.runCleanupLogs(owner.activity, bitRate));
        emitter.onComplete();
    }
}
