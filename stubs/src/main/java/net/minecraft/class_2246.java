// Stand-in for the host: Minecraft's blocks, the ones the mod names.
package net.minecraft;

public final class class_2246 {

    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10295 = new class_2248("ice");
    public static final class_2248 field_10382 = new class_2248("water");
    public static final class_2248 field_10503 = new class_2248("oak_leaves");
    public static final class_2248 field_10566 = new class_2248("dirt");
}
