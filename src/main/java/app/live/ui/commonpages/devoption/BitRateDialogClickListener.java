package app.live.ui.commonpages.devoption;

import android.content.DialogInterface;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BitRateDialogClickListener implements DialogInterface.OnClickListener {

    public final DevOptionActivity activity;

    public BitRateDialogClickListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The tapped item index "which" becomes the dayIndex given to the source, and the observer
        // handles the result.
        Observable.create(new BitRateSource(this, which)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BitRateResultObserver(this));
    }

}
