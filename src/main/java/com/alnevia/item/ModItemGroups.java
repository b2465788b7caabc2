/*
 * Exposes class_1761.field_7916 as ELEMENTAL_SWORDS_GROUP; registerItemGroups has an empty body.
 */
package com.alnevia.item;

import net.minecraft.class_1761;

public class ModItemGroups {

    public static final class_1761 ELEMENTAL_SWORDS_GROUP = class_1761.field_7916;

    public static void registerItemGroups() {
    }
}
