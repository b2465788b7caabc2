/*
 * Builds one of the mod's particles through Scene.particle on a client-loaded host, then advances
 * it with method_3070 while checking its motion, size, colour and lifetime. Each test reads the
 * particle's fields after every call, and most loop until the dead flag is set.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_4003;
import net.minecraft.class_703;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Particles made by the factories the mod registered on the client, and ticked.
 */
class ParticlesTest {

    @BeforeAll
    static void load() throws Exception {
        // Client load, so Scene.particle finds a registered factory for each type.
        ExampleHost.load(EnvType.CLIENT);
    }

    @Test
    void dirtRisesFallsAndBouncesAtItsFloor() {
        // Spawned at y 64.7, its floor is at 64.1.
        class_703 dirt = Scene.particle("dirt_particle", 0, 64.7, 0, 0.1, 0, 0);
        // The first tick raises field_3854 above the spawn height, although the spawn passed no
        // vertical speed.
        dirt.method_3070();
        assertTrue(dirt.field_3854 > 64.7);
        int bounces = 0;
        while (!dirt.dead) {
            double falling = dirt.field_3869;
            dirt.method_3070();
            // A bounce is a tick where field_3869 goes from negative to positive while the
            // particle still lives. Before it, field_3838 was at or below 64.1. After it,
            // field_3854 equals 64.15 plus field_3869 × 0.05.
            if (falling < 0 && dirt.field_3869 > 0 && !dirt.dead) {
                bounces++;
                assertTrue(dirt.field_3838 <= 64.1);
                assertEquals(64.15 + dirt.field_3869 * 0.05, dirt.field_3854, 1e-9);
            }
        }
        assertTrue(bounces > 0);
    }

    @Test
    void leavesFallAndTurnAsTheirRotationAdvancesAndLandOnTheGround() {
        class_703 leaf = Scene.particle("leaves_particle", 0.5, 64.5, 0.5, 0, 0, 0);
        // A 21 × 21 dirt floor at y 63 gives the leaf a surface to land on at 64.0.
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                leaf.world.method_8501(new class_2338(x, 63, z), class_2246.field_10566.method_9564());
            }
        }
        leaf.method_3070();
        float angle = leaf.field_3839;
        leaf.method_3070();
        // After the second tick, field_3857 holds the angle that field_3839 had after the first,
        // so it keeps the previous tick's angle.
        assertEquals(angle, leaf.field_3857);
        double step = leaf.field_3839 - angle;
        for (int tick = 0; tick < 20; tick++) {
            float previous = leaf.field_3839;
            leaf.method_3070();
            double next = leaf.field_3839 - previous;
            // The spin rate drifts by 0.25 degrees a tick and the angle moves by a twentieth of it.
            assertEquals(Math.toRadians(0.0125), Math.abs(next - step), 1e-5);
            step = next;
            assertTrue(leaf.field_3854 < leaf.field_3838);
        }
        // It drifts while it falls, and is gone once it comes to rest on the dirt.
        int ticks = 22;
        while (!leaf.dead) {
            leaf.method_3070();
            ticks++;
        }
        assertTrue(ticks < 300, "lived " + ticks + " ticks");
        assertEquals(64.0, leaf.field_3854);
    }

    @Test
    void voidStaysPutAndShrinksToNothing() {
        // The cast to class_4003 exposes field_17867. The speeds of 0.3 must not move the
        // particle.
        class_4003 hole = (class_4003) Scene.particle("void_particle", 1, 70, 2, 0.3, 0.3, 0.3);
        float scale = hole.field_17867;
        for (int tick = 0; tick < hole.field_3847; tick++) {
            hole.method_3070();
            assertTrue(hole.field_17867 < scale);
            scale = hole.field_17867;
            // The position is compared as text, so it must stay exactly (1.0, 70.0, 2.0) on every
            // tick.
            assertEquals("1.0 70.0 2.0", hole.field_3874 + " " + hole.field_3854 + " " + hole.field_3871);
        }
        assertEquals(0f, scale);
    }

    @Test
    void windDriftsByTheVelocityItComputesAndKeepsItsColour() {
        class_703 wind = Scene.particle("wind_particle", 1, 65, 2, 0, 0, 0);
        for (int tick = 0; tick < wind.field_3847; tick++) {
            wind.method_3070();
            // Each tick, the change from the field_3858/field_3838/field_3856 values to the
            // current position equals field_3852/field_3869/field_3850. The colour stays inside
            // fixed ranges.
            assertEquals(wind.field_3852, wind.field_3874 - wind.field_3858, 1e-9);
            assertEquals(wind.field_3869, wind.field_3854 - wind.field_3838, 1e-9);
            assertEquals(wind.field_3850, wind.field_3871 - wind.field_3856, 1e-9);
            assertTrue(wind.field_3861 >= 0.6f && wind.field_3861 <= 0.85f, "red");
            assertTrue(wind.field_3842 >= 0.75f && wind.field_3842 <= 0.95f, "green");
            assertTrue(wind.field_3859 >= 0.85f && wind.field_3859 <= 1.0f, "blue");
        }
        // It was created with zero speed yet moved off x = 1.0, so it sets its own velocity.
        assertNotEquals(1.0, wind.field_3874);
    }

    @ParameterizedTest
    @CsvSource({"dirt_particle, 100", "leaves_particle, 300", "void_particle, 24", "wind_particle, 40"})
    void eachDiesAtItsMaxAge(String name, int maxAge) {
        class_703 particle = Scene.particle(name, 0, 64.5, 0, 0, 0, 0);
        int ticks = 0;
        while (!particle.dead) {
            particle.method_3070();
            ticks++;
        }
        // The dead flag is seen one call after the age reaches the limit. The void particle, for
        // example, takes 24 + 1 = 25 ticks.
        assertEquals(maxAge + 1, ticks);
    }
}
