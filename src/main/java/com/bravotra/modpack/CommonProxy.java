/*
 * Shared proxy base with an empty renderer registration hook for subclasses to override.
 */
package com.bravotra.modpack;

public 
class CommonProxy {
    public void registerRenderers() {
    }
}
