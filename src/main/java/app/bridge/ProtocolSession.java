/*
 * Encodes SharkTask requests with PacketEncoder and sends them over a Transport. Each reply is
 * routed through a ProtocolResultCallback back to the ResponseListener given at construction. The
 * settings argument is not kept.
 */
package app.bridge;

import android.content.Context;

public class ProtocolSession {

	public boolean initialized = false;
	public Context context;
	public ResponseListener listener;
	public SharkConfig config;
	public SharkManager packetSender;
	public Settable session;
	public Transport transport;

	public ProtocolSession(Context context, SharkConfig config, ResponseListener listener,
                           SessionSettings settings, SharkManager SummitPacketSenderImpl, String feedID) {
		this.context = context;
		this.listener = listener;
		this.config = config;
		this.packetSender =  SummitPacketSenderImpl;
		this.initialized = false;
		// The session state and the transport both start uninitialised, and the transport is built
		// around this same session object.
		this.session = new SharkState(false, config, feedID);
		this.transport = new Transport(context, this.session, this.initialized);
	}

	public static ResponseListener getListener(ProtocolSession protocolSession) {
		return protocolSession.listener;
	}

	public Settable getSession() {
		return this.session;
	}

	/**
	 * Synchronized so encoding and hand-off to the transport happen for one request at a time. A
	 * null task or a null encoded packet is dropped silently and the listener is never called for
	 * it.
	 */
	public synchronized void send(SharkManager.SharkTask cgi) {
		if(cgi == null) return;
		byte[] encodePacket = PacketEncoder.encode(this.context, cgi, false, this.packetSender.getProtocolVersion(), this.config);
		if(encodePacket == null) return;
        this.transport.send(cgi, encodePacket, new ProtocolResultCallback(this, cgi));
	}

    public interface SessionSettings {
    }

    public interface ResponseListener {
        void onResponse(boolean flag, int errorCode, byte[] data, SharkManager.SharkTask sharkTask);
    }
}
