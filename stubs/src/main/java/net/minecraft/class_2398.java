// Stand-in for the host: Minecraft's particle types, the ones the mod names, registered by id.
package net.minecraft;

/**
 * Registers only these few particle types, each as a bare instance; Minecraft's class registers
 * every vanilla particle type.
 */
public final class class_2398 {

    public static final class_2400 field_11202 = simple("splash");
    public static final class_2400 field_11204 = simple("cloud");
    public static final class_2400 field_11205 = simple("crit");
    public static final class_2400 field_11214 = simple("portal");
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_2378.field_11141,
            new class_2960("minecraft", "block"), new class_2396<>());
    public static final class_2400 field_11230 = simple("item_snowball");
    public static final class_2400 field_11232 = simple("dripping_water");
    public static final class_2400 field_11239 = simple("lava");
    public static final class_2400 field_11240 = simple("flame");
    public static final class_2400 field_11247 = simple("bubble");
    public static final class_2400 field_11251 = simple("smoke");
    public static final class_2400 field_22246 = simple("soul_fire_flame");
    public static final class_2400 field_23190 = simple("reverse_portal");

    private static class_2400 simple(String name) {
        return class_2378.method_10230(class_2378.field_11141, new class_2960("minecraft", name), new class_2400());
    }
}
