/*
 * Logs every top-level entry of a config map, one line per key, and then the time the whole pass
 * took. For four keys whose values are nested maps, it logs each inner key with the hashCode of
 * its value instead of the value itself. All other entries log their value's string form. It
 * implements Runnable so the work can be handed to a thread or executor.
 */
package app.config2;

import com.tencent.wnsnetsdk.config.ConfigManager;

import java.util.Iterator;
import java.util.Map;

import wns.log.WnsLogger;

/*
 * 打印当前配置
 */
@SuppressWarnings("unchecked")
public class ConfigPrinter implements Runnable {

    public final ConfigManager manager;
    public final Map configMap;

    public ConfigPrinter(ConfigManager manager, Map configMap) {
        this.manager = manager;
        this.configMap = configMap;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();

        StringBuilder builder = new StringBuilder();
        for (Object o : configMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // The builder is reused across entries and reset here, so each log line holds only one
            // key.
            builder.setLength(0);
            builder.append("main key = ");
            // Keys are cast to String, so a non-String key throws ClassCastException and ends the
            // run.
            builder.append((String) entry.getKey());
            builder.append("{");
            if (!"DownloadDirectIP_a".equals(entry.getKey())
                    && !"PhotoABSvrList".equals(entry.getKey())
                    && !"PhotoSvrList".equals(entry.getKey())
                    && !"ExtraConfig".equals(entry.getKey())
            ) {
                builder.append("values || ");
                builder.append(entry.getValue());
            } else {
                builder.append("only value hash || ");
                if (null != entry.getValue()) {
                    // For these keys the value must itself be a Map. A null value is logged as an
                    // empty brace pair.
                    Iterator iterator = ((Map) entry.getValue()).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry innerEntry = (Map.Entry) iterator.next();
                        builder.append((String) innerEntry.getKey());
                        builder.append("=");
                        // Inner values must be non-null, because hashCode is called on each one.
                        builder.append(innerEntry.getValue().hashCode());
                        builder.append(",");
                    }
                }
            }
            builder.append("}");
            WnsLogger.info("ConfigManager", builder.toString());
        }

        WnsLogger.warn("ConfigManager", "configManager print "
                + " time cost=" + (System.currentTimeMillis() - startTime));
    }
}
