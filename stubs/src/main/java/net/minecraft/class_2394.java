// Stand-in for the host: Minecraft's particle effect.
package net.minecraft;

public interface class_2394 {
}
