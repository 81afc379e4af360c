/*
 * Declares a component that sends anchor shield requests and lets SytaToShieldObserver instances
 * register for the results.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.live.api.LiveComponent;

import java.util.List;

/**
 * 屏蔽列表更新监听器
 */
public interface SytaToShieldListener extends LiveComponent {
    /**
     * 发送屏蔽请求，结果回调给各 SytaToShieldObserver
     * @param category 透传给观察者的位置
     * @param shieldAnchors 屏蔽的主播信息
     * @param shieldType 被屏蔽的类型
     * @param requestType 请求类型
     */
    void sendShield(int category, @NonNull List<LiveSytaToAnchorInfo> shieldAnchors, LiveMicShieldType shieldType, LiveMicShieldRequestType requestType);

    /**
     * Observers added here receive the results of sendShield calls, including the category passed
     * through.
     */
    void addObserver(SytaToShieldObserver observer);

    /**
     * Counterpart of addObserver; it stops further shield results from reaching the given
     * observer.
     */
    void removeObserver(SytaToShieldObserver observer);
}
