// Stand-in for the outside PAG animation SDK (org.libpag), written from its callers: files are found
// and timed, text layers are kept, but nothing is drawn.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** A font registered for text layers; the family name is taken from the file name. */
public class PAGFont {
    public final String fontFamily;
    public final String fontStyle;

    public PAGFont(String fontFamily, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    private static String family(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Registers a font file; null when the file is missing. */
    public static PAGFont RegisterFont(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PAGFont(family(path), "Regular");
    }

    public static PAGFont RegisterFont(AssetManager assets, String fileName) {
        if (assets == null || fileName == null) {
            return null;
        }
        try (InputStream in = assets.open(fileName)) {
            return new PAGFont(family(fileName), "Regular");
        } catch (IOException e) {
            return null;
        }
    }
}
