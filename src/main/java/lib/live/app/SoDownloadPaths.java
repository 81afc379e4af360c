package lib.live.app;

import android.content.Context;

import java.io.File;

/**
 * Where the downloaded native libraries (the SoRely*Entry checks) are kept: one folder in the
 * app's private files.
 */
public class SoDownloadPaths {

    public static File getDownloadPath(Context context) {
        return new File(context.getFilesDir(), "so_rely");
    }
}
