/*
 * Joins a base and a segment with exactly one slash between them when base lacks a trailing slash.
 */
package app.urlsign;

import app.live.api.log.Logger3;

public class PlainUrlJoiner implements UrlJoiner {
    public final Logger3 logger;

    public PlainUrlJoiner(Logger3 logger) {
        this.logger = logger;
    }

    @Override
    public String joinUrl(String base, String segment) {
        // "api/" with "x" and "api" with "x" both give "api/x"; only base is checked, so a segment
        // starting with "/" keeps its slash.
        return String.format(base.endsWith("/") ? "%s%s" : "%s/%s", base, segment);
    }
}
