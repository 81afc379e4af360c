/*
 * Holds two channel numbers: one parsed from the channel.ini asset into an IntItem, and one parsed
 * from etc/firmChannel.ini under the system root directory into a plain field. initAsync hands
 * both reads to ThreadManager as separate tasks, so each getter returns its starting value until
 * its task has run. Both reads go through readChannelFromFile, which returns null when it cannot
 * parse a number.
 */
package e.n.E.a.g.a.channel;

import android.os.Environment;

import com.tencent.qqlive.utils.ThreadManager;

import app.network.AppUtils;
import e.n.E.a.g.a.config.AppContextHolder;
import app.device.util.OemUtils;
import app.log.api.Logger2;
import app.kv.item.IntItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ChannelConfig {
    public static volatile ChannelConfig instance;
    /**
     * readFirmChannel also returns -2 when the file is absent, so after the task runs, -2 means no
     * file and -1 means the file gave no number.
     */
    public int firmChannel = -2; // 默认设为-2)代表未初始化或者初始化失败
    public IntItem channelId = new IntItem("CHANNEL_ID", -1);

    public IntItem getChannelId() {
        return channelId;
    }

    private class ChannelLogTask implements Runnable {

        @Override
        public void run() {
            // The channel is stored before logging, so the log shows the parsed value, or the -1
            // that loadChannelFile writes on failure.
            loadChannelFile();
            Logger2.logVerbose("ChannelConfig", "channelID: " + channelId.getValue() + " is " +
                    "channelID valid: " + (channelId.getValue() != -1));
        }
    }

    private class FirmChannelTask implements Runnable {

        @Override
        public void run() {
            firmChannel = readFirmChannel();
            // The Huawei property is read only for -1, when the file existed but did not parse; a
            // missing file keeps -2.
            if (firmChannel == -1 && OemUtils.isHuawei()) {
                firmChannel = Integer.valueOf(OemUtils.getSystemProperty("ro.config.txvideoid"));
            }
        }
    }

    /**
     * Nothing waits for these two tasks, and they may run in either order.
     */
    public void initAsync() {
        ThreadManager.getInstance().execute(new ChannelLogTask());
        ThreadManager.getInstance().execute(new FirmChannelTask());
    }

    public void loadChannelFile() {
        // On null, -1 is written, so an earlier value in the item does not survive a failed parse.
        Integer channelCode = readChannelFromFile("channel.ini", true, -1);
        if (channelCode != null) {
            channelId.setValue(channelCode);
        } else {
            channelId.setValue(-1);
        }

    }

    public final int readFirmChannel() {
        String cidConfig = Environment.getRootDirectory() + "/etc/firmChannel.ini";
        File file = new File(cidConfig);
        if (!file.exists()) {
            return -2;
        }
        Integer channelCode = readChannelFromFile(cidConfig, false, -1);
        if (channelCode != null) {
            return channelCode;
        }
        return -1;
    }


    public static ChannelConfig getInstance() {
        if (instance == null) {
            synchronized (ChannelConfig.class) {
                if (instance == null) {
                    instance = new ChannelConfig();
                }
            }
        }
        return instance;
    }

    public int getFirmChannel() {
        return firmChannel;
    }

    public int getChannelIdValue() {
        return getChannelId().getValue();
    }

    // 读取文件首行 "CHANNEL=xxx" 中的渠道号，读取失败时返回null
    public final Integer readChannelFromFile(String fileName, boolean fileFromAsset, int defaultId) {
        InputStream input = null;
        BufferedReader bufferedReader = null;
        try {
            // The asset branch opens through the context stored by AppContextHolder.init; the
            // other branch treats fileName as a file path.
            if (fileFromAsset) {
                input = AppContextHolder.getAppContext().getAssets().open(fileName);
            } else {
                input = new FileInputStream(fileName);
            }
            bufferedReader = new BufferedReader(new InputStreamReader(input, Charset.forName("UTF-8")));
            String line = bufferedReader.readLine();
            // Only the first line is read, and the text after its first '=' is taken, so "CHANNEL=
            // 1234 " gives " 1234 ", trimmed to "1234".
            if (!AppUtils.isEmptyString(line) && line.contains("CHANNEL=")) {
                int index = line.indexOf("=");
                String cid = line.substring(index + 1);
                if (!AppUtils.isEmptyString(cid)) {
                    return AppUtils.getIntOrDefault(cid.trim(), defaultId);
                }
            }
        } catch (IOException e) {
            Logger2.logWithThrowable("ChannelConfig", e);
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Logger2.logWithThrowable("ChannelConfig", e);
            }
        }
        // null is reached on a read error, an empty first line, no CHANNEL= marker, or nothing
        // after '='.
        return null;
    }
}
