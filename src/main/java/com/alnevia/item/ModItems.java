/*
 * Builds nine sword constants during class initialization and registers them from registerItems.
 * Each constant is an ElementalSwordItem built from the shared ModToolMaterials.ELEMENTAL
 * material, a -2.4f argument, an ElementType, a class_124 constant and a settings object placed in
 * ModItemGroups.ELEMENTAL_SWORDS_GROUP. The first call to registerItems triggers class
 * initialization, so all nine constants already exist when registration begins. registerItems then
 * passes each one to class_2378.method_10230 under field_11142, with an id in the mod's namespace,
 * and prints one line per sword.
 */
package com.alnevia.item;

import com.alnevia.UltimateElementalSwords;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * The nine constants differ only in their second argument (5 to 8), their ElementType and their
 * class_124 constant. Material, -2.4f and item group are the same for all of them, so a change to
 * ModToolMaterials.ELEMENTAL affects every sword.
 */
public class ModItems {

    // 1. Fire
    public static final ElementalSwordItem FIRE_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 6, -2.4f,
            ElementalSwordItem.ElementType.FIRE,
            class_124.field_1065,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 2. Ice
    public static final ElementalSwordItem ICE_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 7, -2.4f,
            ElementalSwordItem.ElementType.ICE,
            class_124.field_1075,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 3. Earth
    public static final ElementalSwordItem EARTH_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 5, -2.4f,
            ElementalSwordItem.ElementType.EARTH,
            class_124.field_1061,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 4. Aqua
    public static final ElementalSwordItem AQUA_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 6, -2.4f,
            ElementalSwordItem.ElementType.AQUA,
            class_124.field_1058,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 5. Lightning
    public static final ElementalSwordItem LIGHTNING_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 8, -2.4f,
            ElementalSwordItem.ElementType.LIGHTNING,
            class_124.field_1076,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 6. Plant
    public static final ElementalSwordItem PLANT_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 6, -2.4f,
            ElementalSwordItem.ElementType.PLANT,
            class_124.field_1077,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 7. Void
    public static final ElementalSwordItem VOID_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 8, -2.4f,
            ElementalSwordItem.ElementType.VOID,
            class_124.field_1064,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 8. Wind
    public static final ElementalSwordItem WIND_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 7, -2.4f,
            ElementalSwordItem.ElementType.WIND,
            class_124.field_1080,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    // 9. Blue Fire
    public static final ElementalSwordItem BLUE_FIRE_SWORD = new ElementalSwordItem(
            ModToolMaterials.ELEMENTAL, 6, -2.4f,
            ElementalSwordItem.ElementType.BLUE_FIRE,
            class_124.field_1078,
            new class_1792.class_1793().method_7892(ModItemGroups.ELEMENTAL_SWORDS_GROUP)
    );

    /**
     * Each path is written out by hand, so adding a sword needs both a new constant above and its
     * own register-and-print pair here.
     */
    public static void registerItems() {
        // namespaceID
        final String ns = UltimateElementalSwords.MOD_ID;

        // ModParticles.registerParticle uses the same id, so items and particles share one
        // namespace.
        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "fire_sword"), FIRE_SWORD);
        // Each message is printed only after its method_10230 call returns, so the last line in
        // the log shows which registration was the final one to complete.
        System.out.println("Registrada: fire_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "ice_sword"), ICE_SWORD);
        System.out.println("Registrada: ice_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "earth_sword"), EARTH_SWORD);
        System.out.println("Registrada: earth_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "aqua_sword"), AQUA_SWORD);
        System.out.println("Registrada: aqua_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "lightning_sword"), LIGHTNING_SWORD);
        System.out.println("Registrada: lightning_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "plant_sword"), PLANT_SWORD);
        System.out.println("Registrada: plant_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "void_sword"), VOID_SWORD);
        System.out.println("Registrada: void_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "wind_sword"), WIND_SWORD);
        System.out.println("Registrada: wind_sword");

        class_2378.method_10230(class_2378.field_11142, new class_2960(ns, "blue_fire_sword"), BLUE_FIRE_SWORD);
        System.out.println("Registrada: blue_fire_sword");

        // Reached only when all nine calls above return without throwing, because nothing in this
        // method catches an exception.
        System.out.println("Todas las espadas elementales registradas correctamente!");
    }
}
