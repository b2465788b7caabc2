package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import example.ExampleHost;

import net.fabricmc.api.EnvType;
import net.minecraft.class_703;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParticlesTest {

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.CLIENT);
    }

    @Test
    void windMovesByTheVelocityItComputesEachTick() {
        class_703 wind = Scene.particle("wind_particle", 1, 65, 2, 0, 0, 0);
        for (int tick = 0; tick < wind.field_3847; tick++) {
            wind.method_3070();
            assertEquals(wind.field_3852, wind.field_3874 - wind.field_3858, 1e-9);
            assertEquals(wind.field_3869, wind.field_3854 - wind.field_3838, 1e-9);
            assertEquals(wind.field_3850, wind.field_3871 - wind.field_3856, 1e-9);
        }
        assertNotEquals(1.0, wind.field_3874);
    }

    @Test
    void leavesTurnAsTheirRotationAdvances() {
        class_703 leaf = Scene.particle("leaves_particle", 0, 70, 0, 0, 0, 0);
        leaf.method_3070();
        float angle = leaf.field_3839;
        leaf.method_3070();
        assertEquals(angle, leaf.field_3857);
        double step = leaf.field_3839 - angle;
        for (int tick = 0; tick < 20; tick++) {
            float previous = leaf.field_3839;
            leaf.method_3070();
            double next = leaf.field_3839 - previous;
            // The spin rate drifts by 0.25 degrees a tick and the angle moves by a twentieth of it.
            assertEquals(Math.toRadians(0.0125), Math.abs(next - step), 1e-5);
            step = next;
        }
    }
}
