/*
 * Builds a LiveReportService through its factory, with host interfaces answered by dynamic
 * proxies. Its send is overridden to record each event as a string instead of delivering it. The
 * tests then check which events come out, and with what parameters. They cover batched barrage
 * reads, a synchronous page event, and the host's reporting switch, which the proxy reads from a
 * field on every call.
 */
package app.live.sdk.registry.builder.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.core.ServiceContainer;
import app.live.api.report.EventBuilder;
import app.live.api.report.batch.BatchReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The live data report service: events of the pages and the barrage read batches reach the app's
 * stats reporter with their ids and values, batched ones on flushAll, none while the host has
 * reporting off.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveReportServiceTest {
    /**
     * Each entry is the event id followed by its parameters sorted by key.
     */
    final List<String> sent = new ArrayList<>();
    /**
     * Read on every isReportEnabled call, so changing it mid-test takes effect at once.
     */
    boolean reportEnabled = true;

    LiveReportService newService() {
        // Any call other than isReportEnabled answers null.
        final LiveProxyInterface proxy = (LiveProxyInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LiveProxyInterface.class},
                (p, method, args) -> method.getName().equals("isReportEnabled") ? reportEnabled : null);
        // Answers the host proxy only when the class asked for is LiveProxyInterface, and null
        // otherwise.
        ServiceContainer container = (ServiceContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ServiceContainer.class},
                (p, method, args) -> args[0] == LiveProxyInterface.class ? proxy : null);
        LiveReportService service = (LiveReportService) new ReportServiceFactory().create(container);
        // Reuses the factory-built service's host but swaps delivery for recording.
        return new LiveReportService(service.host) {
            @Override
            public void send(String eventId, Map<String, String> params) {
                // TreeMap orders parameters by key, so the recorded string is stable to compare.
                sent.add(eventId + " " + new java.util.TreeMap<>(params));
            }
        };
    }

    @Test
    public void barrageReadBatchGoesOutOnFlushAll() {
        LiveReportService service = newService();
        BatchReporter batch = new BatchReporter(service);
        batch.addRecord(1, 0, 3);
        batch.flush();
        // Flushing the batch alone sends nothing; the record goes out only on the service's
        // flushAll.
        assertTrue(sent.isEmpty());

        service.flushAll();
        assertEquals(1, sent.size());
        // The record's first argument appears as barrage_type=1, and its third as read_cnt 3
        // inside the content JSON.
        assertTrue(sent.get(0), sent.get(0).startsWith("live_barrage_read {barrage_type=1, content=[{"));
        assertTrue(sent.get(0), sent.get(0).contains("\"read_cnt\":3") && sent.get(0).contains("report_part=2"));
    }

    @Test
    public void syncPageEventGoesOutAtOnceUnlessTheHostTurnedReportingOff() {
        LiveReportService service = newService();
        EventBuilder event = service.newEvent();
        event.setTag("room_page");
        event.setSubCategory("room");
        event.setName("manage_list");
        event.setMessage("manage list");
        event.setKey("click");
        event.setValue("clicked");
        event.addKeyValue("zt_str1", 2);
        event.setSync(true);
        event.send();
        // Tag gives the event id and page, subCategory gives page_desc, name gives page_module,
        // and message gives page_module_desc. Key and value give act_type and act_type_desc, and
        // the int 2 is sent as "2".
        assertEquals("room_page {act_type=click, act_type_desc=clicked, page=room_page, page_desc=room,"
                + " page_module=manage_list, page_module_desc=manage list, zt_str1=2}", sent.get(0));

        reportEnabled = false;
        event.send();
        service.flushAll();
        // With reporting off, neither the sync send nor flushAll adds an event.
        assertEquals(1, sent.size());
    }
}
