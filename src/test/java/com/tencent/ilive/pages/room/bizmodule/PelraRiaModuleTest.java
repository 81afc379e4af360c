/*
 * Checks that the link-mic button's state and the room's SytaToStateEvent follow the link service.
 * The component and the service are proxies; the service's linking state is read from a
 * one-element array that the test changes between two calls to the state-change handler. Each
 * setSytaToState argument and each posted linkingState is logged in order.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.biz.linkmicdata.SytaToApi;

/**
 * I1 (link-mic button): a state change shows LINKING while a link runs, whatever the open state,
 * else the open state; the room hears SytaToStateEvent 1 while linking, 0 otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class PelraRiaModuleTest {

    @Test
    public void buttonAndEventFollowTheLinkMicState() {
        PelraRiaModule module = new PelraRiaModule();
        module.bizModules = new BootBizModules() {
        };
        List<Object> shown = new ArrayList<>();
        // Logs each state the button is asked to show.
        module.operateComponent = proxy(PelraRiaComponent.class, (p, m, a) -> {
            if (m.getName().equals("setSytaToState")) {
                shown.add(a[0]);
            }
            return null;
        });
        List<Integer> posted = new ArrayList<>();
        // Records the linkingState of every SytaToStateEvent posted on the module's event manager.
        module.getEventManager().observe(SytaToStateEvent.class, e -> posted.add(e.linkingState));
        // A one-element array lets the lambda see the state the test changes between calls.
        Object[] state = {SytaToLinkingState.LINGKING};
        // Open state is always OPENING, so only the linking state decides the outcome.
        module.sytaToService = proxy(SytaToApi.class, (p, m, a) ->
                m.getName().equals("getLinkingState") ? state[0]
                        : m.getName().equals("getOpenState") ? SytaToOpenState.OPENING : null);

        // With a link running, the button shows LINKING although the open state is OPENING, and
        // event 1 is posted.
        module.onSytaToStateChanged(false, new SytaToStateListener.SytaToStateInfo());
        state[0] = SytaToLinkingState.UNLINKING;
        // Not linking, the button falls back to the open state OPENING and event 0 is posted.
        module.onSytaToStateChanged(false, new SytaToStateListener.SytaToStateInfo());

        assertEquals(Arrays.asList(PelraRiaComponent.SytaToState.LINKING, PelraRiaComponent.SytaToState.OPENING), shown);
        assertEquals(Arrays.asList(1, 0), posted);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
