/*
 * Exercises RemoteCallbackHandler through Recorder, which keeps the request and response last
 * passed to onTransferFinished. reply builds a RemoteResponse with a result code and success flag,
 * then turns it into the Bundle that onRemoteCallback takes. onTimeout is checked to produce a
 * response that carries the timeout code.
 */
package push.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.tencent.wnsnetsdk.ipc.RemoteData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application instead of the one the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteCallbackHandlerTest {

    private static final class Recorder extends RemoteCallbackHandler {
        RemoteData.RemoteRequest request;
        RemoteData.RemoteResponse response;

        @Override
        public void onTransferFinished(RemoteData.RemoteRequest req, RemoteData.RemoteResponse rsp) {
            request = req;
            response = rsp;
        }
    }

    private static Bundle reply(int resultCode, boolean success) {
        RemoteData.RemoteResponse rsp = new RemoteData.RemoteResponse();
        rsp.setResultCode(resultCode);
        rsp.setSuccess(success);
        return rsp.toBundle();
    }

    @Test
    public void replyReachesTheHandlerAndAnErrorMarkedSuccessfulIsRefused() {
        RemoteData.RemoteRequest request = new RemoteData.RemoteRequest();
        Recorder handler = new Recorder();

        assertTrue(handler.onRemoteCallback(request, reply(0, true)));
        assertSame(request, handler.request);
        assertEquals(0, handler.response.getResultCode());

        // A nonzero code is accepted when success is false. The same code flagged as successful
        // makes onRemoteCallback return false, and the recorded response holds 562 either way.
        assertTrue(handler.onRemoteCallback(request, reply(562, false)));
        assertFalse(handler.onRemoteCallback(request, reply(562, true)));
        assertEquals(562, handler.response.getResultCode());
    }

    @Test
    public void timeoutIsReportedAsTheResultCode() {
        RemoteData.RemoteRequest request = new RemoteData.RemoteRequest();
        Recorder handler = new Recorder();

        handler.onTimeout(request, 514);

        assertSame(request, handler.request);
        assertEquals(514, handler.response.getResultCode());
    }
}
