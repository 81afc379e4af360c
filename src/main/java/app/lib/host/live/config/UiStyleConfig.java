package app.lib.host.live.config;

/**
 * The host's choice of look for the live panels: its own (custom) style or the SDK's default one.
 */
public class UiStyleConfig {

    public static final UiStyleConfig instance = new UiStyleConfig();

    public boolean customStyle;

    public static UiStyleConfig getInstance() {
        return instance;
    }

    public boolean isCustomStyle() {
        return customStyle;
    }
}
