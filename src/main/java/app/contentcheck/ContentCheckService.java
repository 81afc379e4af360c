package app.contentcheck;

import io.reactivex.Observable;

import app.contentcheck.result.ContentCheckResult;
import app.live.api.LiveComponent;

import java.util.List;

/**
 * Checks the given list of strings and returns an Observable of ContentCheckResult.
 */
public interface ContentCheckService extends LiveComponent {
    Observable<ContentCheckResult> checkContent(List<String> list);
}
