package app.sytato.core;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

/**
 * The one module that the link-mic service tells of each state change besides its listeners:
 * registered with SytaToApi.setSytaToCallback and cleared (null) once a close request of the
 * link-mic switch fails.
 */
public interface SytaToCallback extends SytaToStateListener {
}
