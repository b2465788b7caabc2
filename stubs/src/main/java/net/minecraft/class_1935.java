// Stand-in for the host: Minecraft's item-convertible type.
package net.minecraft;

public interface class_1935 {
}
