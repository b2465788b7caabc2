/*
 * Drives the sword abilities through UseItemCallback on a host loaded as a server, and checks the
 * results tick by tick. Each test builds a fresh Scene, gives the player a sword by element, fires
 * the use callback, then advances the world with Scene.tick. It then inspects the player's
 * messages and effects, mob velocity, fire ticks and damage, spawned entities and world particles.
 * The element rows in the parameterized tests list cooldown prefixes, effects and radii, so a new
 * element needs a row in each of them.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AbilitiesTest {

    /**
     * Runs once before any Scene is built, because Scene.sword reads the swords from the item
     * registry that loading fills.
     */
    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load(EnvType.SERVER);
    }

    /**
     * Text of the newest message sent to the player. It throws IndexOutOfBoundsException if none
     * was sent, so call it only where a message is expected.
     */
    private static String lastMessage(class_1657 player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /**
     * An entity counts as reached by an ability if it is burning, if its velocity has a nonzero
     * length (method_1033), or, for a class_1309, if it holds any status effect. A freshly spawned
     * mob has none of these.
     */
    private static boolean touched(class_1297 entity) {
        return entity.fireTicks != 0 || entity.velocity.method_1033() != 0
                || entity instanceof class_1309 living && !living.effects.isEmpty();
    }

    /**
     * The interact call passes class_1268.field_5810, not the field_5808 that Scene.use passes.
     * The fire countdown still wins, so the main-hand sword is taken whichever hand value arrives.
     * The second scene leaves mainHand empty and still gets the ice ability from offHand.
     */
    @Test
    void rightClickStartsTheMainHandsSwordBeforeTheOffHands() {
        Scene both = new Scene().holding("fire");
        both.player.offHand = new class_1799(Scene.sword("ice"));
        assertEquals(class_1271.Kind.SUCCESS, UseItemCallback.EVENT.invoker()
                .interact(both.player, both.world, class_1268.field_5810).kind);
        // The first countdown message comes on tick 20. The ability lasts 180 ticks, so (180 - 20)
        // / 20 = 8.0 sec remain.
        both.tick(20);
        assertEquals("\u00a7eFire Power: 8.0 sec", lastMessage(both.player));

        Scene offHand = new Scene();
        offHand.player.offHand = new class_1799(Scene.sword("ice"));
        assertEquals(class_1271.Kind.SUCCESS, offHand.use());
        offHand.tick(20);
        assertEquals("\u00a7b\u2744 Ice Prison Storm: 8.0 sec", lastMessage(offHand.player));
    }

    @ParameterizedTest
    @CsvSource({"fire, '\u00a7eReusable in '", "blue_fire, '\u00a7eReusable in '", "ice, '\u00a7b\u2744 Ice Prison Storm: '",
            "lightning, '\u00a7e\u26a1 Lightning Storm: '", "plant, '\u00a7aPlant Power: '", "earth, '\u00a76Earth Power: '",
            "wind, '\u00a7bWind Mastery: '", "aqua, '\u00a7bAqua Power: '", "void, '\u00a75\u26ab Void Power: '"})
    void aSecondUseWithinFiveSecondsFailsWithTheElementsCooldown(String element, String prefix) {
        Scene scene = new Scene().holding(element);
        assertEquals(class_1271.Kind.SUCCESS, scene.use());
        assertEquals(class_1271.Kind.FAIL, scene.use());
        // Pattern.quote makes the prefix match literally. The actual message is passed as the
        // failure text.
        assertTrue(lastMessage(scene.player).matches(Pattern.quote(prefix) + "[45] sec"), lastMessage(scene.player));
    }

    @Test
    void noSwordAnEmptyHandOrAClientWorldPass() {
        Scene ingot = new Scene();
        ingot.player.mainHand = new class_1799(class_1802.field_8620);
        Scene empty = new Scene();
        for (Scene scene : List.of(ingot, empty)) {
            assertEquals(class_1271.Kind.PASS, scene.use());
            scene.tick(20);
            assertTrue(scene.player.messages.isEmpty());
        }
        class_638 client = new class_638();
        class_1657 player = new class_1657(client, UUID.randomUUID());
        player.mainHand = new class_1799(Scene.sword("fire"));
        assertEquals(class_1271.Kind.PASS, UseItemCallback.EVENT.invoker().interact(player, client, class_1268.field_5808).kind);
    }

    @ParameterizedTest
    @CsvSource({
            "fire,      '\u00a7eFire Power: ',             fire_resistance",
            "blue_fire, '\u00a79Blue Fire Power: ',        fire_resistance",
            "ice,       '\u00a7b\u2744 Ice Prison Storm: ',  resistance",
            "lightning, '\u00a7e\u26a1 Lightning Storm: ',   speed",
            "plant,     '\u00a7aPlant Power: ',            regeneration saturation jump_boost",
            "earth,     '\u00a76Earth Power: ',            resistance absorption strength speed",
            "wind,      '\u00a7bWind Mastery: ',           speed jump_boost slow_falling levitation",
            "aqua,      '\u00a7bAqua Power: ',             water_breathing conduit_power regeneration",
            "void,      '\u00a75\u26ab Void Power: ',        resistance absorption night_vision"})
    void anAbilityCountsDownGivesThePlayerItsEffectsAndEndsAfter180Ticks(String element, String prefix, String effects) {
        Scene scene = new Scene().holding(element);
        scene.use();
        scene.tick(179);
        assertEquals(effects, Scene.effects(scene.player));
        // Clearing the effects after tick 179 and seeing them return on tick 180 proves that the
        // last tick still applies them.
        scene.player.effects.clear();
        scene.tick(1);
        assertEquals(effects, Scene.effects(scene.player));

        scene.player.effects.clear();
        // The particle count is recorded here, so the next two ticks must add none once the
        // ability has ended.
        int particles = scene.world.particles.size();
        scene.tick(2);
        assertTrue(scene.player.effects.isEmpty());
        assertEquals(particles, scene.world.particles.size());
        assertEquals(List.of(prefix + "8.0 sec", prefix + "7.0 sec", prefix + "6.0 sec", prefix + "5.0 sec",
                prefix + "4.0 sec", prefix + "3.0 sec", prefix + "2.0 sec", prefix + "1.0 sec"),
                scene.player.messages.stream().map(class_2561::getString).toList());
    }

    /**
     * Mobs stand on the ground straight ahead of the player, who faces +z.
     */
    @ParameterizedTest
    @CsvSource({"fire, 29, 31, 41", "blue_fire, 29, 31, 41", "aqua, 11, 13, 41", "ice, 39, 41, 1", "plant, 11, 13, 1",
            "earth, 15, 16, 1", "wind, 14, 16, 1", "void, 8, 24, 1"})
    void anAbilityReachesAMobInsideItsRadiusAndNotOneOutside(String element, double inside, double outside, int fromTick) {
        Scene scene = new Scene().holding(element);
        class_1309 near = scene.mob("cow", 0.5, 64, 0.5 + inside);
        class_1309 far = scene.mob("cow", 0.5, 64, 0.5 + outside);
        scene.use();
        scene.tick(fromTick - 1);
        assertFalse(touched(near));
        scene.tick(1);
        assertTrue(touched(near));
        assertFalse(touched(far));
    }

    @Test
    void lightningStrikesTheGroundAroundTheCaster() {
        Scene scene = new Scene().holding("lightning");
        scene.use();
        scene.tick(180);
        List<class_1297> bolts = scene.world.entities.stream().filter(class_1538.class::isInstance).toList();
        assertFalse(bolts.isEmpty());
        for (class_1297 bolt : bolts) {
            assertTrue(Math.abs(bolt.method_23317() - 0.5) <= 15 && Math.abs(bolt.method_23321() - 0.5) <= 15);
            assertEquals(64, bolt.method_23318());
        }
    }

    @Test
    void plantHurtsZombiesMore() {
        Scene scene = new Scene().holding("plant");
        class_1309 zombie = scene.mob("zombie", 0.5, 64, 5.5);
        class_1309 cow = scene.mob("cow", 5.5, 64, 0.5);
        scene.use();
        scene.tick(1);
        assertEquals(2.0f, zombie.damageTaken);
        assertEquals(0.0f, cow.damageTaken);
    }

    @ParameterizedTest
    @CsvSource({"earth, 0.27, 0.405", "wind, 0.4, 0.6"})
    void earthAndWindLiftAMobNearby(String element, double least, double most) {
        Scene scene = new Scene().holding(element);
        class_1309 mob = scene.mob("cow", 0.5, 64, 3.5);
        scene.use();
        scene.tick(1);
        assertTrue(mob.velocity.field_1351 >= least && mob.velocity.field_1351 <= most, mob.velocity.toString());
    }

    @Test
    void voidPullsTowardAPointFixedOnItsFirstTick() {
        Scene scene = new Scene().holding("void");
        class_1309 mob = scene.mob("cow", 10.5, 64, 8.5);
        scene.use();
        scene.tick(1);
        // The point is 8 ahead of the player and 6 up: (0.5, 70, 8.5), 10 west and 6 up of the mob.
        class_243 pull = mob.velocity;
        assertTrue(pull.field_1352 < 0);
        assertEquals(0, pull.field_1350, 1e-9);
        assertEquals(-6 * 0.8625 / (10 * 1.4375), pull.field_1351 / pull.field_1352, 1e-9);

        scene.player.field_6031 = 90;
        scene.player.method_5814(5, 64, 5);
        scene.tick(1);
        assertEquals(pull.method_1021(2).toString(), mob.velocity.toString());
    }

    @Test
    void anAbilityEndsAtOnceWhenThePlayerIsGone() {
        Scene scene = new Scene().holding("fire");
        scene.use();
        scene.tick(2);
        scene.world.entities.remove(scene.player);
        scene.tick(1);
        scene.world.entities.add(scene.player);
        int particles = scene.world.particles.size();
        scene.tick(40);
        assertEquals(particles, scene.world.particles.size());
        assertTrue(scene.player.messages.isEmpty());
    }
}
