/*
 * Joins a base and a segment the same way as the plain joiner, then appends a sign query
 * parameter. The parameter holds the current time in seconds, a random 10-character nonce and an
 * MD5 hex digest computed over the URL's path, those same values and a fixed suffix. The input and
 * the result are logged.
 */
package app.urlsign;

import app.common.Md5Utils;
import app.live.api.log.Logger3;

import java.util.Random;

public class SignedUrlJoiner implements UrlJoiner {
    public final Logger3 logger;

    public SignedUrlJoiner(Logger3 logger) {
        this.logger = logger;
    }

    @Override
    public String joinUrl(String base, String segment) {
        String url = String.format(base.endsWith("/") ? "%s%s" : "%s/%s", base, segment);
        // Layout is seconds-nonce-0; the same string is used in the hash input and in the sign
        // parameter, so the two must stay in step.
        String str = System.currentTimeMillis() / 1000 + "-" + randomString(10) + "-0";
        String path = stripBeforeCom(url);
        // sign = timestamp-nonce-0-md5(path-timestamp-nonce-0-secret)
        String md5Str = path + "-" + str + "-" + "SIGN_SECRET";
        logger.i("ReleaseSigner", "md5Str: " + path + "-" + str);
        // The final form is url?sign=seconds-nonce-0-digest, with the digest in lowercase hex.
        String finalUrl = String.format("%s?sign=%s", url, str + "-" + Md5Utils.stringMd5Hex(md5Str).toLowerCase());
        logger.i("ReleaseSigner", "url: " + finalUrl);
        return finalUrl;
    }

    /**
     * Draws each character uniformly from 62 letters and digits using a fresh Random, so a length
     * of 0 returns an empty string.
     */
    public final String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int idx = 0; idx < length; ++idx) {
            int num = random.nextInt(chars.length());
            char ch = chars.charAt(num);
            sb.append(ch);
        }

        return sb.toString();
    }

    public final String stripBeforeCom(String url) {
        // Keeps the text from the slash after the first "com/": for "xcom/v1/list" idx is 1 and
        // the result is "/v1/list".
        int idx = url.indexOf("com/");
        return url.substring(idx + 3);
    }
}
