// Stand-in for the host: Minecraft's items, the one the mod names.
package net.minecraft;

public final class class_1802 {

    public static final class_1792 field_8620 = class_2378.method_10230(class_2378.field_11142,
            new class_2960("minecraft", "iron_ingot"), new class_1792(new class_1792.class_1793()));
}
