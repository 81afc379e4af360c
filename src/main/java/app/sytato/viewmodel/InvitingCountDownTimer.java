/*
 * Counts down the invitation for SytaToViewModel: each tick lowers countdownLiveData by one, and
 * on finish it posts zero and TIMEOUT and withdraws the pending invitation through the view
 * model's SytaToManager.
 */
package app.sytato.viewmodel;

import android.os.CountDownTimer;

import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.kaibo.openlive.bean.LinkPKState;

public class InvitingCountDownTimer extends CountDownTimer {
    public final SytaToViewModel pkViewModel;

    public InvitingCountDownTimer(SytaToViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        pkViewModel = viewModel;
    }

    @Override
    public void onFinish() {
        pkViewModel.countdownLiveData.postValue(0);
        pkViewModel.invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.TIMEOUT);
        // A PK invitation in progress is cancelled through the PK call; any other PK state cancels
        // the link invitation.
        if (pkViewModel.getPkStateLiveData().getValue() == LinkPKState.INVITING) {
            pkViewModel.sytaToManager.cancelPkInvite();
        } else {
            pkViewModel.sytaToManager.cancelInvitation();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Unboxing needs countdownLiveData to hold a value already; startInvitingCountdown sets 15
        // before it starts the timer.
        int current = pkViewModel.countdownLiveData.getValue();
        pkViewModel.countdownLiveData.setValue(current - 1);
    }
}
