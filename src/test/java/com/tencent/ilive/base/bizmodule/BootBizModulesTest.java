/*
 * Builds a BootBizModules page with one module per layer and records each lifecycle callback in a
 * shared log. The test sets the page config and calls onCreate. It then checks the callback order
 * and each module's root view, config, event bus and lookup, and finally the order of onDestroy.
 * Bottom, normal and top modules are created and given views layer by layer before any of them
 * hears onLayoutReady.
 */
package com.tencent.ilive.base.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.ilive.base.page.BaseComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's module set stacks its bottom, normal and top layers in one root and creates the modules
 * layer by layer, each on its layer's layout with the page config, and tells them when the whole
 * layout is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class BootBizModulesTest {

    /**
     * Static so that every module writes to one list; the test clears it before each phase because
     * it outlives any single page.
     */
    static final List<String> log = new ArrayList<>();

    /**
     * An empty BaseComponent, used only to check that the page config reaches modules as the same
     * object.
     */
    static class Config implements BaseComponent {
    }

    static class Module extends BaseBizModule {
        final String name;
        BaseComponent config;

        Module(String name) {
            this.name = name;
        }

        @Override
        public <T extends BaseComponent> void setConfig(T config) {
            this.config = config;
        }

        @Override
        public void onCreate(Context context) {
            // The base call is kept so BaseBizModule still does its own work around the log entry.
            super.onCreate(context);
            log.add("create " + name);
        }

        @Override
        public void onInitView() {
            log.add("view " + name);
        }

        @Override
        public void onLayoutReady() {
            log.add("ready " + name);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            log.add("destroy " + name);
        }
    }

    static class Page extends BootBizModules {
        // A page holds one module of a class, so each module here is a class of its own.
        final Module preview = new Module("preview") {
        };
        final Module start = new Module("start") {
        };
        final Module loading = new Module("loading") {
        };
        final ViewGroup normal = new FrameLayout(RuntimeEnvironment.getApplication());

        @Override
        public ViewGroup createNormalLayout() {
            return normal;
        }

        @Override
        public void createTopModules() {
            addTopModule(loading);
        }

        @Override
        public void createNormalModules() {
            addNormalModule(start);
        }

        @Override
        public void createBottomModules() {
            addBottomModule(preview);
        }
    }

    @Test
    public void createsModulesLayerByLayerAndDestroysThemNewestFirst() {
        log.clear();
        Page page = new Page();
        Config config = new Config();
        // Set before onCreate so the config is in place when modules are created.
        page.setPageContainer(config);
        page.onCreate(RuntimeEnvironment.getApplication());

        // Each layer runs create then view for its modules before the next layer starts: bottom,
        // normal, top. Ready then goes out in the same order.
        assertEquals(List.of("create preview", "view preview", "create start", "view start",
                "create loading", "view loading", "ready preview", "ready start", "ready loading"), log);
        assertSame(page.normal, page.start.getRootView());
        // A bottom module sits directly on the page's root view, not on a layout of its own.
        assertSame(page.getRootView(), page.preview.getRootView());
        assertSame(config, page.start.config);
        assertSame(page.getEventBus(), page.loading.getEventBus());
        // findModule(Module.class) returns preview, the first module added, although all three are
        // subclasses of Module.
        assertSame(page.preview, page.findModule(Module.class));
        // Adding a module that is already on the page returns false.
        assertFalse(page.addModule(page.start));

        log.clear();
        page.onDestroy();
        // Teardown runs newest first, the reverse of creation.
        assertEquals(List.of("destroy loading", "destroy start", "destroy preview"), log);
    }
}
