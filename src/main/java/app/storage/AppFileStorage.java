/*
 * Stores encoded id strings as files in the app's external files directory under .alverex/dirs/,
 * one file per type, named by keyForType. Reads return an empty string when external storage isn't
 * mounted or the file is absent. A write is skipped when the file was already modified today with
 * the same content. Otherwise the value goes into a temporary file that is renamed over the
 * target, all under this instance's lock.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRex;

import java.io.File;

public class AppFileStorage extends AbstractIdStore {

    /**
     * Both directory fields are built from the same path, so getDirPath returns the same directory
     * for every type.
     */
    public String privateDir;
    public String externalDir;
    public String processName = "";

    public AppFileStorage(Context ctx) {
        super(ctx);
        privateDir = FileStorageUtil.getExternalFilesPath(ctx)
                + ".alverex/dirs/";
        externalDir = FileStorageUtil.getExternalFilesPath(ctx)
                + ".alverex/dirs/";
        // Prefixed onto temporary file names so that writers in different processes use different
        // temp files.
        processName = Utils.getCurrentProcessName(ctx);
    }

    private String getDirPath(int type) {
        if (type == 0) {
            return privateDir;
        } else {
            return externalDir;
        }
    }

    @Override
    public String readRawValue(int type) {
        if (!FileStorageUtil.isExternalStorageMounted()) {
            return "";
        }
        String dirPath = getDirPath(type);
        if (TextUtils.isEmpty(dirPath))
            return "";
        String filename = keyForType(type);
        synchronized (this) {
            String value = FileStorageUtil.readFile(dirPath + filename);
            AlverexLogger.logInfo("read " + typeLabel(type)
                    + "  from sdcard private , id is  "
                    + (TextUtils.isEmpty(value) ? "empty" : "not empty"));
            return value;
        }
    }

    @Override
    public boolean canRead() {
        // From API 19 an app can use its own external files directory without a storage
        // permission, so only older releases check WRITE_EXTERNAL_STORAGE.
        if(android.os.Build.VERSION.SDK_INT>= 19){
            return true;
        }
        return Utils.hasPermission(context,
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public boolean canWrite() {
        if(android.os.Build.VERSION.SDK_INT>= 19){
            return true;
        }

        return Utils
                .hasPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void writeRawValue(String raw) {
        if (TextUtils.isEmpty(raw))
            return;
        if (!FileStorageUtil.isExternalStorageMounted()) {
            return;
        }
        // The raw string is decoded and parsed only to learn its type, which picks the file; the
        // encoded raw form is what gets written.
        AlveRex id = AlveRex.parse(Utils.decodeString(raw));
        int type = id.getType();
        String dirPath = getDirPath(type);
        if (TextUtils.isEmpty(dirPath))
            return;
        AlverexLogger.logInfo("write " + typeLabel(type)
                + "  to sdcard private");
        String filename = keyForType(type);
        synchronized (this) {
            String tmpFilename = processName+filename;
            File existsFile = new File(dirPath, filename);
            // For example, if the file was last modified earlier today and holds exactly raw,
            // nothing is written. A change in content, or a modification on another day, forces
            // the write.
            if(existsFile.exists() && Utils.isSameDay(existsFile.lastModified())){
                String content =FileStorageUtil.readFile(existsFile.getAbsolutePath());
                AlverexLogger.logDebug("write private last content : "+ content + " new content : "+ raw);
                if(raw.equals(content)){
                    AlverexLogger.logDebug("no need write sdcard private today");
                    return ;
                }
            }
            // write to a process-prefixed temp file, then move it over the target
            FileStorageUtil.writeFile(dirPath, tmpFilename, raw);
            replaceFile(dirPath,tmpFilename,filename);
        }

    }

    /**
     * After a successful rename the source no longer exists, so the delete finds nothing. If the
     * rename fails, the delete removes the temp file and the old target stays as it was.
     */
    public final void replaceFile(String dirPath,String sourceFileName,String targetFileName) {
        File sourceFile = new File(dirPath+ File.separator+sourceFileName);
        if(sourceFile.renameTo(new File(dirPath+ File.separator+targetFileName))){
            AlverexLogger.logDebug("private rename ok");
        }
        if(sourceFile.delete()){
            AlverexLogger.logDebug("private delete ok");
        }
    }


    @Override
    public int getStoreType() {
        // Identifies this store as type 3 among the AbstractIdStore implementations.
        return 3;
    }
}
