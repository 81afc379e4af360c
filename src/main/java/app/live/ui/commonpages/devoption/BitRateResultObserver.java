package app.live.ui.commonpages.devoption;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

/**
 * Receives the source's single boolean. Only true sends the log file. False, errors and completion
 * do nothing.
 */
public class BitRateResultObserver implements h.a.r<Boolean> {

    public final BitRateDialogClickListener owner;

    public BitRateResultObserver(BitRateDialogClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onSubscribe(h.a.b.b_2 d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (!aBoolean) {
            return;
        }
        DevOptionActivity.sendLogFile(owner.activity);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
