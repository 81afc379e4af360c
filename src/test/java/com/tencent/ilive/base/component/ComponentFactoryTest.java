/*
 * Checks that ComponentFactory builds a component by interface through the creator registered for
 * that interface. The built object sits on the given root view, the creator receives the factory's
 * ServiceManager, and the factory hands back the same instance on lookup. destroyAll then runs the
 * component's onDestroy. A second test checks that an interface with no registered creator builds
 * as null.
 */
package com.tencent.ilive.base.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.uicomponent.UIBaseComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.builder.ComponentBuilder;

/**
 * Modules build their UI components by interface: the registered creator makes the component, which
 * is then created on the module's view and destroyed with the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {

    interface Counter {
    }

    /**
     * Records its own destruction so the test can tell that destroyAll reached it; super.onDestroy
     * runs first so the base teardown still happens.
     */
    static class CounterImpl extends UIBaseComponent implements Counter {
        boolean destroyed;

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroyed = true;
        }
    }

    @Test
    public void buildsTheRegisteredComponentOnItsViewWithThePageServices() {
        ComponentFactory factory = new ComponentFactory();
        ServiceManager services = new ServiceManager();
        // Set before registering and building, since the test expects exactly these services on
        // the creator afterwards.
        factory.setServices(services);
        ComponentBuilder creator = new ComponentBuilder() {
            @Override
            public Object build() {
                return new CounterImpl();
            }
        };
        factory.register(Counter.class, creator);
        View slot = new View(RuntimeEnvironment.getApplication());

        Counter counter = factory.getBuilder(Counter.class).setRootView(slot).build();

        CounterImpl impl = (CounterImpl) counter;
        assertSame(slot, impl.containerView);
        // The test never hands services to the creator itself, so this identity shows that
        // building through the factory passed them on.
        assertSame(services, creator.getRoomServices());
        assertSame(counter, factory.getComponent(Counter.class));
        assertFalse(impl.destroyed);
        factory.destroyAll();
        assertTrue(impl.destroyed);
    }

    @Test
    public void anUnregisteredComponentBuildsAsNull() {
        assertNull(new ComponentFactory().create(Counter.class).build());
    }
}
