/*
 * Forwards a transport reply to the owning session's listener with the first flag false. Any
 * non-zero error code is shifted down by 42000000, so -5 becomes -42000005 while 0 stays 0.
 */
package app.bridge;

public class ProtocolResultCallback implements TransportCallbacks.Listener {
    public final ProtocolSession owner;
    public final SharkManager.SharkTask request;

    public ProtocolResultCallback(ProtocolSession owner, SharkManager.SharkTask cgi) {
        this.owner = owner;
        this.request = cgi;
    }

    @Override
    public void onReceive(int errCode, byte[] body) {
        int flag = errCode;
        if(errCode != 0){
            flag = errCode - 42000000;
        }
        ProtocolSession.getListener(this.owner).onResponse(false, flag, body, this.request);
    }

}
