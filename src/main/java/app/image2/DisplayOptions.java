/*
 * A set of image display settings, copied field by field from a mutable Builder into final fields.
 * Callers fill the Builder through its chained setters or its public fields, then call build. For
 * the stub, loading and empty images, each getter that takes Resources uses the resource id when
 * it is nonzero and otherwise returns the stored Drawable. Caching flags, EXIF handling, decode
 * options, an optional PostProcessor and an optional BitmapDisplayer are passed through unchanged.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

/**
 * 图片加载配置类
 */
public final class DisplayOptions {

    /**
     * Zero means no resource; a nonzero id wins over the Drawable with the same role.
     */
    public final int stubResId;
    public final int loadingResId;
    public final int emptyResId;

    /**
     * Used only when the matching resource id is zero; may be null, which is the Builder default.
     */
    public final Drawable stubDrawable;
    public final Drawable loadingDrawable;
    public final Drawable emptyDrawable;

    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final boolean considerExif;

    /**
     * This is the Builder's own object, assigned by reference, so a setBitmapConfig call on that
     * Builder after build still changes it here.
     */
    public final BitmapFactory.Options bitmapOptions;

    public final PostProcessor postProcessor;
    public final BitmapDisplayer displayer;

    /**
     * The ImageOptionsBase argument is ignored; build passes null, and all copying happens in the
     * one-argument constructor.
     */
    public DisplayOptions(Builder builder, ImageOptionsBase unused) {
        this(builder);
    }

    public DisplayOptions(Builder builder) {
        this.stubResId = builder.stubResId;
        this.loadingResId = builder.loadingResId;
        this.emptyResId = builder.emptyResId;

        this.stubDrawable = builder.stubDrawable;
        this.loadingDrawable = builder.loadingDrawable;
        this.emptyDrawable = builder.emptyDrawable;

        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.bitmapOptions = builder.bitmapOptions;

        this.considerExif = builder.considerExif;
        this.displayer = builder.displayer;
        this.postProcessor = builder.postProcessor;
    }

    public int getLoadingResId() {
        return this.loadingResId;
    }

    public int getEmptyResId() {
        return this.emptyResId;
    }

    /**
     * Example: with loadingResId 0 and a Drawable set, that Drawable is returned; with any nonzero
     * id, the image is loaded from Resources and the Drawable is skipped.
     */
    public Drawable getLoadingDrawable(Resources resources) {
        if (this.loadingResId != 0) {
            return resources.getDrawable(this.loadingResId);
        }
        return this.loadingDrawable;
    }

    public Drawable getEmptyDrawable(Resources resources) {
        if (this.emptyResId != 0) {
            return resources.getDrawable(this.emptyResId);
        }
        return this.emptyDrawable;
    }

    public int getStubResId() {
        return this.stubResId;
    }

    public PostProcessor getPostProcessor() {
        return this.postProcessor;
    }

    public boolean isCacheInMemory() {
        return this.cacheInMemory;
    }

    public boolean isCacheOnDisk() {
        return this.cacheOnDisk;
    }

    public boolean isConsiderExif() {
        return this.considerExif;
    }

    public BitmapDisplayer getDisplayer() {
        return this.displayer;
    }


    public BitmapFactory.Options getBitmapOptions() {
        return this.bitmapOptions;
    }

    public Drawable getStubDrawable(Resources resources) {
        if (this.stubResId != 0) {
            return resources.getDrawable(this.stubResId);
        }
        return this.stubDrawable;
    }

    /**
     * Optional hook that takes a decoded Bitmap and returns a Bitmap; it is null when the Builder
     * never sets one.
     */
    public interface PostProcessor {
        Bitmap process(Bitmap bitmap);
    }

    /**
     * Mutable collector whose setters return this for chaining; the three Drawable fields have no
     * setters and are assigned directly.
     */
    public static class Builder {
        public BitmapDisplayer displayer;
        public PostProcessor postProcessor;

        public Drawable emptyDrawable;
        public int emptyResId;
        public Drawable loadingDrawable;
        public int loadingResId;
        public Drawable stubDrawable;
        public int stubResId;

        public BitmapFactory.Options bitmapOptions;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExif;

        /**
         * Defaults: all ids are zero, the Drawables are null, there is no memory or disk cache,
         * EXIF is ignored, and the Options object is fresh; displayer and postProcessor stay null.
         */
        public Builder() {
            this.stubResId = 0;
            this.loadingResId = 0;
            this.emptyResId = 0;
            this.stubDrawable = null;
            this.loadingDrawable = null;
            this.emptyDrawable = null;
            this.cacheInMemory = false;
            this.cacheOnDisk = false;
            this.bitmapOptions = new BitmapFactory.Options();
            this.considerExif = false;
        }

        public Builder setLoadingResId(int resId) {
            this.loadingResId = resId;
            return this;
        }

        public Builder setEmptyResId(int resId) {
            this.emptyResId = resId;
            return this;
        }

        public Builder setStubResId(int resId) {
            this.stubResId = resId;
            return this;
        }


        public Builder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder setConsiderExif(boolean considerExif) {
            this.considerExif = considerExif;
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException; otherwise sets inPreferredConfig on the
         * shared Options object.
         */
        public Builder setBitmapConfig(Bitmap.Config Config) {
            if (Config == null)
                throw new IllegalArgumentException("bitmapConfig can't be null");

            this.bitmapOptions.inPreferredConfig = Config;
            return this;
        }

        public Builder setDisplayer(BitmapDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        public Builder setPostProcessor(PostProcessor postProcessor) {
            this.postProcessor = postProcessor;
            return this;
        }

        /**
         * Each call makes a new DisplayOptions, but all of them share this Builder's Options
         * object.
         */
        public DisplayOptions build() {
            return new DisplayOptions(this, null);
        }
    }
}
