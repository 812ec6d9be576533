/*
 * Holds a rebindable key code together with the fixed config name it is stored under; only the key
 * can change after construction.
 */
package com.bravotra.modpack;

public class Bravotra_KeyBinding {
    private final String configValue;
    private int key;

    public Bravotra_KeyBinding(int key, String configValue) {
        this.key = key;
        this.configValue = configValue;
    }
    public int getKey() {
        return key;
    }
    public void setKey(int key) {
        this.key = key;
    }
    public String getConfigValue() { return configValue; }
}
