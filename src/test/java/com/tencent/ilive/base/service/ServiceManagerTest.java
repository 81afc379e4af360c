package com.tencent.ilive.base.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.live.api.log.Logger3;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import com.tencent.ilive.base.log.LogInterface;

import org.junit.After;
import org.junit.Test;

/**
 * A page's service lookup: its own registration first, then the parents', and the app's manager
 * ends at the live SDK's services (none before the SDK is initialised).
 */
public class ServiceManagerTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void pageLookupEndsAtTheLiveSdk() {
        ServiceManager page = new ServiceManager(new ServiceManager());
        assertNull(page.getService(Logger3.class));

        final Logger3 sdkLogger = new LogInterface();
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == Logger3.class ? serviceClass.cast(sdkLogger) : null;
            }
        };
        assertSame(sdkLogger, page.findModule(Logger3.class));

        Logger3 pageLogger = new LogInterface();
        page.registerService(Logger3.class, pageLogger);
        assertSame(pageLogger, page.getService(Logger3.class));
    }
}
