package app.live.core.framework.data.shared;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Data that the live pages share with each other, by key.
 */
public class SharedPageData extends ConcurrentHashMap<String, Object> {
}
