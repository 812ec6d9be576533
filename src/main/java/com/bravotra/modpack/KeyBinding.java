/*
 * Pairs a mutable key code, read through getKey by HUD and EventHandler via Static.KeyBindings,
 * with a fixed configuration name.
 */
package com.bravotra.modpack;

public class KeyBinding {

    private final String configValue;

    private int key;

    public KeyBinding(int key, String configValue) {
        this.key = key;
        this.configValue = configValue;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getConfigValue() {
        return configValue;
    }
}
