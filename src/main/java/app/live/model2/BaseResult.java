/*
 * Empty base type shared by the response-wrapping result classes.
 */
package app.live.model2;

public class BaseResult {
}
