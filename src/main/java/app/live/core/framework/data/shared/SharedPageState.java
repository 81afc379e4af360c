package app.live.core.framework.data.shared;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Flags of the live pages' state that the pages share with each other, by key.
 */
public class SharedPageState extends ConcurrentHashMap<String, Boolean> {
}
