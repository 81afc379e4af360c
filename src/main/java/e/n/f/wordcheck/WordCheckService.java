/*
 * Offers text checking as an Observable. Each checkContent call returns a new Observable whose
 * WordCheckSubscriber sends the words when it is subscribed, using the ChannelProvider set through
 * setService.
 */
package e.n.f.wordcheck;

import android.content.Context;

import app.contentcheck.ChannelProvider;
import app.contentcheck.ContentCheckService;
import app.contentcheck.result.ContentCheckResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文字内容检测
 */
public class WordCheckService implements ContentCheckService {

    //依赖

    public ChannelProvider service;

    /**
     * WordCheckSubscriber reads the provider through this accessor; it returns null until
     * setService has run.
     */
    public static ChannelProvider getService(WordCheckService wordCheckService) {
        return wordCheckService.service;
    }

    public void setService(ChannelProvider service) {
        this.service = service;
    }

    @Override
    public void onCreate(Context activity) {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public Observable<ContentCheckResult> checkContent(List<String> words) {

        // Nothing is sent here. Every subscription to the returned Observable sends its own
        // request.
        WordCheckSubscriber subscriber = new WordCheckSubscriber(this, words);
        return Observable.create(subscriber);

    }

}
