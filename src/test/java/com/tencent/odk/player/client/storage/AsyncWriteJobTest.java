/*
 * Starts a loopback HttpServer on a free port and points StatConfig.reportHost at it. The send
 * NetworkMonitor is marked offline, two events are written through AsyncWriteJob, and the test
 * checks they reach EventDao with no request made. It then marks the network online, calls
 * sendBatch, and waits for the stored count to fall to 0 after exactly one request. tearDown stops
 * the server and restores the static host.
 */
package com.tencent.odk.player.client.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.service.send.NetworkMonitor;
import com.tencent.odk.player.client.service.send.StatManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job: events written while the network is down are stored in the event database, and the next
 * sendBatch sends them in one request and deletes them once the server accepts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncWriteJobTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        StatConfig.reportHost = "https://odk.stat.example";
    }

    @Test
    public void offlineWriteIsStoredThenSentBySendBatch() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player/stat", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requests.incrementAndGet();
                // Every request gets status 200 with the body {"ret":0}; the rows are deleted
                // afterwards, which shows the client counts this reply as accepted.
                byte[] reply = "{\"ret\":0}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        StatConfig.reportHost = "http://localhost:" + server.getAddress().getPort();

        Context context = RuntimeEnvironment.getApplication();
        StatManager.context = context;
        NetworkMonitor monitor = NetworkMonitor.getInstance(context);
        // connected is set to false together with a fresh lastCheckTime, so the stored offline
        // state is current when the job runs.
        monitor.connected.set(false);
        monitor.lastCheckTime = System.currentTimeMillis();
        EventDao dao = EventDao.getInstance(context);
        // The DAO is a singleton, so the test waits until its counter reads 0 before writing.
        awaitCount(dao, 0);

        ActivityTracker tracker = ActivityTracker.getInstance(context);
        List events = new ArrayList(Arrays.asList("{\"ei\":\"play\"}", "{\"ei\":\"stop\"}"));
        // run is called on the test thread, but the counter is still polled in case storing
        // finishes later.
        new AsyncWriteJob(tracker, events, false).run();
        awaitCount(dao, 2);
        // No request has reached the server while offline; the events sit only in the database.
        assertEquals(0, requests.get());

        monitor.connected.set(true);
        // One sendBatch with the max batch count sends both stored events in a single request.
        tracker.sendBatch(StatConfig.getMaxBatchReportCount());
        awaitCount(dao, 0);
        assertEquals(1, requests.get());
    }

    /**
     * Polls the counter every 50 ms for at most 100 tries, about 5 seconds, and then asserts, so a
     * timeout fails with the last count seen.
     */
    private static void awaitCount(EventDao dao, long expected) throws InterruptedException {
        for (int i = 0; i < 100 && EventDao.getEventCounter(dao).get() != expected; i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, EventDao.getEventCounter(dao).get());
    }
}
