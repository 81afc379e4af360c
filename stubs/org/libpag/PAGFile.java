// Stand-in for the outside PAG animation SDK (org.libpag), written from its callers: files are found
// and timed, text layers are kept, but nothing is drawn.
package org.libpag;

import android.content.res.AssetManager;
import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** An animation file. */
public class PAGFile {
    /** Length given to every animation, as the file is not decoded. */
    static final long DEFAULT_DURATION_US = 1_000_000L;

    private final String path;
    private final SparseArray<PAGText> texts = new SparseArray<>();

    private PAGFile(String path) {
        this.path = path;
    }

    /** Loads a file; null when it is missing. */
    public static PAGFile Load(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PAGFile(path);
    }

    public static PAGFile Load(AssetManager assets, String fileName) {
        if (assets == null || fileName == null) {
            return null;
        }
        try (InputStream in = assets.open(fileName)) {
            return new PAGFile("assets://" + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    /** A copy that can be changed without changing this one. */
    public PAGFile copyOriginal() {
        return new PAGFile(path);
    }

    /** The text of a text layer, created empty the first time it is asked for. */
    public PAGText getTextData(int index) {
        PAGText t = texts.get(index);
        if (t == null) {
            t = new PAGText();
            texts.put(index, t);
        }
        return t;
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public long duration() {
        return DEFAULT_DURATION_US;
    }
}
