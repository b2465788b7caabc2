// Stand-in for the host: Minecraft's sprite provider.
package net.minecraft;

public interface class_4002 {
}
