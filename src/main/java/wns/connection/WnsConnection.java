/*
 * Defines what a connection exposes: sending data tagged with a message ID, posting messages with
 * a change listener, connecting to a server address, starting and stopping, and reading its
 * session and connection types.
 */
package wns.connection;

import net.valsarex.ChangeListener;

public interface WnsConnection {

    public abstract boolean SendData(byte[] data, int offset, int length, int msgID);

    public abstract boolean PostMessage(int what, Object obj, int arg, ChangeListener notify);

    public abstract boolean connect(String serverIp, int serverPort, String groupIp, int isDebug, int enableBak, int isMc);

    public abstract boolean disconnect();

    public abstract String getServerIP();

    public abstract int getServerPort();

    public abstract boolean isSendDone(int msgID);

    public abstract void setSessionType(int sessionType);

    public abstract boolean start();

    public abstract boolean stop();

    public abstract int getSessionType();

    public abstract int getConnectionType();

    public abstract void wakeUp();
}
