/*
 * Checks the order in which a room module hears page lifecycle changes and room entry and exit.
 * The test module only logs each callback, and a minimal page adds it as its one normal module.
 * The page takes its lifecycle from a test owner, so moving the owner's registry drives the paused
 * and background callbacks. onEnterRoom and onExitRoom, called directly on the module, drive
 * inflate, show, hide and active. One log holds the whole sequence for a single assertion.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.ilive.base.bizmodule.BootBizModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A room module hears the page's lifecycle through its module set (paused, background) and the
 * room's entry and exit (shown, active); a module that builds its components at room entry builds
 * them once.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBizModuleTest {

    /**
     * Lifecycle owner whose state the test sets directly through its registry.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    static class Module extends RoomBizModule {
        final List<String> log = new ArrayList<>();

        /**
         * Enter-room inflation means components are built at room entry, and only on the first
         * entry.
         */
        @Override
        public InflateComponentTime getInflateComponentTime() {
            return InflateComponentTime.ENTERROOM_INFLATE;
        }

        @Override
        public void onInflateComponent() {
            log.add("inflate");
        }

        @Override
        public void onShow(boolean isNewRoom) {
            log.add("show " + isNewRoom);
        }

        @Override
        public void onHide(boolean finished) {
            log.add("hide " + finished);
        }

        @Override
        public void onActiveChanged(boolean active) {
            log.add("active " + active);
        }

        @Override
        public void onPausedChanged(boolean isPause) {
            log.add("paused " + isPause);
        }

        @Override
        public void onBackgroundChanged(boolean fromBackground) {
            log.add("background " + fromBackground);
        }
    }

    static class Page extends BootBizModules {
        final Module module = new Module();

        /**
         * Registers the logging module as the page's only normal module.
         */
        @Override
        public void createNormalModules() {
            addNormalModule(module);
        }
    }

    @Test
    public void roomModuleFollowsPageLifecycleAndRoomEntry() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        Page page = new Page();
        // The owner is set before onCreate, so the module receives it and the assertion below
        // holds.
        page.setLifecycleOwner(owner);
        page.onCreate(RuntimeEnvironment.getApplication());
        Module module = page.module;
        assertEquals(owner, module.lifecycleOwner);

        // Going to RESUMED logs "background false" then "paused false".
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        // First entry inflates, then becomes active, then shows with isNewRoom true.
        module.onEnterRoom(true);
        // Exit hides with finished false, then becomes inactive.
        module.onExitRoom(false);
        // A second entry becomes active and shows with false, without inflating again.
        module.onEnterRoom(false);
        // Dropping back to CREATED logs "paused true" then "background true".
        owner.registry.setCurrentState(Lifecycle.State.CREATED);

        assertEquals(List.of("background false", "paused false",
                "inflate", "active true", "show true",
                "hide false", "active false",
                "active true", "show false",
                "paused true", "background true"), module.log);
    }
}
