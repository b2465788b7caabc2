package com.alnevia;

import example.ExampleHost;

import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;

/**
 * A fresh scene for each test, built through the stand-in host once the mod is loaded.
 */
final class Scene {

    final class_3218 world = ExampleHost.groundWorld(24);
    final class_1657 player = ExampleHost.spawn(world, new class_1657(world, UUID.randomUUID()), 0.5, 64, 0.5);

    static class_1792 sword(String element) {
        return class_2378.field_11142.entries.get(new class_2960("ultimate-elemental-swords", element + "_sword"));
    }

    Scene holding(String element) {
        player.mainHand = new class_1799(sword(element));
        return this;
    }

    /**
     * The player right-clicks with the main hand, as the game hands it to the use callback.
     */
    class_1271.Kind use() {
        return UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808).kind;
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            ExampleHost.tick(world);
        }
    }

    class_1309 mob(String type, double x, double y, double z) {
        return ExampleHost.spawn(world, new class_1309(new class_1299(type, 1.95f), world), x, y, z);
    }

    /**
     * The names of the status effects an entity has, in the order it got them.
     */
    static String effects(class_1309 entity) {
        return entity.effects.keySet().stream().map(Object::toString).collect(Collectors.joining(" "));
    }

    static class_703 particle(String name, double x, double y, double z, double vx, double vy, double vz) {
        class_2400 type = (class_2400) class_2378.field_11141.entries.get(new class_2960("ultimate-elemental-swords", name));
        return ParticleFactoryRegistry.getInstance().get(type).create(new class_4002() { })
                .method_3090(type, new class_638(), x, y, z, vx, vy, vz);
    }
}
