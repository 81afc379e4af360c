package app.live.ui.commonpages.devoption;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class BitRateSource implements h.a.p<Boolean> {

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
    public void a(h.a.o<Boolean> emitter) {
        emitter.onNext(DevOptionActivity.cleanupLogsForActivity(owner.activity, bitRate));
        emitter.onComplete();
    }
}
