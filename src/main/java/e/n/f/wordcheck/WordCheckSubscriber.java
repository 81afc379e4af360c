/*
 * Runs once for each subscription. It checks its inputs, sends the words as a
 * LiveWordSecurityCheck request, and leaves the emitter to WordCheckCallback to finish.
 */
package e.n.f.wordcheck;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano.LiveWordSecurityCheckReq;

import app.network.ObjectUtils;
import app.contentcheck.result.ContentCheckResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class WordCheckSubscriber implements ObservableOnSubscribe<ContentCheckResult> {

    public final WordCheckService service;
    public final List words;


    public WordCheckSubscriber(
            WordCheckService service,
            List words) {

        this.service = service;
        this.words = words;

    }


    @Override
    public void subscribe(@NonNull ObservableEmitter<ContentCheckResult> emitter)
            throws Exception {

        // A missing provider, a missing channel, or a word list that ObjectUtils.isEmpty rejects
        // ends the stream at once with a "parameter error!" Throwable, and nothing is sent.
        if (WordCheckService.getService(service) == null
                || WordCheckService.getService(service).getChannel() == null
                || ObjectUtils.isEmpty(words)) {

            emitter.onError(new Throwable("parameter error!"));
            return;

        }


        LiveWordSecurityCheckReq req = new LiveWordSecurityCheckReq();
        // The raw list is copied into the String array the request field needs, so each element
        // must be a String.
        req.words = (String[]) words.toArray(new String[words.size()]);

        // The emitter is handed to the callback, which alone completes or fails the stream when
        // the reply or a failure arrives.
        WordCheckService.getService(service).getChannel().sendWithKey(
                "ilive-live_broadcast_svr-LiveBroadcastSvr",
                "LiveWordSecurityCheck", MessageNano.toByteArray(req),
                new WordCheckCallback(this, emitter));


    }
}
