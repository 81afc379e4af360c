/*
 * Turns a base URL and a path segment into one URL; the two implementations differ in whether a
 * signature is appended.
 */
package app.urlsign;

public interface UrlJoiner {
    String joinUrl(String base, String segment);
}
