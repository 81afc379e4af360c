/*
 * Settings panel with a shield-all switch, a shield-no-auth switch, and back and shield-somebody
 * rows routed to a SettingListener. Until bindViewModel runs, ignoreChecks is false and toggles
 * send nothing; refreshShieldState then sets both switches from the model's shield type and sets
 * ignoreChecks to true. From then on each user toggle sends one shield request, and the linked
 * change to the other switch is made with the flag false, so it sends no second request.
 */
package app.sytato.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.sytato.viewmodel.BaseSytaToViewModel;
import app.report.click.ClickReporter;
import app.res4.R;

public class SytaToSettingView extends RelativeLayout {

    public Switch allSwitch;
    public Switch noAuthSwitch;

    public interface SettingListener {
        void onBack();

        void onShieldSomebody();
    }

    public SytaToSettingView(Context context) {
        this(context, null);
    }

    public SytaToSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SytaToSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Called from the constructor; the inflated layout must hold shield_somebody_rl, back and both
     * switches.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.link_mic_setting_view, this, true);

        findViewById(R.id.shield_somebody_rl).setOnClickListener(view -> {
            ClickReporter.getInstance().reportClick(view);
            // Taps made before setSettingViewListener are reported but otherwise ignored.
            if (listener != null) {
                listener.onShieldSomebody();
            }
        });

        findViewById(R.id.back).setOnClickListener(view -> {
            ClickReporter.getInstance().reportClick(view);
            if (listener != null) {
                listener.onBack();
            }
        });

        bindSwitchListeners();
    }

    public BaseSytaToViewModel viewModel;

    public void setSettingViewListener(SettingListener listener) {
        this.listener = listener;
    }

    public SettingListener listener;

    public final void bindSwitchListeners() {
        allSwitch = (Switch) findViewById(R.id.shield_all_switch);
        noAuthSwitch = (Switch) findViewById(R.id.shield_noauth_switch);
        // Example: with both switches off, the user turns all on; a request with -1 and TYPE_ALL
        // is sent, then no-auth is checked without a request of its own.
        allSwitch.setOnCheckedChangeListener((btn, isChecked) -> {
            ClickReporter.getInstance().reportCheckedChange(btn, isChecked);
            if (ignoreChecks) {
                sendShieldRequest(-1, LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL, isChecked);
                ignoreChecks = false;
                noAuthSwitch.setChecked(isChecked);
                ignoreChecks = true;
            }
        });

        noAuthSwitch.setOnCheckedChangeListener((btn, isChecked) -> {
            ClickReporter.getInstance().reportCheckedChange(btn, isChecked);
            if (ignoreChecks) {
                sendShieldRequest(-2, LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_NO_AUTH, isChecked);
                // Turning no-auth on leaves all as it is, but turning it off also clears all,
                // matching refreshShieldState, where ALL shows both switches checked.
                if (!isChecked) {
                    ignoreChecks = false;
                    allSwitch.setChecked(isChecked);
                    ignoreChecks = true;
                }
            }
        });
    }

    // false while the switches are set from code, so no request is sent
    public boolean ignoreChecks = false;

    public final void refreshShieldState() {
        ignoreChecks = false;
        // viewModel must be set; a null shield type counts as DEFAULT, which clears both switches.
        LiveMicShieldType type = viewModel.getShieldType();
        if (type == null) {
            type = LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT;
        }
        switch (type) {
            case LIVE_MIC_SHIELD_TYPE_ALL:
                allSwitch.setChecked(true);
                noAuthSwitch.setChecked(true);
                break;
            case LIVE_MIC_SHIELD_TYPE_NO_AUTH:
                allSwitch.setChecked(false);
                noAuthSwitch.setChecked(true);
                break;
            default:
                allSwitch.setChecked(false);
                noAuthSwitch.setChecked(false);
        }
        // Set at the end, after the setChecked calls above have fired their listeners without
        // sending requests.
        ignoreChecks = true;
    }

    public final void sendShieldRequest(int shieldType, LiveMicShieldType filterType, boolean isShield) {
        // Checked sends an ADD request and unchecked a CANCEL; the anchor info is built with no
        // fields set, and shieldType is -1 for all and -2 for no-auth.
        LiveMicShieldRequestType requestType = isShield ? LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD : LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL;
        LiveSytaToAnchorInfo micInfo = new LiveSytaToAnchorInfo.Builder().build();
        viewModel.shieldAnchor(shieldType, micInfo, filterType, requestType);
    }

    public void bindViewModel(BaseSytaToViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // The model is stored before refreshShieldState because that call reads it.
        this.viewModel = viewModel;
        refreshShieldState();
    }
}
