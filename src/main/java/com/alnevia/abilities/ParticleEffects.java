/*
 * Static helpers that spawn particle patterns around a point in a class_3218, each computing
 * positions on circles, spirals or random scatters and calling method_14199 once per position. No
 * state is kept between calls. The methods that use world.field_9229 give different output on each
 * call. The methods that take a time value shift radius and phase with it, so repeated calls with
 * rising time produce a moving shape. createEnhancedFireTreeEffect only delegates to the fire
 * ring.
 */
package com.alnevia.abilities;

import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class ParticleEffects {

    // Sistema de anillos de fuego con múltiples capas
    public static void createEnhancedFireRing(double x, double y, double z, double time, class_3218 world) {
        // Múltiples anillos con diferentes radios
        double radius = time / 3.0;
        // Oscillates between 0.5 and 1.5 (time 0 gives 1.0), and it only scales the wave amplitude
        // below, not the angular speed.
        double rotationSpeed = Math.sin(time * 0.2) * 0.5 + 1.0;

        // 3 anillos concurrentes con diferentes alturas
        for (int layer = 0; layer < 3; layer++) {
            double layerRadius = radius + layer * 1.5;
            double layerY = y + layer * 0.3;
            // Offsets of 0, π/3 and 2π/3 keep the points and wave lobes of the three layers from
            // lining up.
            double layerOffset = layer * Math.PI / 3.0; // Desfase entre capas

            // A step of 0.15 rad gives 42 points per ring (0 through 6.15), so 126 spawns across
            // the three layers.
            for (double angle = 0; angle < 2 * Math.PI; angle += 0.15) {
                double finalAngle = angle + layerOffset + time * 0.1;
                // Three lobes per ring with an amplitude of up to ±0.45 at the top of
                // rotationSpeed's range.
                double wave = Math.sin(finalAngle * 3.0) * 0.3 * rotationSpeed;
                double finalRadius = layerRadius + wave;

                double px = x + Math.cos(finalAngle) * finalRadius;
                double pz = z + Math.sin(finalAngle) * finalRadius;
                // The vertical bob uses the raw loop angle rather than finalAngle, so it stays
                // tied to the loop index, within ±0.2.
                double py = layerY + Math.sin(angle * 2.0 + time * 0.3) * 0.2;

                // Diferentes tipos de partículas para cada capa
                if (layer == 0) {
                    world.method_14199(class_2398.field_11240, px, py, pz, 1, 0, 0, 0, 0);
                } else if (layer == 1) {
                    world.method_14199(class_2398.field_11239, px, py, pz, 1, 0, 0, 0, 0);
                } else {
                    world.method_14199(class_2398.field_11251, px, py, pz, 1, 0, 0, 0, 0);
                }
            }
        }

        // Efectos de chispas aleatorias
        if (world.field_9229.nextFloat() < 0.3f) {
            for (int i = 0; i < 5; i++) {
                double px = x + (world.field_9229.nextDouble() - 0.5) * radius * 2;
                double pz = z + (world.field_9229.nextDouble() - 0.5) * radius * 2;
                double py = y + world.field_9229.nextDouble() * 3.0;
                world.method_14199(class_2398.field_11240, px, py, pz, 1, 0, 0, 0, 0);
            }
        }
    }

    public static void createEnhancedFireTreeEffect(double x, double y, double z, double time, class_3218 world) {
        createEnhancedFireRing(x, y, z, time, world);
    }

    public static void createIceParticles(double x, double y, double z, class_3218 world) {
        for (int i = 0; i < 8; i++) {
            // Eight evenly spaced points on a circle of radius 2, all at height y.
            double angle = (i * Math.PI * 2) / 8;
            double px = x + Math.cos(angle) * 2.0;
            double pz = z + Math.sin(angle) * 2.0;
            world.method_14199(class_2398.field_11230, px, y, pz, 3, 0, 0, 0, 0.1);
        }
    }

    public static void createDirtParticles(double x, double y, double z, class_3218 world) {
        for (int i = 0; i < 12; i++) {
            double angle = (i * Math.PI * 2) / 12;
            double px = x + Math.cos(angle) * 2.0;
            double pz = z + Math.sin(angle) * 2.0;
            // A new class_2388 is built for each point from field_11217 and
            // class_2246.field_10566.method_9564(). The leaves method does the same with
            // field_10503.
            world.method_14199(new class_2388(
                            class_2398.field_11217, class_2246.field_10566.method_9564()), px, y, pz, 1, 0, 0, 0, 0);
        }
    }

    public static void createLeavesParticles(double x, double y, double z, class_3218 world) {
        for (int i = 0; i < 10; i++) {
            double angle = (i * Math.PI * 2) / 10;
            double px = x + Math.cos(angle) * 1.5;
            double pz = z + Math.sin(angle) * 1.5;
            world.method_14199(new class_2388(
                            class_2398.field_11217, class_2246.field_10503.method_9564()), px, y, pz, 2, 0, 0, 0, 0.1);
        }
    }

    public static void createWindParticles(double x, double y, double z, double time, class_3218 world) {
        for (int i = 0; i < 12; i++) {
            // Progress runs from 0 to 11/12, so the column spans y to y + 7.33 and never reaches
            // the full 8.
            double progress = (double) i / 12;
            double height = y + progress * 8.0;
            // The angle makes two full turns (4π) up the column and is shifted by time × 0.1.
            // Adding π gives a second strand directly opposite, so the points form a double helix
            // of radius 3.
            double angle = progress * Math.PI * 4 + time * 0.1;
            double oppositeAngle = angle + Math.PI;

            double radius = 3.0;
            double px1 = x + Math.cos(angle) * radius;
            double pz1 = z + Math.sin(angle) * radius;
            double px2 = x + Math.cos(oppositeAngle) * radius;
            double pz2 = z + Math.sin(oppositeAngle) * radius;

            world.method_14199(class_2398.field_11204, px1, height, pz1, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11204, px2, height, pz2, 1, 0, 0, 0, 0);
        }
    }

    public static void createEnhancedWaterSplash(double x, double y, double z, class_3218 world) {
        for (int i = 0; i < 25; i++) {
            // 25 points in a box 3.5 wide around x and z and 0 to 2.5 above y. Each gets
            // field_11202, and with a 60% chance also field_11232 at the same spot.
            double px = x + (world.field_9229.nextDouble() - 0.5) * 3.5;
            double py = y + world.field_9229.nextDouble() * 2.5;
            double pz = z + (world.field_9229.nextDouble() - 0.5) * 3.5;

            world.method_14199(class_2398.field_11202, px, py, pz, 1, 0, 0, 0, 0);

            if (world.field_9229.nextFloat() < 0.6f) {
                world.method_14199(class_2398.field_11232, px, py, pz, 1, 0, 0, 0, 0);
            }
        }
    }

    public static void createVoidParticles(double x, double y, double z, class_3218 world) {
        for (int i = 0; i < 15; i++) {
            double angle = world.field_9229.nextDouble() * Math.PI * 2;
            // The radius is drawn uniformly rather than area-weighted, so the points cluster
            // toward the centre. They sit 1 to 3 above y.
            double radius = world.field_9229.nextDouble() * 2.0;
            double px = x + Math.cos(angle) * radius;
            double py = y + 1.0 + world.field_9229.nextDouble() * 2.0;
            double pz = z + Math.sin(angle) * radius;

            world.method_14199(class_2398.field_11214, px, py, pz, 2, 0, 0, 0, 0.1);
            world.method_14199(class_2398.field_23190, px, py, pz, 1, 0, 0, 0, 0.1);
        }
    }
}
