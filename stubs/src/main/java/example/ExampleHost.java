// Stand-in for the host: an example launcher that loads the mod as Fabric Loader does and plays one scene.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;

public final class ExampleHost {

    private static final List<String> ELEMENTS = List.of(
            "fire", "ice", "earth", "aqua", "lightning", "plant", "void", "wind", "blue_fire");

    /**
     * Does the loader's part: sets the side, reads fabric.mod.json from the classpath, creates each
     * main entrypoint by name and calls onInitialize().
     */
    public static void load(EnvType side) throws Exception {
        FabricLoader.getInstance().environmentType = side;
        try (Reader reader = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only string entries of the main list are read, and only main entrypoints run; Fabric
            // Loader also accepts object entries with an adapter and value, and on the client it
            // runs client entrypoints after the main ones.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                        .onInitialize();
            }
        }
    }

    /**
     * A server world with a dirt floor at y = 63 under the square from -radius to radius.
     */
    public static class_3218 groundWorld(int radius) {
        class_3218 world = new class_3218();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2246.field_10566.method_9564());
            }
        }
        return world;
    }

    public static <T extends class_1297> T spawn(class_3218 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * One world tick: the game time goes up by one, then the end-of-tick handlers run.
     */
    public static void tick(class_3218 world) {
        // Nothing else of a game tick happens here: entities are not moved by their velocity and
        // burning time does not count down, unlike a real world tick.
        world.time++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || !ELEMENTS.contains(args[0])) {
            System.out.println("Give an element: " + String.join(", ", ELEMENTS) + " (and 'client' for the client side)");
            System.exit(1);
        }
        boolean client = args.length > 1 && args[1].equals("client");
        load(client ? EnvType.CLIENT : EnvType.SERVER);

        class_3218 world = groundWorld(24);
        class_1657 player = spawn(world, new class_1657(world, UUID.randomUUID()), 0.5, 64, 0.5);
        player.field_6031 = 0;
        player.mainHand = new class_1799(class_2378.field_11142.entries.get(
                new class_2960("ultimate-elemental-swords", args[0] + "_sword")));
        class_1309 zombie = spawn(world, new class_1309(new class_1299("zombie", 1.95f), world), 3.5, 64, 4.5);
        class_1309 cow = spawn(world, new class_1309(new class_1299("cow", 1.4f), world), 12.5, 64, 8.5);
        Map<class_2338, class_2680> before = new HashMap<>(world.blocks);

        System.out.println("Right-click: " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808).kind);
        // The ability runs for 180 ticks and is dropped on the next one.
        for (int tick = 1; tick <= 181; tick++) {
            tick(world);
        }
        System.out.println("Right-click again: " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808).kind);
        System.out.println("Hit the zombie: " + player.mainHand.method_7909().method_7873(player.mainHand, zombie, player));

        System.out.println("Messages:");
        player.messages.forEach(message -> System.out.println("  " + message.getString()));
        for (class_1309 entity : List.of(player, zombie, cow)) {
            System.out.println(entity.method_5864() + ": velocity " + entity.velocity + ", fire " + entity.fireTicks
                    + " ticks, damage " + entity.damageTaken);
            for (class_1293 effect : entity.effects.values()) {
                System.out.println("  " + effect.effect() + " " + effect.amplifier() + " for " + effect.duration() + " ticks");
            }
        }
        Map<String, Integer> blocks = new TreeMap<>();
        world.blocks.forEach((pos, state) -> {
            if (before.get(pos) != state) {
                blocks.merge(state.block.toString(), 1, Integer::sum);
            }
        });
        System.out.println("Blocks set: " + blocks);
        Map<String, Integer> entities = new TreeMap<>();
        world.entities.stream().skip(3).forEach(entity -> entities.merge(entity.method_5864().toString(), 1, Integer::sum));
        System.out.println("Entities spawned: " + entities);
        Map<String, Integer> particles = new TreeMap<>();
        Map<class_2400, class_3218.Spawn> custom = new HashMap<>();
        for (class_3218.Spawn spawn : world.particles) {
            class_2394 effect = spawn.effect();
            class_2960 id = class_2378.field_11141.getId(effect instanceof class_2388 block ? block.type : effect);
            particles.merge(id.toString(), spawn.count(), Integer::sum);
            if (id.namespace.equals("ultimate-elemental-swords")) {
                custom.putIfAbsent((class_2400) effect, spawn);
            }
        }
        System.out.println("Particles spawned: " + particles);

        if (client) {
            class_638 clientWorld = new class_638();
            custom.forEach((type, spawn) -> {
                class_703 particle = ParticleFactoryRegistry.getInstance().get(type).create(new class_4002() { })
                        .method_3090(type, clientWorld, spawn.x(), spawn.y(), spawn.z(), 0, 0, 0);
                String start = String.format("(%.3f, %.3f, %.3f)", particle.field_3874, particle.field_3854, particle.field_3871);
                int ticks = 0;
                while (!particle.dead) {
                    particle.method_3070();
                    ticks++;
                }
                System.out.printf("Client %s particle: from %s to (%.3f, %.3f, %.3f), lived %d ticks%n",
                        class_2378.field_11141.getId(type), start, particle.field_3874, particle.field_3854, particle.field_3871, ticks);
            });
        }
    }
}
