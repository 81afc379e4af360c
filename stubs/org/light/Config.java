// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** Keys of the engine's settings. */
public class Config {
    public enum ConfigKeys {
        ResourceDir("resource_dir"), BeautyVersion("beauty_version"), MeshEnabled("mesh_enable"), MakeupEnabled("makeup_enable");

        private final String value;

        ConfigKeys(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
