/*
 * Receives the Boolean that BitRateSource emits. It starts the send-log step only for true and
 * ignores false, errors and completion. The click listener observes on the main thread, so onNext
 * runs there.
 */
package app.live.ui.commonpages.devoption;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BitRateResultObserver implements Observer<Boolean> {

    public final BitRateDialogClickListener owner;

    public BitRateResultObserver(BitRateDialogClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        // A false result ends here, so startSendLog is skipped.
        if (!aBoolean) {
            return;
        }
        DevOptionActivity.startSendLog(owner.activity);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
