/*
 * Stores encoded id strings as files under .alverex/dirs/ at the root of shared external storage,
 * one file per type, named by keyForType. Reads and writes follow the same steps as
 * AppFileStorage. A read returns an empty result when storage isn't mounted. A write skips an
 * identical file modified today and otherwise writes a process-prefixed temp file that is renamed
 * over the target, under the instance lock.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRex;

import java.io.File;

public class SdcardStorage extends AbstractIdStore {

    public String dirPath;
    public String processName = "";

    public SdcardStorage(Context ctx) {
        super(ctx);

        // If the root lookup fails, getExternalRootPath returns an empty string and this becomes
        // the relative path .alverex/dirs/.
        dirPath = FileStorageUtil.getExternalRootPath(ctx)
                + ".alverex/dirs/";

        processName = Utils.getCurrentProcessName(ctx);
    }

    /**
     * Every type shares one directory; the type only affects the file name.
     */
    private String getDirPath(int type) {
        return dirPath;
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
                    + "  from sdcard, id is  "
                    + (TextUtils.isEmpty(value) ? "empty" : "not empty"));
            return value;
        }
    }

    @Override
    public boolean canRead() {
        // From API 19 reading is checked against READ_EXTERNAL_STORAGE; older releases are treated
        // as readable.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            return Utils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        return true;
    }

    @Override
    public boolean canWrite() {

        // Writing to the shared root always checks WRITE_EXTERNAL_STORAGE, whatever the API level.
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
        AlveRex id = AlveRex.parse(Utils.decodeString(raw));
        int type = id.getType();
        String dirPath = getDirPath(type);
        if (TextUtils.isEmpty(dirPath))
            return;
        AlverexLogger.logInfo("write " + typeLabel(type)
                + "  to sdcard");
        String filename = keyForType(type);
        synchronized (this) {
            String tmpFilename = processName+filename;
            File existsFile = new File(dirPath, filename);
            // An identical file modified today is left alone; any other case is rewritten.
            if(existsFile.exists() && Utils.isSameDay(existsFile.lastModified())){
                String content =FileStorageUtil.readFile(existsFile.getAbsolutePath());
                AlverexLogger.logDebug("write private last content : "+ content + " new content : "+ raw);
                if(raw.equals(content)){
                    AlverexLogger.logDebug("no need write sdcard today");
                    return ;
                }
            }
            // write to a process-prefixed temp file, then move it over the target
            FileStorageUtil.writeFile(dirPath, tmpFilename, raw);
            replaceFile(dirPath,tmpFilename,filename);
        }

    }

    /**
     * Rename first, then delete. On success the delete finds nothing; on failure it removes the
     * leftover temp file.
     */
    public final void replaceFile(String dirPath,String sourceFileName,String targetFileName) {
        File sourceFile = new File(dirPath+ File.separator+sourceFileName);
        if(sourceFile.renameTo(new File(dirPath+ File.separator+targetFileName))){
            AlverexLogger.logDebug("rename ok");
        }
        if(sourceFile.delete()){
            AlverexLogger.logDebug("delete ok");
        }
    }


    @Override
    public int getStoreType() {
        // Identifies this store as type 2 among the AbstractIdStore implementations.
        return 2;
    }
}
