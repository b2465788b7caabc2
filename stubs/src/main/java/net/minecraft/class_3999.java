// Stand-in for the host: Minecraft's particle sheet, the one the mod names.
package net.minecraft;

public final class class_3999 {

    public static final class_3999 field_17829 = new class_3999();
}
