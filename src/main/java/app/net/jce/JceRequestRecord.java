/*
 * A request trace record that carries a command id, head and body codes and an IPv6 address. It
 * logs some of these changes through NetTracer and hands itself to JceReporter when the task ends.
 */
package app.net.jce;

import androidx.annotation.NonNull;

import net.lorrivex.log.ConnectionTrace;
import net.lorrivex.log.NetTracer;

public class JceRequestRecord extends ConnectionTrace {

    /**
     * -1 means no command has been set.
     */
    public int cmd = -1;
    public long headCode = 0;
    public long bodyCode = 0;
    public String userIpv6 = "";

    public JceRequestRecord(@NonNull String traceId, @NonNull String tag) {
        super(traceId, tag);
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
        StringBuilder builder = obtainBuilder().append(", cmd=").append(cmd);
        NetTracer.logWarning("JceCmd", traceId, builder.toString());
    }

    /**
     * Reporting is triggered here, so cmd, the codes and the other fields must be set before
     * setTaskEnd; later changes are not reported.
     */
    @Override
    public void setTaskEnd(long taskEnd) {
        super.setTaskEnd(taskEnd);
        JceReporter.reportRequest(this);
    }

    public void setBodyCode(long bodyCode) {
        this.bodyCode = bodyCode;
        StringBuilder builder = obtainBuilder().append(", bodyCode=").append(bodyCode);
        NetTracer.logWarning("JceBodyCode", traceId, builder.toString());
    }

    /**
     * Unlike setCmd and setBodyCode, this setter writes no log line.
     */
    public void setHeadCode(long headCode) {
        this.headCode = headCode;
    }

    public long getBodyCode() {
        return bodyCode;
    }

    public long getHeadCode() {
        return headCode;
    }

    public int getCmd() {
        return cmd;
    }

    public String getUserIpv6() {
        return userIpv6;
    }

    public void reportNullListener() {
        StringBuilder builder = obtainBuilder().append("http listener is null");
        NetTracer.logWarning("HttpListener", traceId, builder.toString());
    }

}
