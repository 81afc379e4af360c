/*
 * Checks that UrlBuilder puts a question mark before the first parameter and an ampersand before
 * later ones, form-encodes values, and adds nothing for an empty key, a null value or an empty
 * base url.
 */
package app.route;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Route and share links get their parameters through UrlBuilder. */
@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void appendsEncodedParamsWithQuestionMarkThenAmpersand() {
        String url = new UrlBuilder("videostarlive://v.qq.com/Home")
                .appendParam("from", "push_1")
                .appendParam("title", "a b&c")
                .getUrl();
        // Encoding trace: the space becomes + and & becomes %26, so "a b&c" cannot split into an
        // extra parameter.
        assertEquals("videostarlive://v.qq.com/Home?from=push_1&title=a+b%26c", url);
    }

    @Test
    public void skipsEmptyKeyOrValueAndEmptyUrl() {
        assertEquals("x://y", new UrlBuilder("x://y").appendParam("", "v").appendParam("k", null).getUrl());
        // An empty base url stays empty even when a valid parameter is appended.
        assertEquals("", new UrlBuilder("").appendParam("k", "v").getUrl());
    }
}
