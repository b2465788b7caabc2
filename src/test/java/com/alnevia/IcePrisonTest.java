package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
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
        // Another world ticks beside it and leaves this cage alone.
        class_3218 other = new class_3218();
        scene.use();
        while (ice(scene.world) == 0) {
            scene.tick(1);
        }

        // The dirt floor and the dirt block stay: 34 places less 10 leave 24 to freeze, the water
        // among them. It is broken once the cage stands, and the rest clears after the ability too.
        for (int age = 1; age <= 182; age++) {
            ExampleHost.tick(other);
            scene.tick(1);
            int built = age < 160 ? Math.min(24, 1 + age / 2) : 24 - (age - 159);
            assertEquals(age <= 46 ? built : built - 1, ice(scene.world), "age " + age);
            if (age == 46) {
                assertTrue(scene.world.method_8320(water).method_27852(class_2246.field_10295));
                assertTrue(scene.world.method_8320(dirt).method_27852(class_2246.field_10566));
                scene.world.method_8501(water, class_2246.field_10124.method_9564());
            }
        }
        assertTrue(other.blocks.isEmpty());

        // The emptied prison lets the mob go, and another caster cages it again.
        class_1657 caster = ExampleHost.spawn(scene.world, new class_1657(scene.world, UUID.randomUUID()), 0.5, 64, 0.5);
        caster.mainHand = new class_1799(Scene.sword("ice"));
        UseItemCallback.EVENT.invoker().interact(caster, scene.world, class_1268.field_5808);
        scene.tick(20);
        assertTrue(ice(scene.world) > 0);
    }

    @Test
    void aCageMadeLateInTheAbilityIsFinishedAndClearedAfterTheAbilityEnds() {
        Scene scene = new Scene().holding("ice");
        scene.world.field_9229.setSeed(1);
        scene.use();
        scene.tick(150);
        scene.mob("zombie", 5.5, 64, 0.5);
        while (ice(scene.world) == 0) {
            scene.tick(1);
        }
        // On the dirt floor 25 places freeze, one every two ticks, the last at age 48.
        scene.tick(48);
        assertEquals(25, ice(scene.world));
        scene.tick(160 + 23 - 48);
        assertEquals(1, ice(scene.world));
        scene.tick(1);
        assertEquals(0, ice(scene.world));
    }
}
