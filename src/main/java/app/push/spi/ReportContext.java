package app.push.spi;

import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import org.json.JSONObject;

/**
 * Gives a NorneRiaSink.bind call reporting, logging, heartbeat JSON and the channel.
 */
public interface ReportContext {

    ReportService getDataReport();
    Logger3 getLogger();
    JSONObject getHeartbeat();
    //信道连接数据
    MessageChannel getChannel();

}
