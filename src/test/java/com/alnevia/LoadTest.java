/*
 * Checks what a server-side load registers: the nine swords as ElementalSwordItem under the mod's
 * namespace, four particle types with no factory in ParticleFactoryRegistry, and a working use
 * handler whose countdown runs from the world tick.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnevia.item.ElementalSwordItem;

import example.ExampleHost;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1271;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loaded as on a dedicated server; ClientLoadTest loads the client side in a JVM of its own.
 */
class LoadTest {

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.SERVER);
    }

    @Test
    void registersTheSwordsParticleTypesAndHandlersAndNoClientFactory() {
        // Each of the nine element ids with "_sword" appended must map to an ElementalSwordItem.
        // The element is passed as the failure message.
        for (String element : List.of("fire", "ice", "earth", "aqua", "lightning", "plant", "void", "wind", "blue_fire")) {
            assertInstanceOf(ElementalSwordItem.class,
                    class_2378.field_11142.entries.get(new class_2960("ultimate-elemental-swords", element + "_sword")), element);
        }
        for (String name : List.of("dirt_particle", "wind_particle", "void_particle", "leaves_particle")) {
            class_2396<?> type = class_2378.field_11141.entries.get(new class_2960("ultimate-elemental-swords", name));
            assertNotNull(type, name);
            // Each particle type is registered, but ParticleFactoryRegistry returns null for it,
            // since no factory is set up on a server load.
            assertNull(ParticleFactoryRegistry.getInstance().get(type), name);
        }

        Scene scene = new Scene().holding("fire");
        assertEquals(class_1271.Kind.SUCCESS, scene.use());
        // One end-of-tick handler: the first countdown message comes on the 20th tick, not before.
        scene.tick(19);
        assertTrue(scene.player.messages.isEmpty());
        // Exactly one message arrives on tick 20, so the countdown runs from a single handler per
        // world tick.
        scene.tick(1);
        assertEquals(1, scene.player.messages.size());
    }
}
