// Stand-in for the host: Minecraft's creative item group.
package net.minecraft;

public final class class_1761 {

    public static final class_1761 field_7916 = new class_1761();
}
