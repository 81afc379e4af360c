/*
 * Carries the LiveWordSecurityCheck reply into the RxJava emitter set up by WordCheckSubscriber. A
 * parsed reply emits exactly one ContentCheckResult and then completes. A parse error or a
 * transport failure ends the stream with onError instead.
 */
package e.n.f.wordcheck;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano.LiveWordSecurityCheckRsp;

import app.live.api.sdk.MessageCallback;
import app.live.util.Logger2;
import app.contentcheck.result.ContentCheckResult;

import io.reactivex.ObservableEmitter;

public class WordCheckCallback implements MessageCallback {

    public final WordCheckSubscriber subscriber;
    public final ObservableEmitter<ContentCheckResult> emitter;


    public WordCheckCallback(
            WordCheckSubscriber item,
            ObservableEmitter<ContentCheckResult> emitter) {
        this.subscriber = item;
        this.emitter = emitter;

    }


    @Override
    public void onData(byte[] bytes) {

        try {
            ContentCheckResult result = new ContentCheckResult();
            LiveWordSecurityCheckRsp rsp = LiveWordSecurityCheckRsp.parseFrom(bytes);
            // The words pass only when the reply code is 0. Any other code still emits a normal
            // result, with valid false and the server's message, instead of an error.
            result.valid = rsp.code == 0;
            result.message = rsp.msg;

            Logger2.info("LiveBroadcastService", "response code " + rsp.code + " msg " + rsp.msg);

            emitter.onNext(result);
            emitter.onComplete();

        } catch (InvalidProtocolBufferNanoException e) {

            // The parse exception is wrapped as the cause of a plain Throwable, so subscribers see
            // a failed stream and no result.
            emitter.onError(new Throwable(e));
        }

    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {

        // The timeout flag and code are only logged; the Throwable passed on carries just msg.
        Logger2.warn("LiveBroadcastService", "isTimeout " + isTimeout + " code " + code + " msg " + msg);

        emitter.onError(new Throwable(msg));

    }

}
