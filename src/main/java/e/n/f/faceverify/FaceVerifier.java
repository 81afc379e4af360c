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
     * 使用人脸识别SDK进行人脸识别
     *
     * @param context 上下文
     * @param appid 应用id
     * @param bizSeqNo 流水号
     * @param userId 用户id
     * @param nonce 随机数
     * @param sign 签名
     * @param name 姓名
     * @param id 身份证
     * @param verifyMode 校验模式
     * @param language 语言
     * @param callback 检测结果回调
     */
    boolean startFaceVerify(Context context, String appid, String bizSeqNo, String userId, String nonce,
                            String sign, String name, String id, VerifyMode verifyMode, String language,
                            FaceVerifyCallbackMarker callback);
}
