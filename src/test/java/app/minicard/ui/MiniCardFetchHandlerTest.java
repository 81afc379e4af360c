/*
 * Tests call MiniCardFetchHandler.onFetchMiniCardSuccess directly on a real MiniCardComponentImpl,
 * whose adapter is a proxy that does nothing. They then read back the component's current model
 * and the fields the handler wrote on it. Each case builds the component with queryInfo already
 * holding the clicked user's uid info. Each also passes a from/to uid pair; the uids and client
 * types in that pair decide the expected style.
 */
package app.minicard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardAdapter;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

import org.junit.Test;

import java.lang.reflect.Proxy;

import app.minicard.model.MiniCardClickInfo;
import app.minicard.model.MiniCardUidPair;

/**
 * A fetched mini card becomes the component's current model, tagged with the clicked user and
 * styled by whether both sides use the same client.
 */
public class MiniCardFetchHandlerTest {

    /**
     * Each interface-returning method answers with another such proxy, so chained getters on the
     * adapter never yield null. Every other method returns null, and under java.lang.reflect.Proxy
     * that throws NullPointerException if the method's return type is primitive.
     */
    private static Object quiet(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType().isInterface() ? quiet(method.getReturnType()) : null);
    }

    private static MiniCardUidInfo uid(long uid, int clientType) {
        MiniCardUidInfo info = new MiniCardUidInfo();
        info.uid = uid;
        info.clientType = clientType;
        return info;
    }

    /**
     * The adapter is initialised before queryInfo is set. The clicked uid info stored in queryInfo
     * is the same object the tests pass as the pair's target.
     */
    private static MiniCardComponentImpl component(MiniCardUidInfo clicked) {
        MiniCardComponentImpl impl = new MiniCardComponentImpl();
        impl.init((MiniCardAdapter) quiet(MiniCardAdapter.class));
        impl.queryInfo = new MiniCardClickInfo();
        impl.queryInfo.uidInfo = clicked;
        return impl;
    }

    private static MiniCardUidPair pair(MiniCardUidInfo from, MiniCardUidInfo to) {
        MiniCardUidPair pair = new MiniCardUidPair();
        pair.fromUidInfo = from;
        pair.toUidInfo = to;
        return pair;
    }

    @Test
    public void fetchedCardBecomesCurrentAndThenTheCallbackRuns() {
        MiniCardUidInfo clicked = uid(2, 1);
        MiniCardComponentImpl impl = component(clicked);
        // A one-element array lets the lambda flip a flag that the test reads afterwards.
        boolean[] called = {false};
        MiniCardUIModel model = new MiniCardUIModel();

        // Viewer uid 1 and clicked uid 2 both use client type 1, so the model is expected to get
        // SAME_PLAT_STYLE.
        new MiniCardFetchHandler(impl, pair(uid(1, 1), clicked), () -> called[0] = true)
                .onFetchMiniCardSuccess(model);

        assertSame(model, MiniCardComponentImpl.getCurMiniCardUIModel(impl));
        assertSame(clicked, model.clickedUid);
        assertEquals(MiniCardUIModel.SAME_PLAT_STYLE, model.styleType);
        assertTrue(called[0]);
    }

    @Test
    public void otherClientGivesTheOtherPlatformStyleUnlessItIsOneself() {
        MiniCardUIModel other = new MiniCardUIModel();
        // The viewer is uid 1 on client 1 and the target is uid 2 on client 2; different uids and
        // different clients give DIFF_PLAT_STYLE. The callback is null here and in the next case.
        new MiniCardFetchHandler(component(uid(2, 2)), pair(uid(1, 1), uid(2, 2)), null)
                .onFetchMiniCardSuccess(other);
        assertEquals(MiniCardUIModel.DIFF_PLAT_STYLE, other.styleType);

        MiniCardUIModel self = new MiniCardUIModel();
        // The uid is 1 on both sides, so SAME_PLAT_STYLE is still expected even though the client
        // types are 1 and 2.
        new MiniCardFetchHandler(component(uid(1, 2)), pair(uid(1, 1), uid(1, 2)), null)
                .onFetchMiniCardSuccess(self);
        assertEquals(MiniCardUIModel.SAME_PLAT_STYLE, self.styleType);
    }
}
