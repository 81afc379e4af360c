package webview.js.prompt;

/**
 * Chrome client that handles JS prompts.
 *
 * @param <T> the webview type
 * @param <M> the js prompt result type
 */
public interface JsPromptHandler<T, M> {
}
