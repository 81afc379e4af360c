/*
 * Subclass of ReportProxy that adds and overrides nothing.
 */
package app.config.impl;

import com.tencent.videobase.videoconfig.proxy.ReportProxy;

public class VideoReportProxy extends ReportProxy {
}
