// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** The page's wait for the text typed into a JavaScript prompt. */
public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult sys;

    public JsPromptResult(android.webkit.JsPromptResult sys) {
        super(sys);
        this.sys = sys;
    }

    public void confirm(String result) {
        if (sys != null) {
            sys.confirm(result);
        }
    }
}
