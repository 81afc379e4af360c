package app.live.ui.commonpages.devoption;

import android.content.DialogInterface;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class BitRateDialogClickListener implements DialogInterface.OnClickListener {

    public final DevOptionActivity activity;

    public BitRateDialogClickListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The tapped item index "which" becomes the bitRate given to the source, and the observer
        // handles the result.
        h.a.n.a(new BitRateSource(this, which)).a(h.a.a.b.b_2.a()).b(h.a.k.a_2.b()).subscribe(new BitRateResultObserver(this));
    }

}
