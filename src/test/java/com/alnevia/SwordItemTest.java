package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleHost;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SwordItemTest {

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.SERVER);
    }

    @Test
    void windPushesTheTargetAwayFromTheAttacker() {
        Scene scene = new Scene().holding("wind");
        class_1309 zombie = scene.mob("zombie", 3.5, 64, 4.5);
        Scene.sword("wind").method_7873(scene.player.mainHand, zombie, scene.player);
        class_243 velocity = zombie.velocity;
        assertEquals(0.48, velocity.field_1352, 1e-9);
        assertEquals(0.6, velocity.field_1351, 1e-9);
        assertEquals(0.64, velocity.field_1350, 1e-9);
    }
}
