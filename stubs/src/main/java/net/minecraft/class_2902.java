// Stand-in for the host: Minecraft's heightmap, the type the mod names.
package net.minecraft;

public final class class_2902 {

    public enum class_2903 {
        field_13202
    }
}
