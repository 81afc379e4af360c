/*
 * Tests PendantComponentImpl inside a real Robolectric activity whose content is a ViewStub that
 * the component inflates into. Images load at once through a proxy ImageLoader, and the host is a
 * recording proxy that answers everything quietly. Each test hands the component a PendantBean and
 * then advances the main looper. This is how posted showing, the timed hide and the web page's
 * lifecycle all get to run.
 */
package com.tencent.ilive.pendantcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.image2.ImageLoader;
import app.image2.ImageLoadingListener;
import app.live.room.Finger;
import app.pendant.dialog.PendantDialog;
import app.pendant.model.PendantBean;
import app.pendant.ui.PendantHost;
import app.resource4.IdRes;
import app.resource4.PendantViewController;
import app.videostate.res.WebComponentManager;
import app.webview.DefaultWebViewProvider;
import soltavex.config.SoltaVexManager;
import soltavex.config.WebOptions;

/**
 * G10: a picture pendant's data shows the pendant once its image is loaded, a tap on it opens
 * the pendant's half-screen web dialog with its redirect url, and it is hidden at its end time; a
 * web pendant's page resumes and pauses with the room.
 */
@RunWith(RobolectricTestRunner.class)
public class PendantComponentImplTest {

    /** Answers every call with itself where the type allows (builders), else the type's default. */
    private static <T> T quiet(Class<T> type, List<String> calls) {
        // Every method name called on the proxy, or on a proxy it returns, goes into the same
        // calls list. If the return type accepts the proxy itself, the proxy is returned, so
        // builder chains keep going. Interface return types get a fresh quiet proxy, and boolean,
        // long and int get their zero values. Anything else gets null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.add(m.getName());
            Class<?> r = m.getReturnType();
            if (r.isInstance(p)) return p;
            if (r == boolean.class) return false;
            if (r == long.class) return 0L;
            if (r == int.class) return 0;
            if (r.isInterface()) return quiet(r, calls);
            return null;
        }));
    }

    /**
     * This list is shared with every nested host proxy, so a call made deep in a chain, such as
     * newEvent, still shows up here.
     */
    private final List<String> hostCalls = new ArrayList<>();
    private ActivityController<FragmentActivity> room;
    private FragmentActivity activity;
    private PendantComponentImpl component;

    /**
     * Type 2 with both visible flags at 1 is the picture form used by these tests; the web test
     * changes the type to 1 and adds a page url.
     */
    private static PendantBean picturePendant() {
        PendantBean bean = new PendantBean();
        bean.pendantType = 2L;
        bean.pendantVisible = 1L;
        bean.picVisible = 1;
        bean.pendantViewId = 11L;
        bean.pendantPid = "act-1";
        bean.picPendantCoverUrl = "cover";
        bean.picPendantRedirectUrl = "https://pendant.example/act";
        return bean;
    }

    @Before
    public void setUp() {
        // The web layer is set up before any pendant is created so that a web pendant can build
        // its page; the application context is also put on WebComponentManager.
        SoltaVexManager.getInstance().init(new WebOptions.WebOptionsBuilder(RuntimeEnvironment.getApplication())
                .setWebConfig(new DefaultWebViewProvider()).build());
        WebComponentManager.getInstance().context = RuntimeEnvironment.getApplication();
        // setup() brings the activity to resumed, and the stub placed under the content root is
        // what onCreate later inflates the pendant views into.
        room = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = room.get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        root.addView(stub);
        activity.setContentView(root);

        // The loader completes at once: it puts a 4x4 bitmap into the target ImageView and then
        // calls onLoadingComplete with the same url and view. Because of this, showing the pendant
        // never waits on a real download.
        ImageLoader images = (ImageLoader) Proxy.newProxyInstance(ImageLoader.class.getClassLoader(),
                new Class<?>[]{ImageLoader.class}, (p, m, a) -> {
                    if ("displayImageWithListener".equals(m.getName())) {
                        // the loaded picture shows in its view, then the listener hears it
                        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);
                        ((ImageView) a[1]).setImageBitmap(picture);
                        ((ImageLoadingListener) a[3]).onLoadingComplete((String) a[0], (View) a[1], picture);
                    }
                    return null;
                });
        // An anonymous subclass swaps in the fake loader by overriding getImageLoader.
        component = new PendantComponentImpl() {
            @Override
            public ImageLoader getImageLoader() {
                return images;
            }
        };
        // The host is set before onCreate so that calls the component makes while creating views
        // already reach the recording proxy.
        component.setHost(quiet(PendantHost.class, hostCalls));
        component.onCreate(stub);
        component.setPendantSize(60, 60);
    }

    @Test
    public void picturePendantShowsAndItsTapOpensThePendantDialog() {
        component.setPendantBean(picturePendant());
        // Idling runs work the component posted to the main looper; until then the image container
        // is not visible yet.
        shadowOf(Looper.getMainLooper()).idle();

        View base = component.imageContainer.findViewById(IdRes.business_base_view);
        assertEquals(View.VISIBLE, component.imageContainer.getVisibility());
        assertEquals(View.VISIBLE, base.getVisibility());
        // The exposure report is checked only by newEvent appearing among the host's calls.
        assertTrue("exposure reported", hostCalls.contains("newEvent"));

        Finger.tap(base);
        shadowOf(Looper.getMainLooper()).idle();
        PendantDialog dialog = null;
        // The last PendantDialog among the fragments is kept; if none was added, dialog stays null
        // and the assertions below fail.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PendantDialog) {
                dialog = (PendantDialog) fragment;
            }
        }
        assertEquals("https://pendant.example/act", dialog.getArguments().getString("url"));
        // The dialog opens with the pendant's redirect url as its "url" argument and a dim amount
        // of 0.
        assertEquals(0f, dialog.dimAmount, 0f);
    }

    @Test
    public void picturePendantIsHiddenAtItsEndTime() {
        // The end time is 30 past the server time, and the looper runs in seconds, so 29 s in the
        // pendant is still shown.
        PendantBean bean = picturePendant();
        bean.picServerTs = 1000L;
        bean.picEndTs = 1030L;
        component.setPendantBean(bean);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.VISIBLE, component.imageContainer.getVisibility());

        // Two more seconds take the looper to 31 s, past the 30 s end, so the container has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, component.imageContainer.getVisibility());
    }

    @Test
    public void webPendantPageResumesWithTheRoomAndPausesWhenItPauses() {
        PendantBean bean = picturePendant();
        bean.pendantType = 1L;
        bean.webPendantUrl = "https://pendant.example/web";
        component.setPendantBean(bean);
        // One second of looper time lets the web pendant build its page before lifecycle events
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pausing before the owner is set leaves the activity STARTED, so a lifecycle observer
        // added now gets no ON_RESUME or ON_PAUSE until the explicit resume below.
        room.pause();
        component.setLifecycleOwner(activity);
        // The shadow of the pendant's system WebView records whether onResume and onPause were
        // called on it.
        ShadowWebView page = shadowOf(PendantViewController.getWebView(component.viewController).getSystemWebView());

        // The room's resume reaches the page as onResume, and no pause has happened since the
        // owner was set.
        room.resume();
        assertTrue(page.wasOnResumeCalled());
        assertFalse(page.wasOnPauseCalled());

        // Pausing the room then pauses the page.
        room.pause();
        assertTrue(page.wasOnPauseCalled());
    }
}
