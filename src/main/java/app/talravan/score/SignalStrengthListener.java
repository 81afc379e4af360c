/*
 * Copies each signal-strength update from the telephony callback into the signalLevel field of the
 * SpeedTest given at construction, so that object always holds the latest GSM reading.
 */
package app.talravan.score;

import android.annotation.SuppressLint;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.tencent.wnsnetsdk.speedtest.SpeedTest;

public class SignalStrengthListener extends PhoneStateListener {
    public final SpeedTest speedTest;

    public SignalStrengthListener(SpeedTest speedTest) {
        this.speedTest = speedTest;
    }

    @Override // android.telephony.PhoneStateListener
    @SuppressLint("NewApi")
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // The raw GSM value is stored as is, before the update is passed on to the superclass.
        this.speedTest.signalLevel = signalStrength.getGsmSignalStrength();
        super.onSignalStrengthsChanged(signalStrength);
    }
}
