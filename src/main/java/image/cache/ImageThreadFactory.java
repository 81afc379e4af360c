/*
 * Creates every image thread named "simple-image-thread" with a requested 512 KiB stack.
 */
package image.cache;

import java.util.concurrent.ThreadFactory;

public final class ImageThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(null, r, "simple-image-thread", 512 * 1024);
    }

}
