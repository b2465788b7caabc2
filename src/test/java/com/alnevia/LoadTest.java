package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnevia.item.ElementalSwordItem;

import example.ExampleHost;

import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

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
        for (String element : List.of("fire", "ice", "earth", "aqua", "lightning", "plant", "void", "wind", "blue_fire")) {
            assertInstanceOf(ElementalSwordItem.class,
                    class_2378.field_11142.entries.get(new class_2960("ultimate-elemental-swords", element + "_sword")), element);
        }
        for (String name : List.of("dirt_particle", "wind_particle", "void_particle", "leaves_particle")) {
            class_2396<?> type = class_2378.field_11141.entries.get(new class_2960("ultimate-elemental-swords", name));
            assertNotNull(type, name);
            assertNull(ParticleFactoryRegistry.getInstance().get(type), name);
        }

        class_3218 world = ExampleHost.groundWorld(2);
        class_1657 player = ExampleHost.spawn(world, new class_1657(world, UUID.randomUUID()), 0.5, 64, 0.5);
        player.mainHand = new class_1799(class_2378.field_11142.entries.get(new class_2960("ultimate-elemental-swords", "fire_sword")));
        assertEquals(class_1271.Kind.SUCCESS, UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808).kind);
        // One end-of-tick handler: the first countdown message comes on the 20th tick, not before.
        for (int tick = 1; tick < 20; tick++) {
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        assertTrue(player.messages.isEmpty());
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        assertEquals(1, player.messages.size());
    }
}
