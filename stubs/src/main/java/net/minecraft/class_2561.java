// Stand-in for the host: Minecraft's text.
package net.minecraft;

public interface class_2561 {
    String getString();
}
