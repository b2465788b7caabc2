package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IcePrisonTest {

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.SERVER);
    }

    /**
     * Ice in the 3x4x3 cage around a mob standing on block (5, 64, 0).
     */
    private static int ice(class_3218 world) {
        int ice = 0;
        for (int x = 4; x <= 6; x++) {
            for (int y = 63; y <= 66; y++) {
                for (int z = -1; z <= 1; z++) {
                    ice += world.method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_10295) ? 1 : 0;
                }
            }
        }
        return ice;
    }

    @Test
    void aMobNearAnIceCasterIsCagedBlockByBlockAndTheIceClearsOneBlockATickOnceItExpires() {
        Scene scene = new Scene().holding("ice");
        scene.world.field_9229.setSeed(1);
        scene.mob("zombie", 5.5, 64, 0.5);
        class_2338 water = new class_2338(6, 64, 0);
        class_2338 dirt = new class_2338(4, 65, 1);
        scene.world.method_8501(water, class_2246.field_10382.method_9564());
        scene.world.method_8501(dirt, class_2246.field_10566.method_9564());
        scene.use();
        int caged = 0;
        while (ice(scene.world) == 0) {
            scene.tick(1);
            caged++;
        }
        assertTrue(caged < 20, "caged at tick " + caged + ", too late to expire within the ability");

        // The dirt floor and the dirt block stay: 34 places less 10 leave 24 to freeze, the water among them.
        for (int tick = caged + 1; tick <= 180; tick++) {
            scene.tick(1);
            int age = tick - caged;
            int expected = age < 160 ? Math.min(24, 1 + age / 2) : 24 - (age - 159);
            assertEquals(expected, ice(scene.world), "tick " + tick);
            if (age == 46) {
                assertTrue(scene.world.method_8320(water).method_27852(class_2246.field_10295));
                assertTrue(scene.world.method_8320(dirt).method_27852(class_2246.field_10566));
            }
        }
    }
}
