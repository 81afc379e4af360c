/*
 * Holds a remotely delivered configuration as two public strings, version and config, both
 * starting empty, with plain getters and setters and a toString that joins both into one line.
 */
package app.config;

public class ConfigInfo {
    public String version = "";
    public String config = "";

    public String getConfig() {
        return config;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "version = " + version +
                " config = " + config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
