package app.push.spi;

import app.live.api.sdk.message.MessageChannel;
import app.live.base.lib.api.log.Logger;
import app.live.api.report.ReportService;
import org.json.JSONObject;

/**
 * Gives a NorneRiaSink.bind call reporting, logging, heartbeat JSON and the channel.
 */
public interface ReportContext {

    ReportService getDataReport();
    Logger getLogger();
    JSONObject getHeartbeat();
    //信道连接数据
    MessageChannel getChannel();

}
