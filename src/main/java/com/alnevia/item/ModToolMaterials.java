/*
 * Supplies ELEMENTAL, the one class_1832 instance that ModItems passes to all nine swords. It is
 * an anonymous class whose six overridden methods each return a fixed value.
 */
package com.alnevia.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class ModToolMaterials {

    public static final class_1832 ELEMENTAL = new class_1832() {
        @Override
        public int method_8025() {
            return 600; // elevated durability
        }

        @Override
        public float method_8027() {
            return 1.0f;
        }

        @Override
        public float method_8028() {
            return 0.0f; // bonus
        }

        @Override
        public int method_8024() {
            return 2;
        }

        @Override
        public int method_8026() {
            return 10;
        }

        @Override
        public class_1856 method_8023() {
            // Builds a new class_1856 from class_1802.field_8620 on every call rather than keeping
            // one instance.
            return class_1856.method_8091(class_1802.field_8620);
        }
    };
}
