package e.n.f.faceverify;

import android.content.Context;

import com.tencent.ilive.faceverifycomponent_interface.VerifyMode;

import app.live.api.LiveComponent;

/**
 * Face verification component. The outcome reaches the FaceVerifyCallbackMarker, separately from the boolean
 * this method returns.
 */
public interface FaceVerifier extends LiveComponent {
    /**
     * 使用人脸识别SDK进行人脸识别 (in the form its caller, AuthWebActivity's verify.faceVerify, uses)
     *
     * @param context 上下文
     * @param faceId the page's face_id
     * @param orderNo 流水号 (the page's order_no)
     * @param countryCode the app's country code
     * @param nonce 随机数
     * @param appId the login's sdk app id
     * @param sign 签名
     * @param verifyMode 校验模式
     * @param packageName the app's package name
     * @param callback 检测结果回调
     */
    boolean startFaceVerify(Context context, String faceId, String orderNo, String countryCode, String nonce,
                            String appId, String sign, VerifyMode verifyMode, String packageName,
                            FaceVerifyCallbackMarker callback);
}
