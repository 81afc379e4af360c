/*
 * Installs and inspects locally stored H5 app packages under the app's private files folder. A
 * package zip is staged in the temp folder, then installFromTmp unpacks it with unzip into a
 * folder named by its id and removes the staged zip. getAppVersionMap reads each installed
 * package's config.json, from either an unpacked folder or a zip, and parseFileNode turns it into
 * a FileNode keyed by id. getAppVersionList flattens that map, and isUpdateNeeded compares a local
 * and a remote version as whole numbers.
 */
package webapp.util;

import android.text.TextUtils;

import com.tencent.videolite.android.datamodel.res_file.FileNode;

import app.network.AppUtils;
import ui.util.file.FileUtils;
import soltavex.config.SoltaVexManager;
import soltavex.util.OkLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public class WebAppUtils {

    /**
     * 解析json文件成FileNode
     */
    public static FileNode parseFileNode(String json) {
        // Empty or null text yields null, so callers must null-check before reading fields.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        FileNode packageInfo = null;
        // Malformed JSON throws in the JSONObject constructor before a FileNode exists, so null is
        // returned. If the JSON parses but lacks "bid" or "version", the FileNode already created
        // is returned with the missing fields unset.
        try {
            JSONObject object = new JSONObject(json);
            packageInfo = new FileNode();
            packageInfo.bid = object.getString("bid");
            packageInfo.version = object.getString("version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 从temp目录安装
     */
    public static synchronized void installFromTmp(String bid) {
        File file = new File(getTmpDir() + bid);
        if (!file.exists()) {
            return;
        }
        File UnzipFile = new File(getWebAppDir() + bid);
        // Clears any earlier install so files dropped from the new package do not linger beside
        // the new ones.
        if (UnzipFile.exists()) {
            FileUtils.deleteRecursively(UnzipFile.getPath());
        }
        try {
            unzip(getTmpDir() + bid, getWebAppDir() + bid);
        } catch (IOException e) {
            OkLog.logInfo("WebAppUtils", e.getMessage());
            FileUtils.deleteRecursively(getWebAppDir() + bid);
        } finally {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The app's private files folder, ending with a separator.
     */
    public static String getRootDir() {
        return SoltaVexManager.getInstance().getContext().getFilesDir().getPath() + File.separator;
    }

    /**
     * Root for unpacked apps, one subfolder per app id, ending with a separator so an id can be
     * appended directly.
     */
    public static String getWebAppDir() {
        return getRootDir() + "webapp/dirs/";
    }

    /**
     * 获得临时zip存放的路径
     */
    public static String getTmpDir() {
        return getRootDir() + "webapp/zip_tmp_dirs/";
    }

    /**
     * 解析已经安装的h5应用的版本
     *
     * @return key是应用id，value是应用id对应的FileNode
     */
    public static Map getAppVersionMap() {
        File file = new File(WebAppUtils.getWebAppDir());
        if (!file.exists()) {
            return null;
        }
        File[] fileList = file.listFiles();
        if (fileList == null || fileList.length <= 0) {
            return null;
        }
        Map<String, FileNode> appList = new HashMap<>();
        for (File f1 : fileList) {
            InputStream inputStream = null;
            ByteArrayOutputStream byteOutputStream = null;
            ZipFile zipFile = null;
            try {
                String fileName = f1.getName();
                ZipEntry zipEntry;
                // Entries whose names do not contain ".zip" are treated as unpacked app folders
                // holding config.json at their top level.
                if (!fileName.contains(".zip")) {
                    File f2 = new File(f1.getAbsolutePath() + File.separator + "config.json");
                    if (f2.exists()) {
                        inputStream = new FileInputStream(f2);
                    }
                } else {
                    try {
                        String fileAbsPath = f1.getAbsolutePath();
                        zipFile = new ZipFile(fileAbsPath);
                        //获得不带后缀的名称
                        String dirName = "";
                        // For "abc.zip" the dot is at index 3, so dirName is "abc" and the entry
                        // looked up is "abc/config.json". This means the zip must hold a top
                        // folder named like the zip itself.
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            dirName = fileName.substring(0, index);
                        }
                        zipEntry = zipFile.getEntry(dirName + File.separator + "config.json");
                        if (zipEntry != null) {
                            inputStream = zipFile.getInputStream(zipEntry);
                        }
                    } catch (Throwable e) {
                        //打不开的zip直接跳过,zip在finally中关闭
                        continue;
                    }
                }

                // No config.json was found, so this entry is not reported.
                if (inputStream == null) {
                    continue;
                }

                byte[] buf = new byte[1024];
                int numRead;
                byteOutputStream = new ByteArrayOutputStream();
                while ((numRead = inputStream.read(buf)) != -1) {
                    byteOutputStream.write(buf, 0, numRead);
                }
                // Decodes with the platform default charset.
                String content = byteOutputStream.toString();
                FileNode fileNode = parseFileNode(content);
                if (fileNode != null) {
                    OkLog.logInfo("WebAppUtils", "getAppH5VersionMap file name =" + f1.getName() + " version = " + fileNode.version);
                    FileNode info = appList.get(fileNode.bid);
                    // A zip's config always replaces an existing entry for the same id, while a
                    // folder's config is only added when none exists yet. A zip therefore wins
                    // over a folder whatever order listFiles returns. Between two folders the
                    // first seen is kept, and between two zips the last seen is kept.
                    if (info == null || f1.getName().contains(".zip")) {
                        appList.put(fileNode.bid, fileNode);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //finally是对应的是try,不是catch,所以要关闭流需要判断下之前有没有打开流
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (byteOutputStream != null) {
                    try {
                        byteOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //zip要在读完entry之后再关闭,否则entry的流也会被关闭
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return appList;
    }

    /**
     * 功能描述: 把zip文件解压到指定的文件夹
     *
     * @param zipFilename:要解压的zip文件名
     * @param outputDirectory:要解压到某的指定的文件夹
     */
    public static void unzip(String zipFilename,
                             String outputDirectory) throws IOException {

        ZipInputStream inZip = null;
        FileOutputStream fos = null;
        BufferedOutputStream out = null;
        InputStream fileStream = null;
        BufferedInputStream bufferedStream = null;
        try {
            OkLog.logInfo("WebAppUtils", "zipPath is:" + zipFilename + ",destDir is:" +
                    outputDirectory);
            fileStream = new FileInputStream(zipFilename);
            bufferedStream = new BufferedInputStream(fileStream);
            inZip = new ZipInputStream(bufferedStream);
            ZipEntry zipEntry = null;
            // Entries are read in stream order, one after another. Each entry's bytes are
            // available only until getNextEntry is called again.
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                // Directory entries need no handling because parent folders are created on demand
                // for each file below.
                if (zipEntry.isDirectory()) {
                    continue;
                } else {
                    szName = zipEntry.getName();
                    // Any name containing "../" aborts the whole unpack. The exception becomes an
                    // IOException in the catch below.
                    if (szName.contains("../")) {
                        throw new IllegalArgumentException("\u6587\u4ef6\u5939\u4e0d\u80fd\u7528../\u547d\u540d");
                    }
                    OkLog.logInfo("WebAppUtils", "fileName is:" + szName);
                    int last = szName.lastIndexOf(File.separatorChar);
                    // A name ending in the separator has an empty file name and aborts the unpack.
                    if (last == szName.length() - 1) {
                        //the last one is a File.separator.The fileName should not last with File.separator.
                        throw new IllegalArgumentException("file name must not be empty,fileName is:" +
                                szName);
                    }
                    String parentPath = outputDirectory;//the parent path if not exits,should create all child path
                    // Splits the entry name into folder and file. For "a/b/c.html" unpacked to
                    // "/x/app1", last is 3, parentPath becomes "/x/app1/a/b" and szName becomes
                    // "c.html".
                    if (last > 0) {
                        parentPath = szName.substring(0, last);
                        if (parentPath.charAt(0) == File.separatorChar) {//it is an absolute path
                            parentPath = outputDirectory + parentPath;
                        } else {//it is a relative file path
                            parentPath = outputDirectory + File.separatorChar + parentPath;
                        }
                        szName = szName.substring(last + 1);
                    } else if (last == 0) {//the file is at the root,strip the leading separator
                        szName = szName.substring(1);
                    }
                    File[] fileParent = new File[]{new File(parentPath, szName)};
                    if (!fileParent[0].getParentFile().exists()) {
                        fileParent[0].getParentFile().mkdirs();
                    }
                    // FileOutputStream below truncates an existing file anyway, so a leftover file
                    // with the same name is overwritten.
                    fileParent[0].createNewFile();


                    byte[] buffer = new byte[1024 * 2];
                    fos = new FileOutputStream(fileParent[0]);
                    out = new BufferedOutputStream(fos, buffer.length);
                    int b;
                    // Reads return -1 at the end of the current entry only, not the end of the
                    // archive, so this loop copies exactly one entry.
                    while ((b = inZip.read(buffer, 0, buffer.length)) != -1) {
                        out.write(buffer, 0, b);
                    }
                    out.flush();
                    // Each entry gets fresh streams and closes them here. The finally only closes
                    // the last pair if an error struck mid-entry.
                    out.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new IOException(ex);
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (Exception ex) {
                }
            }
            if (bufferedStream != null) {
                try {
                    bufferedStream.close();
                } catch (Exception ex) {
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception ex) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * 是否需要下载更新， true 需要更新 false 不需要
     *
     * @param local  本地app版本号
     * @param remote 服务器获取的app版本号
     */
    public static boolean isUpdateNeeded(String local, String remote) {
        // With no local version, an update is always needed. With no remote version, none is
        // needed.
        if (AppUtils.isEmptyString(local)) {
            return true;
        }
        if (AppUtils.isEmptyString(remote)) {
            return false;
        }
        try {
            // Versions compare as whole numbers, not as text, so "9" against "10" needs an update
            // because 9 < 10. Text such as "1.2" cannot be parsed, so the method returns false.
            long localLong = Long.parseLong(local);
            long remoteLong = Long.parseLong(remote);
            return localLong < remoteLong;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns the values of getAppVersionMap in map iteration order, which HashMap leaves
     * unspecified. It gives an empty list, never null, when nothing is installed.
     */
    public static ArrayList<FileNode> getAppVersionList() {
        Map map = WebAppUtils.getAppVersionMap();
        ArrayList<FileNode> appList = new ArrayList<FileNode>();
        if (map!=null){
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                appList.add((FileNode)entry.getValue());
            }
        }

        return appList;
    }
}
