package app.framework.config.defaults;

import app.kv.item.IntItem;

/**
 * Packet-head values used while no AppInfoService is registered. The pb request head starts with
 * protocol version 0, and the pb body is always gzip-compressed (flag 1).
 */
public class ProtocolDefaults {
    public static IntItem protocolVersion = new IntItem("protocol_config_protocol_version", 0);
    public static IntItem compressFlag = new IntItem("protocol_config_compress_flag", 1);
}
