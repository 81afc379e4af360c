package app.web;

/**
 * Drawable resource ids that the code looks up by name, taken from the generated R class.
 */
public final class DrawableResources {
    public static final int prompt_error = com.tencent.videolivekaibo.R.drawable.prompt_error;
}
