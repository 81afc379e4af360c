package app.contentcheck;

import h.a.n;

import app.contentcheck.result.ContentCheckResult;
import app.live.api.LiveComponent;

import java.util.List;

/**
 * Checks the given list of strings and returns an n of ContentCheckResult.
 */
public interface ContentCheckService extends LiveComponent {
    n<ContentCheckResult> checkContent(List<String> list);
}
