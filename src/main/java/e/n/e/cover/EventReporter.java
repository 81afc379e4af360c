/*
 * Reports one event as an action string plus a content string.
 */
package e.n.e.cover;

public interface EventReporter {
    public void report(String action, String content);
}
