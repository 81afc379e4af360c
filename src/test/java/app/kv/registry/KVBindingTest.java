/*
 * Tests the NotifyTask pass over listeners registered in KVBinding, using an in-memory store.
 * KVBinding.entries is static, so setUp and tearDown clear it. setUp also saves the current
 * KeyValue store and tearDown restores it, so registrations and values stay inside one test.
 */
package app.kv.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.kv.KVStore;
import app.kv.KeyValue;
import app.kv.NoopKVStore;
import app.kv.item.BoolItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KVBindingTest {

    /** In-memory store, enough for the items and the notify pass. */
    static class MapStore extends NoopKVStore {
        /**
         * Values are kept boxed under their own type. Reading a key as a different type than it
         * was written with would throw ClassCastException on the cast.
         */
        final Map<String, Object> map = new HashMap<>();

        @Override
        public boolean contains(String key) {
            return map.containsKey(key);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            map.put(key, value);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            Object value = map.get(key);
            return value == null ? defaultValue : (Boolean) value;
        }

        @Override
        public void put(String key, int value) {
            map.put(key, value);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            Object value = map.get(key);
            return value == null ? defaultValue : (Integer) value;
        }
    }

    /**
     * Each listener is built with a starting value. onChanged and onUnchanged add a line such as
     * "changed 3" to events.
     */
    static class RecordingListener extends KVBinding.Listener<Integer> {
        final List<String> events = new ArrayList<>();

        RecordingListener(Integer value) {
            super(value);
        }

        @Override
        public void onChanged(Integer value) {
            events.add("changed " + value);
        }

        @Override
        public void onUnchanged(Integer value) {
            events.add("unchanged " + value);
        }
    }

    KVStore previous;

    @Before
    public void setUp() {
        // The current store is saved before the replacement is installed, so tearDown can restore
        // it.
        previous = KeyValue.store;
        KeyValue.setStore(new MapStore());
        KVBinding.entries.getMap().clear();
    }

    @After
    public void tearDown() {
        KeyValue.store = previous;
        KVBinding.entries.getMap().clear();
    }

    @Test
    public void notifyPassTellsListenersOfStoredKeysOnly() {
        // Starting values -1, 7 and 0 are set against stored values 3, 7 and none. The expected
        // events are a change for the first listener, no change for the second, and nothing for
        // the key that was never stored.
        RecordingListener changed = new RecordingListener(-1);
        RecordingListener same = new RecordingListener(7);
        RecordingListener missing = new RecordingListener(0);
        KVBinding.getInstance().addListener("transport", changed);
        KVBinding.getInstance().addListener("policy", same);
        KVBinding.getInstance().addListener("absent", missing);
        KeyValue.putInt("transport", 3);
        KeyValue.putInt("policy", 7);

        new NotifyTask("test").run();

        assertEquals("[changed 3]", changed.events.toString());
        assertEquals("[unchanged 7]", same.events.toString());
        assertTrue(missing.events.isEmpty());

        // After removal, a second pass adds nothing to that listener, so it still holds its single
        // event.
        KVBinding.getInstance().removeListener("transport", changed);
        new NotifyTask("test").run();
        assertEquals(1, changed.events.size());
    }
}
