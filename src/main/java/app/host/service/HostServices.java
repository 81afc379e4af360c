/*
 * Gives access to the host's live proxy and its data reporter.
 */
package app.host.service;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.report.ReportService;

public interface HostServices {

    LiveProxyInterface getLiveProxy();

    ReportService getDataReporter();
}
