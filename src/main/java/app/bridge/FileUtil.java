package app.bridge;

import android.net.Uri;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.live.api.log.Logger2;

public final class FileUtil
{
    public static void deleteFile(File paramFile)
    {
        if (paramFile.exists())
        {
            paramFile.delete();
        }
    }
    
    public static boolean isSdCardMounted()
    {
        boolean bReturn = false;
        String sState = null;
        try
        {
            sState = Environment.getExternalStorageState();
        }
        catch (Exception localException) {}
        if (sState == null) {
            return false;
        }
        if (sState.equals("mounted")) {
            bReturn = true;
        }
        return bReturn;
    }
    
    public static boolean deleteDirectory(String sFullPath)
    {
        String dirPath = sFullPath;
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile())
            {
                flag = deleteFileByPath(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            else
            {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        return dirFile.delete();
    }
    
    public static boolean copyFile(String sPathOrg, String sPathDest)
    {
        if ((sPathOrg == null) || (sPathOrg.length() == 0)) {
            return false;
        }
        boolean bReturn = false;
        File fileOrg = new File(sPathOrg);
        if (fileOrg.exists())
        {
            if (fileOrg.canRead())
            {
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try
                {
                    File fileDest = new File(sPathDest);
                    deleteFile(fileDest);
                    fis = new FileInputStream(fileOrg);
                    fos = new FileOutputStream(fileDest);
                    byte[] buf = new byte[8192];
                    int nbytes;
                    while ((nbytes = fis.read(buf)) > 0) {
                        fos.write(buf, 0, nbytes);
                    }
                    fos.flush();
                    bReturn = true;
                }
                catch (IOException e) {}finally
                {
                    if (fis != null)
                    {
                        try
                        {
                            fis.close();
                        }
                        catch (IOException localIOException4) {}
                    }
                    if (fos != null) {
                        try
                        {
                            fos.close();
                        }
                        catch (IOException localIOException5) {}
                    }
                }
            }
        }
        return bReturn;
    }
    
    public static boolean saveFile2(byte[] data, String sFile)
    {
        if (data == null) {
            return false;
        }
        boolean bReturn = false;
        FileOutputStream fos = null;
        try
        {
            File f = new File(sFile);
            if (!f.exists())
            {
                f.getAbsoluteFile().getParentFile().mkdirs();
                f.createNewFile();
            }
            fos = new FileOutputStream(f, false);
            fos.write(data);
            bReturn = true;
        }
        catch (Throwable t)
        {
            Logger2.log("FileUtil", "saveFile(): " + t, t);
        }
        finally
        {
            if (fos != null) {
                try
                {
                    fos.close();
                }
                catch (IOException localIOException3) {}
            }
        }
        return bReturn;
    }
    
    public static final String getFileNameFromUrl(String url, String sDefaultNme)
    {
        String fileName = null;
        String str = Uri.decode(url);
        if (str != null)
        {
            int i = str.indexOf('?');
            if (i > 0) {
                str = str.substring(0, i);
            }
            if (!str.endsWith("/"))
            {
                int j = str.lastIndexOf('/') + 1;
                if (j > 0) {
                    fileName = str.substring(j);
                }
            }
        }
        if (fileName == null) {
            fileName = sDefaultNme;
        }
        if (fileName == null) {
            fileName = "downloadfile";
        }
        return fileName;
    }
    
    public static boolean deleteFileByPath(String sPath)
    {
        try
        {
            File file = new File(sPath);
            if (file.isFile()) {
                return file.delete();
            }
            return false;
        }
        catch (Exception e) {}
        return false;
    }
    
    public static String readFileToString(String sFilePath)
    {
        String str2 = "";
        ByteArrayOutputStream baos = null;
        BufferedInputStream bis = null;
        String str1;
        try
        {
            bis = new BufferedInputStream(new FileInputStream(sFilePath));
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte['Ѐ'];
            int len = -1;
            while ((len = bis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            str1 = new String(baos.toByteArray());
            return str1;
        }
        catch (FileNotFoundException e)
        {
            str1 = str2;
        }
        catch (IOException e)
        {
            str1 = str2;
        }
        finally
        {
            if (baos != null) {
                try
                {
                    baos.close();
                }
                catch (IOException localIOException3) {}
            }
            if (bis != null) {
                try
                {
                    bis.close();
                }
                catch (IOException localIOException4) {}
            }
        }
        return str1;
    }
    
    public static byte[] readFileToBytes(String sFileName)
    {
        ByteArrayOutputStream bs = null;
        byte[] bReturn = null;
        FileInputStream ins = null;
        try
        {
            ins = new FileInputStream(sFileName);
            bs = new ByteArrayOutputStream(ins.available());
            byte[] buff = new byte['Ѐ'];
            int rc = 0;
            while ((rc = ins.read(buff)) >= 0) {
                bs.write(buff, 0, rc);
            }
            bReturn = bs.toByteArray();
        }
        catch (Throwable t)
        {
            Logger2.log("FileUtil", "loadFile(): " + t, t);
        }
        finally
        {
            if (bs != null) {
                try
                {
                    bs.close();
                }
                catch (IOException localIOException2) {}
            }
            if (ins != null) {
                try
                {
                    ins.close();
                }
                catch (IOException localIOException3) {}
            }
        }
        if (bReturn == null) {
            return "".getBytes();
        }
        return bReturn;
    }
}
