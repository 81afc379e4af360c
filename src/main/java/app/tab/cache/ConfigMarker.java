package app.tab.cache;

// Tag type for the constructor that ConfigDataProvider.ConfigBuilder calls.
public class ConfigMarker {
}
