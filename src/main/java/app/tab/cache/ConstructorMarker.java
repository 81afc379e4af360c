package app.tab.cache;

/**
 * 内部使用标记
 */
public class ConstructorMarker {
}
