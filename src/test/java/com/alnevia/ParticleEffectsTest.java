/*
 * Calls each ParticleEffects helper on a fresh seeded world and checks the particles it spawns:
 * how many of each effect, the horizontal radius around the centre (10, 20), and for block
 * particles the block state they carry. The fire ring and the fire tree must spawn the same counts
 * by effect.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnevia.abilities.ParticleEffects;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class ParticleEffectsTest {

    /**
     * A new world is seeded with 7, so random choices inside the helpers repeat from run to run.
     * The list returned is the world's own record of spawns.
     */
    private static List<class_3218.Spawn> spawns(Consumer<class_3218> effect) {
        class_3218 world = new class_3218();
        world.field_9229.setSeed(7);
        effect.accept(world);
        return world.particles;
    }

    /**
     * Counts spawns by particle effect. Comparing the whole map checks at once that no other
     * effect appeared and that the counts are exact.
     */
    private static Map<class_2394, Long> byEffect(List<class_3218.Spawn> spawns) {
        return spawns.stream().collect(Collectors.groupingBy(class_3218.Spawn::effect, Collectors.counting()));
    }

    /**
     * Every spawn must lie exactly at radius from (10, 20) in the x–z plane, within 1e-9. The
     * height is not checked here.
     */
    private static void onCircle(List<class_3218.Spawn> spawns, double radius) {
        for (class_3218.Spawn spawn : spawns) {
            assertEquals(radius, Math.hypot(spawn.x() - 10, spawn.z() - 20), 1e-9);
        }
    }

    @Test
    void theHelpersSpawnTheirPatternsThroughTheWorld() {
        List<class_3218.Spawn> ice = spawns(world -> ParticleEffects.createIceParticles(10, 64, 20, world));
        assertEquals(Map.of(class_2398.field_11230, 8L), byEffect(ice));
        onCircle(ice, 2.0);

        List<class_3218.Spawn> dirt = spawns(world -> ParticleEffects.createDirtParticles(10, 64, 20, world));
        assertEquals(12, dirt.size());
        onCircle(dirt, 2.0);
        List<class_3218.Spawn> leaves = spawns(world -> ParticleEffects.createLeavesParticles(10, 64, 20, world));
        assertEquals(10, leaves.size());
        onCircle(leaves, 1.5);
        Function<class_3218.Spawn, class_2388> block = spawn -> (class_2388) spawn.effect();
        // Dirt and leaves both spawn field_11217 block particles. They differ only in the block
        // state each one carries.
        assertTrue(dirt.stream().map(block).allMatch(b -> b.type == class_2398.field_11217 && b.state.method_27852(class_2246.field_10566)));
        assertTrue(leaves.stream().map(block).allMatch(b -> b.type == class_2398.field_11217 && b.state.method_27852(class_2246.field_10503)));

        List<class_3218.Spawn> wind = spawns(world -> ParticleEffects.createWindParticles(10, 64, 20, 0, world));
        assertEquals(Map.of(class_2398.field_11204, 24L), byEffect(wind));
        onCircle(wind, 3.0);
        // The highest wind spawn must sit at 64 + 11 × 8/12 ≈ 71.333.
        assertEquals(64 + 11 * 8.0 / 12, wind.stream().mapToDouble(class_3218.Spawn::y).max().orElseThrow(), 1e-9);

        Map<class_2394, Long> splash = byEffect(spawns(world -> ParticleEffects.createEnhancedWaterSplash(10, 64, 20, world)));
        assertEquals(25L, splash.get(class_2398.field_11202));
        // The splash always gives 25 of field_11202, but field_11232 may be absent or appear up to
        // 25 times, so getOrDefault treats absent as 0.
        assertTrue(splash.getOrDefault(class_2398.field_11232, 0L) <= 25);

        assertEquals(Map.of(class_2398.field_11214, 15L, class_2398.field_23190, 15L),
                byEffect(spawns(world -> ParticleEffects.createVoidParticles(10, 64, 20, world))));

        // Three layers of 42 points, and five sparks on about a third of the calls.
        Map<class_2394, Long> fire = byEffect(spawns(world -> ParticleEffects.createEnhancedFireRing(10, 64, 20, 9, world)));
        // Two of the three layers always give 42 each. The third gives 42, or 47 when the five
        // sparks fall on the same effect.
        assertEquals(42L, fire.get(class_2398.field_11239));
        assertEquals(42L, fire.get(class_2398.field_11251));
        assertTrue(fire.get(class_2398.field_11240) == 42L || fire.get(class_2398.field_11240) == 47L);
        // Built with the same seed and the same arguments, the fire tree gives exactly the fire
        // ring's counts.
        assertEquals(fire, byEffect(spawns(world -> ParticleEffects.createEnhancedFireTreeEffect(10, 64, 20, 9, world))));
    }
}
