/*
 * Client-side proxy whose renderer registration does nothing, like its parent's.
 */
package com.bravotra.modpack;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerRenderers() {
    }
}
