/*
 * Returns asset paths for the blue and white loading animations. The fields are non-final, so
 * reassigning one changes what its getter returns.
 */
package e.n.e.resource;

public class LoadingAnimations {

    public static String blueAnimationPath = "lottie_anims/loading_blue.json";
    public static String whiteAnimationPath = "lottie_anims/loading_white.json";

    public static String getBlueAnimationPath() {
        return blueAnimationPath;
    }

    public static String getWhiteAnimationPath() {
        return whiteAnimationPath;
    }
}
