package app.sytato.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.ilive.base.service.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.sytato.viewmodel.SytaToViewModel;
import live.sytato.anchor.SytaToAnchorListModule;
import live.zalrizo.SytaToActionApi;
import live.zalrizo.SytaToManager;
import testutil.Fakes;

/**
 * I5 (link-mic settings): "refuse all" asks the link-mic manager to shield all invitations and turns
 * "refuse unverified" on with it (one request); turning "refuse unverified" off cancels that shield
 * and turns "refuse all" off without a request of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SytaToSettingViewTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void switchesSendShieldRequestsAndFollowEachOther() {
        List<Object[]> manager = new ArrayList<>();
        ServiceManager services = new ServiceManager();
        services.registerService(SytaToManager.class, Fakes.of(SytaToManager.class, manager));
        services.registerService(SytaToAnchorListModule.class, Fakes.of(SytaToAnchorListModule.class));
        services.registerService(SytaToActionApi.class, Fakes.of(SytaToActionApi.class));
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return services;
            }
        };
        SytaToSettingView view = new SytaToSettingView(RuntimeEnvironment.getApplication());
        view.bindViewModel(new SytaToViewModel(), null);
        manager.clear();

        view.allSwitch.setChecked(true);
        assertTrue(view.noAuthSwitch.isChecked());
        assertEquals(List.of("-1 LIVE_MIC_SHIELD_TYPE_ALL LIVE_MIC_SHIELD_REQUEST_TYPE_ADD"), shields(manager));

        manager.clear();
        view.noAuthSwitch.setChecked(false);
        assertFalse(view.allSwitch.isChecked());
        assertEquals(List.of("-2 LIVE_MIC_SHIELD_TYPE_NO_AUTH LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL"), shields(manager));
    }

    private static List<String> shields(List<Object[]> calls) {
        List<String> out = new ArrayList<>();
        for (Object[] call : calls) {
            Object[] a = (Object[]) call[1];
            if (call[0].equals("shieldAnchor")) {
                out.add(a[0] + " " + a[2] + " " + a[3]);
            }
        }
        return out;
    }
}
