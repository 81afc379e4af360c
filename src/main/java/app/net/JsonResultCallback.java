/*
 * Adds nothing to JsonCallback; fetchWithHeaders takes this narrower type.
 */
package app.net;

public interface JsonResultCallback extends JsonCallback {
}
