/*
 * A sword item whose hit behaviour is chosen by an ElementType fixed at construction, together
 * with a class_124 colour for its name. method_7864 builds the displayed name from method_7866 and
 * applies that colour. method_7873 runs when the sword hits. When the guard passes, it applies the
 * element's class_1293 effects, motion or spawned entity to the target and in some cases the
 * attacker. It then spawns that element's evenly spaced particle rings around the target's middle
 * and always finishes by returning the superclass result. method_7878 accepts only a stack of this
 * same item instance.
 */
package com.alnevia.item;

import com.alnevia.particle.ModParticles;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3218;

public class ElementalSwordItem extends class_1829 {

    /**
     * Nine constants, each handled by one case of the switch in method_7873. A constant added
     * without a case gets no element behaviour but still reaches the superclass call.
     */
    public enum ElementType {
        FIRE, ICE, EARTH, AQUA, LIGHTNING, PLANT, VOID, WIND, BLUE_FIRE
    }

    /**
     * Both fields are final and set only in the constructor, so an item's element and colour never
     * change after registration.
     */
    private final ElementType elementType;
    private final class_124 nameColor;

    public ElementalSwordItem(class_1832 toolMaterial, int attackDamage, float attackSpeed,
                              ElementType elementType, class_124 nameColor, class_1792.class_1793 settings) {
        // Material, damage, speed and settings pass straight to the superclass. This class adds
        // only the element and the name colour.
        super(toolMaterial, attackDamage, attackSpeed, settings);
        this.elementType = elementType;
        this.nameColor = nameColor;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // A new class_2588 is built on every call and coloured with method_27692, so every stack
        // of this item shows nameColor.
        return new class_2588(this.method_7866(stack)).method_27692(nameColor);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = target.field_6002;

        // Element behaviour runs only when the world is non-null, field_9236 is false and the
        // world is a class_3218. Otherwise control skips to the superclass call. The pattern
        // variable serverWorld is used for every spawn below.
        if (world != null && !world.field_9236 && world instanceof class_3218 serverWorld) {
            double x = target.method_23317();
            // Rings centre on the target's middle rather than its base. If method_23318 returns 64
            // and method_17682 returns 1.8, y is 64 + 0.9 = 64.9.
            double y = target.method_23318() + target.method_17682() / 2.0;
            double z = target.method_23321();

            switch (elementType) {
                case FIRE -> {
                    // Applies method_5639(80) to the target, then draws three rings: 16 points at
                    // radius 0.4, 8 flat points at radius 0.3 and 12 points at radius 0.5.
                    target.method_5639(80);

                    // Anillo de fuego principal
                    for (int i = 0; i < 16; i++) {
                        // i × 2π / n spaces n points evenly around the circle. For n = 16 the step
                        // is π/8, so the points are 22.5° apart.
                        double angle = (i * Math.PI * 2) / 16;
                        double radius = 0.4;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        // sin(angle × 2) makes the ring rise and fall twice around its
                        // circumference, by up to ±0.2.
                        double py = y + Math.sin(angle * 2) * 0.2;
                        serverWorld.method_14199(class_2398.field_11240, px, py, pz, 2, 0.1, 0.1, 0.1, 0.02);
                    }

                    // Efecto de explosión central
                    for (int i = 0; i < 8; i++) {
                        double angle = (i * Math.PI * 2) / 8;
                        double radius = 0.3;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        serverWorld.method_14199(class_2398.field_11239, px, y, pz, 1, 0.08, 0.08, 0.08, 0.01);
                    }

                    // Chispas ascendentes
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.5;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 3) * 0.15;
                        serverWorld.method_14199(class_2398.field_11251, px, py, pz, 1, 0.1, 0.1, 0.1, 0.01);
                    }
                }

                case ICE -> {
                    // Adds two class_1293 to the target, built from field_5909 and field_5901,
                    // then draws 20 points at radius 0.5 and 12 at radius 0.3, all with
                    // field_11230.
                    target.method_6092(new class_1293(class_1294.field_5909, 100, 2));
                    target.method_6092(new class_1293(class_1294.field_5901, 100, 1));

                    // Efecto de congelación principal
                    for (int i = 0; i < 20; i++) {
                        double angle = (i * Math.PI * 2) / 20;
                        double radius = 0.5;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.3;
                        serverWorld.method_14199(class_2398.field_11230, px, py, pz, 2, 0.15, 0.15, 0.15, 0.05);
                    }

                    // Anillo de hielo secundario
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.3;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 3) * 0.2;
                        serverWorld.method_14199(class_2398.field_11230, px, py, pz, 1, 0.1, 0.1, 0.1, 0.03);
                    }
                }

                case EARTH -> {
                    // Uses the same two effect fields as ICE, but the second is built with 80
                    // instead of 100. It then calls method_5762(0, 0.3, 0) on the target.
                    target.method_6092(new class_1293(class_1294.field_5909, 100, 2));
                    target.method_6092(new class_1293(class_1294.field_5901, 80, 1));

                    // Efecto de terremoto al golpear
                    target.method_5762(0, 0.3, 0); // Pequeño salto

                    // The attacker can be null. In that case its two effects are skipped and the
                    // rest of the case still runs. The extra false, false arguments appear only on
                    // effects given to the attacker.
                    if (attacker != null) {
                        attacker.method_6092(new class_1293(class_1294.field_5907, 80, 0, false, false));
                        attacker.method_6092(new class_1293(class_1294.field_5898, 120, 1, false, false));
                    }

                    // Partículas de tierra - CÍRCULOS EXPANSIVOS
                    for (int ring = 0; ring < 3; ring++) {
                        // Ring 0 has radius 0.2 and 8 points, ring 1 has 0.5 and 12, and ring 2
                        // has 0.8 and 16. Each ring is 0.1 higher than the last, giving 36
                        // DIRT_PARTICLE spawns.
                        double radius = 0.2 + ring * 0.3;
                        int count = 8 + ring * 4;

                        for (int i = 0; i < count; i++) {
                            double angle = (i * Math.PI * 2) / count;
                            double px = x + Math.cos(angle) * radius;
                            double pz = z + Math.sin(angle) * radius;
                            double py = y + ring * 0.1;
                            serverWorld.method_14199(ModParticles.DIRT_PARTICLE, px, py, pz, 2, 0.1, 0.1, 0.1, 0.05);
                        }
                    }
                }

                case AQUA -> {
                    // Two effects are applied, then method_5646() is called on the target,
                    // followed by rings of 18, 12 and 10 points.
                    target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                    target.method_6092(new class_1293(class_1294.field_5911, 40, 0));
                    target.method_5646();

                    // Ola de agua principal
                    for (int i = 0; i < 18; i++) {
                        double angle = (i * Math.PI * 2) / 18;
                        double radius = 0.4;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.2;
                        serverWorld.method_14199(class_2398.field_11202, px, py, pz, 2, 0.12, 0.12, 0.12, 0.04);
                    }

                    // Burbujas y espuma
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.3;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        serverWorld.method_14199(class_2398.field_11232, px, y, pz, 1, 0.1, 0.1, 0.1, 0.02);
                    }

                    // Gotas de agua cayendo
                    for (int i = 0; i < 10; i++) {
                        double angle = (i * Math.PI * 2) / 10;
                        double radius = 0.25;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 2) * 0.15;
                        serverWorld.method_14199(class_2398.field_11247, px, py, pz, 1, 0.08, 0.08, 0.08, 0.01);
                    }
                }

                case LIGHTNING -> {
                    // Rayo visual principal
                    class_1538 lightning = new class_1538(class_1299.field_6112, serverWorld);
                    lightning.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
                    serverWorld.method_8649(lightning);

                    // Tormenta de rayos
                    for (int i = 0; i < 24; i++) {
                        // 24 points at radius 0.6 and then 16 at radius 0.4, both with field_11205
                        // and different spread values.
                        double angle = (i * Math.PI * 2) / 24;
                        double radius = 0.6;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 3) * 0.3;
                        serverWorld.method_14199(class_2398.field_11205, px, py, pz, 2, 0.15, 0.15, 0.15, 0.05);
                    }

                    // Efecto de electro-chispas
                    for (int i = 0; i < 16; i++) {
                        double angle = (i * Math.PI * 2) / 16;
                        double radius = 0.4;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 2) * 0.25;
                        serverWorld.method_14199(class_2398.field_11205, px, py, pz, 1, 0.12, 0.12, 0.12, 0.03);
                    }
                }

                case PLANT -> {
                    target.method_6092(new class_1293(class_1294.field_5899, 80, 1)); // Veneno de hojas
                    // The attacker, when not null, receives field_5924. The target's rings are 20
                    // and 12 points, both with LEAVES_PARTICLE.
                    target.method_6092(new class_1293(class_1294.field_5909, 60, 0));

                    // Atacante se cura
                    if (attacker != null) {
                        attacker.method_6092(new class_1293(class_1294.field_5924, 60, 0, false, false));
                    }

                    // Hojas que caen
                    for (int i = 0; i < 20; i++) {
                        double angle = (i * Math.PI * 2) / 20;
                        double radius = 0.5;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.3;
                        serverWorld.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.15, 0.15, 0.15, 0.05);
                    }

                    // Pétalos flotantes
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.35;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 3) * 0.2;
                        serverWorld.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 1, 0.12, 0.12, 0.12, 0.03);
                    }
                }

                case VOID -> {
                    // Three effects on the target, then three rings: 18 points of VOID_PARTICLE,
                    // 12 of field_11214 and 8 of field_23190.
                    target.method_6092(new class_1293(class_1294.field_5919, 100, 1));
                    target.method_6092(new class_1293(class_1294.field_5920, 60, 1));
                    target.method_6092(new class_1293(class_1294.field_5909, 80, 2));

                    // Partículas de vacío
                    for (int i = 0; i < 18; i++) {
                        double angle = (i * Math.PI * 2) / 18;
                        double radius = 0.5;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.3;
                        serverWorld.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 2, 0.12, 0.12, 0.12, 0.04);
                    }

                    // Portales pequeños en varios puntos
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.35;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        serverWorld.method_14199(class_2398.field_11214, px, y, pz, 1, 0.1, 0.1, 0.1, 0.02);
                    }

                    // Partículas de magia oscura
                    for (int i = 0; i < 8; i++) {
                        double angle = (i * Math.PI * 2) / 8;
                        double radius = 0.3;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 2) * 0.2;
                        serverWorld.method_14199(class_2398.field_23190, px, py, pz, 1, 0.08, 0.08, 0.08, 0.015);
                    }
                }

                case WIND -> {
                    target.method_6092(new class_1293(class_1294.field_5902, 60, 1));
                    target.method_6092(new class_1293(class_1294.field_5909, 80, 2));

                    // Calcular dirección para empujar
                    if (attacker != null) {
                        double dx = target.method_23317() - attacker.method_23317();
                        double dz = target.method_23321() - attacker.method_23321();
                        // Only the horizontal distance is used. dx/distance and dz/distance form a
                        // unit vector from attacker to target. With the attacker at x 0, z 0 and
                        // the target at x 3, z 4, distance is 5 and the push is (0.48, 0.6, 0.64).
                        double distance = Math.sqrt(dx * dx + dz * dz);

                        // Distance is 0 when both share x and z. The push is then skipped to avoid
                        // dividing by zero, but the attacker still receives its two effects.
                        if (distance > 0) {
                            target.method_5762(dx / distance * 0.8, 0.6, dz / distance * 0.8);
                        }

                        // Mejoras para el atacante
                        attacker.method_6092(new class_1293(class_1294.field_5904, 100, 2, false, false));
                        attacker.method_6092(new class_1293(class_1294.field_5913, 100, 1, false, false));
                    }

                    // Partículas de viento
                    for (int i = 0; i < 20; i++) {
                        double angle = (i * Math.PI * 2) / 20;
                        double radius = 0.5;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.3;
                        serverWorld.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.15, 0.15, 0.15, 0.05);
                    }

                    // Espirales de aire
                    for (int i = 0; i < 12; i++) {
                        double angle = (i * Math.PI * 2) / 12;
                        double radius = 0.4;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 3) * 0.25;
                        serverWorld.method_14199(class_2398.field_11204, px, py, pz, 1, 0.12, 0.12, 0.12, 0.03);
                    }
                }

                case BLUE_FIRE -> {
                    // The same method_5639(80) as FIRE, but only two rings (16 and 10 points),
                    // both using field_22246.
                    target.method_5639(80);

                    // Anillo de fuego azul principal
                    for (int i = 0; i < 16; i++) {
                        double angle = (i * Math.PI * 2) / 16;
                        double radius = 0.4;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.sin(angle * 2) * 0.2;
                        serverWorld.method_14199(class_2398.field_22246, px, py, pz, 2, 0.1, 0.1, 0.1, 0.02);
                    }

                    // Explosiones de llamas azules
                    for (int i = 0; i < 10; i++) {
                        double angle = (i * Math.PI * 2) / 10;
                        double radius = 0.3;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + Math.cos(angle * 3) * 0.15;
                        serverWorld.method_14199(class_2398.field_22246, px, py, pz, 1, 0.08, 0.08, 0.08, 0.015);
                    }
                }
            }
        }

        // Reached from every path, including when the guard fails or the element has no case, so
        // the superclass hit behaviour always runs and its return value is passed back.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Compares by identity, so only this exact item instance qualifies. A different
        // ElementalSwordItem, even one of the same element, returns false.
        return ingredient.method_7909() == this;
    }

    public class_124 getNameColor() {
        return nameColor;
    }

    public ElementType getElementType() {
        return elementType;
    }
}
