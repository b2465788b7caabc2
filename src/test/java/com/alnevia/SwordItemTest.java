/*
 * Calls the sword items directly, without the use callback, on a host loaded as a server. It
 * checks each sword's coloured name, its shared material and repair rule, and what a hit through
 * method_7873 does. A hit can change the target's fire ticks and effects, add effects to the
 * attacker, spawn particles and a bolt, and push the target. Every test spawns a zombie at (3.5,
 * 64, 4.5) in a fresh Scene whose player stands at (0.5, 64, 0.5).
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnevia.item.ElementalSwordItem;
import com.alnevia.item.ModToolMaterials;

import example.ExampleHost;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_243;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class SwordItemTest {

    /**
     * The nine element ids, in the order the repair test walks them.
     */
    private static final List<String> ELEMENTS = List.of(
            "fire", "ice", "earth", "aqua", "lightning", "plant", "void", "wind", "blue_fire");

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.SERVER);
    }

    @ParameterizedTest
    @CsvSource({"fire, field_1065", "ice, field_1075", "earth, field_1061", "aqua, field_1058", "lightning, field_1076",
            "plant, field_1077", "void, field_1064", "wind, field_1080", "blue_fire, field_1078"})
    void aSwordIsNamedByItsKeyInItsElementsColour(String element, class_124 colour) {
        class_1792 sword = Scene.sword(element);
        // The name must be a class_2588 whose getString gives the raw key, not translated text,
        // and its formatting must be the colour listed for the element.
        class_2588 name = assertInstanceOf(class_2588.class, sword.method_7864(new class_1799(sword)));
        assertEquals("item.ultimate-elemental-swords." + element + "_sword", name.getString());
        assertEquals(colour, name.formatting);
    }

    @Test
    void swordsShareTheElementalMaterialAndAreRepairedOnlyWithThemselves() {
        class_1799 ingot = new class_1799(class_1802.field_8620);
        for (String element : ELEMENTS) {
            class_1829 sword = (class_1829) Scene.sword(element);
            class_1799 stack = new class_1799(sword);
            assertSame(ModToolMaterials.ELEMENTAL, sword.material, element);
            assertTrue(sword.method_7878(stack, new class_1799(sword)), element);
            assertFalse(sword.method_7878(stack, ingot), element);
            // Fire is compared with ice, since comparing it with fire would test against itself.
            String other = element.equals("fire") ? "ice" : "fire";
            assertFalse(sword.method_7878(stack, new class_1799(Scene.sword(other))), element);
        }
        // The shared material reports 600 from method_8025.
        assertEquals(600, ModToolMaterials.ELEMENTAL.method_8025());
        assertTrue(ModToolMaterials.ELEMENTAL.method_8023().test(ingot));
        assertFalse(ModToolMaterials.ELEMENTAL.method_8023().test(new class_1799(Scene.sword("fire"))));
    }

    /**
     * The zombie burns for 40 ticks before the hit.
     */
    @ParameterizedTest
    @CsvSource({
            "fire,      1600, '',                          ''",
            "ice,       40,   slowness mining_fatigue,     ''",
            "earth,     40,   slowness mining_fatigue,     resistance absorption",
            "aqua,      0,    slowness weakness,           ''",
            "lightning, 40,   '',                          ''",
            "plant,     40,   poison slowness,             regeneration",
            "void,      40,   blindness wither slowness,   ''",
            "wind,      40,   levitation slowness,         speed jump_boost",
            "blue_fire, 1600, '',                          ''"})
    void aHitPutsItsElementOnTheTargetAndAttackerAndRingsTheTargetWithParticles(
            String element, int fireTicks, String targetEffects, String attackerEffects) {
        Scene scene = new Scene().holding(element);
        class_1309 zombie = scene.mob("zombie", 3.5, 64, 4.5);
        zombie.method_5639(2);
        assertTrue(Scene.sword(element).method_7873(scene.player.mainHand, zombie, scene.player));

        assertEquals(fireTicks, zombie.fireTicks);
        assertEquals(targetEffects, Scene.effects(zombie));
        assertEquals(attackerEffects, Scene.effects(scene.player));
        assertFalse(scene.world.particles.isEmpty());
        for (class_3218.Spawn spawn : scene.world.particles) {
            assertEquals(64 + 1.95f / 2.0, spawn.y(), 0.3 + 1e-9);
            assertTrue(Math.hypot(spawn.x() - 3.5, spawn.z() - 4.5) <= 0.8 + 1e-9);
        }
    }

    @Test
    void lightningStrikesAtTheTargetsFeet() {
        Scene scene = new Scene().holding("lightning");
        class_1309 zombie = scene.mob("zombie", 3.5, 64, 4.5);
        Scene.sword("lightning").method_7873(scene.player.mainHand, zombie, scene.player);
        class_1538 bolt = assertInstanceOf(class_1538.class, scene.world.entities.get(scene.world.entities.size() - 1));
        assertEquals(class_1299.field_6112, bolt.method_5864());
        assertEquals(zombie.method_19538().toString(), bolt.method_19538().toString());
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

    @ParameterizedTest
    @ValueSource(strings = {"earth", "plant", "wind"})
    void withNoAttackerTheTargetStillGetsItsEffects(String element) {
        Scene scene = new Scene();
        class_1309 zombie = scene.mob("zombie", 3.5, 64, 4.5);
        assertTrue(Scene.sword(element).method_7873(new class_1799(Scene.sword(element)), zombie, null));
        assertFalse(zombie.effects.isEmpty());
    }

    @Test
    void onAClientWorldOnlyTheBaseResultComesBack() {
        class_1309 zombie = new class_1309(new class_1299("zombie", 1.95f), new class_638());
        Scene scene = new Scene().holding("wind");
        assertTrue(Scene.sword("wind").method_7873(scene.player.mainHand, zombie, scene.player));
        assertTrue(zombie.effects.isEmpty() && scene.player.effects.isEmpty());
        assertEquals(0, zombie.velocity.method_1033());
    }
}
