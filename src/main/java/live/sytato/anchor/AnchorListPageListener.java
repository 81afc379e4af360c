package live.sytato.anchor;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

/**
 * 分页回调方法
 */
public interface AnchorListPageListener {

    //请求到第一页数据
    void onFirstPage(@Nullable LiveSytaToAnchorListResponse responseData,
                     LiveMicAnchorListType pageType,
                     int errorCode,
                     @Nullable String errMsg);

    //请求到后续分页的数据
    void onNextPage(@Nullable LiveSytaToAnchorListResponse responseData,
                    LiveMicAnchorListType pageType,
                    int errorCode,
                    @Nullable String errMsg);
}
