package app.tab.cache;

// Tag type for the constructor that TabConfigHost.ToggleBuilder calls.
public class ToggleMarker {
}
