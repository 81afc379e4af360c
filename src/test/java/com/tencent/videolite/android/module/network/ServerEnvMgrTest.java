package com.tencent.videolite.android.module.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job N1: switching the server environment changes where requests go and tells the listeners. */
public class ServerEnvMgrTest {

    public final ServerEnvMgr manager = new ServerEnvMgr();

    @After
    public void tearDown() {
        manager.listeners.clear();
    }

    @Test
    public void switchingToTestEnvChangesUrlAndNotifiesOnce() {
        List<Integer> changes = new ArrayList<>();
        ServerEnvMgr.EnvChangeListener listener = changes::add;
        manager.registerEnvChangeListener(listener);
        manager.registerEnvChangeListener(listener);

        assertFalse(manager.isTestEnv());
        assertEquals(ServerEnvMgr.RELEASE_URL, manager.getServerUrl());

        manager.switchEnv(ServerEnvMgr.ENV_TEST);
        manager.switchEnv(ServerEnvMgr.ENV_TEST);

        assertTrue(manager.isTestEnv());
        assertEquals(ServerEnvMgr.TEST_URL, manager.getServerUrl());
        assertEquals(1, changes.size());

        manager.unregisterEnvChangeListener(listener);
        manager.switchEnv(ServerEnvMgr.ENV_RELEASE);
        assertEquals(ServerEnvMgr.RELEASE_URL, manager.getServerUrl());
        assertEquals(1, changes.size());
    }
}
