// Stand-in for the live SDK's face-verification component and the face SDK under it (camera
// liveness check and the verification server), which this host lacks. It starts no verification,
// so none passes: startFaceVerify answers false and the page gets no result.
package com.tencent.ilive.faceverifycomponent;

import android.content.Context;

import com.tencent.ilive.faceverifycomponent_interface.VerifyMode;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import e.n.f.faceverify.FaceVerifier;
import e.n.f.faceverify.FaceVerifyCallbackMarker;

public class FaceVerifyComponentImpl implements FaceVerifier {

    /** Builds the component for the live SDK's service registry. */
    public static class Factory implements DownloaderFactory {
        @Override
        public LiveComponent create(ServiceContainer container) {
            return new FaceVerifyComponentImpl();
        }
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean startFaceVerify(Context context, String faceId, String orderNo, String countryCode, String nonce,
                                   String appId, String sign, VerifyMode verifyMode, String packageName,
                                   FaceVerifyCallbackMarker callback) {
        return false;
    }
}
