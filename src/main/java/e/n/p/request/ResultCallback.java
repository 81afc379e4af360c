/*
 * Receives the single boolean outcome of one fetch run.
 */
package e.n.p.request;

public interface ResultCallback {

  void onResult(boolean result);

}
