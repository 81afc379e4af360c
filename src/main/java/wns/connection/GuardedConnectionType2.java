/*
 * Wraps the library-backed connection of type 2, passed to the superclass constructor, so that
 * each operation first checks whether the library was loaded. When it was not, the operation
 * returns false or does nothing instead of reaching the superclass. The endpoint given to connect
 * is held in local fields, which the address getters return.
 */
package wns.connection;

import com.tencent.wnsnetsdk.network.ConnectionImpl;

public class GuardedConnectionType2 extends ConnectionImpl {

    public String serverIp = null;
    public int serverPort = 0;

    /**
     * Set once in the constructor from ConnectionImpl.isLibLoaded(); loading the library later
     * does not change this instance.
     */
    public boolean mIsLoaded = false;

    public GuardedConnectionType2(ConnectionCallback connectionCallback) {
        super(2);
        mIsLoaded = ConnectionImpl.isLibLoaded();

        setCallback(connectionCallback);
    }

    @Override
    public boolean SendData(byte[] data, int offset, int length, int msgID) {
        if (!mIsLoaded) {
            return false;
        }
        return super.SendData(data, offset, length, msgID);
    }

    @Override
    public boolean connect(String serverIp, int serverPort,
                           String groupIp, int isDebug, int enable_bak, int isMc) {
        // The endpoint is recorded before the load check, so the address getters report the last
        // requested server even when this call returns false.
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        if (!mIsLoaded) {
            return false;
        }
        return super.connect(this.serverIp, this.serverPort, groupIp, isDebug, enable_bak, isMc);
    }

    @Override
    public boolean disconnect() {
        if (!mIsLoaded) {
            return false;
        }
        return super.disconnect();
    }

    @Override
    public String getServerIP() {
        // Returns the field written by connect, which stays null until connect has run.
        return serverIp;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public boolean isRunning() {
        if (!mIsLoaded) {
            return false;
        }
        return super.isRunning();
    }

    @Override
    public boolean isSendDone(int msgID) {
        if (!mIsLoaded) {
            return false;
        }
        return super.isSendDone(msgID);
    }

    @Override
    public void removeAllSendData() {
        if (!mIsLoaded) {
            return;
        }
        super.removeAllSendData();
    }

    @Override
    public void removeSendData(int msgID) {
        if (!mIsLoaded) {
            return;
        }
        super.removeSendData(msgID);
    }

    @Override
    public boolean start() {
        if (!mIsLoaded) {
            return false;
        }
        return super.start();
    }

    @Override
    public boolean stop() {
        if (!mIsLoaded) {
            return false;
        }
        return super.stop();
    }

    @Override
    public void wakeUp() {
        if (!mIsLoaded) {
            return;
        }
        super.wakeUp();
    }
}
