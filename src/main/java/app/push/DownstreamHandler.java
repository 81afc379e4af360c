/*
 * Contract for consumers of downstream packets: handle processes one packet synchronously, while
 * handleAsync reports completion through Callback.
 */
package app.push;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

/**
 * 下行数据处理器接口定义
 *
 */
public interface DownstreamHandler
{
    public interface Callback
    {
        void onComplete();
    }

    boolean handle(QmfDownstream stream);

    void handleAsync(QmfDownstream stream, Callback callback);
}
