/*
 * Runs timed elemental powers for players who use an ElementalSwordItem on the server. The use
 * callback takes the sword from the main hand, or else the off hand. It checks a cooldown kept per
 * player and per element, then stores one ActiveAbility per player. The end-of-world-tick handler
 * advances each stored ability in its own world and dispatches it by element to an execute method,
 * which applies effects, particles and forces around the player. An ability is dropped once it has
 * run its full length or its player check fails. The ice element also queues cages around nearby
 * entities: one static map holds cascades that fill cage positions one block at a time, another
 * holds finished cages that are cleared again after expiry, and both are advanced from the same
 * world tick.
 */
package com.alnevia.abilities;

import com.alnevia.item.ElementalSwordItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

public class SwordAbilities {
    /**
     * At most one running ability per player UUID; activating again overwrites the entry, so the
     * earlier ability simply stops being ticked.
     */
    private static final Map<UUID, ActiveAbility> activeAbilities = new HashMap<>();
    /**
     * Keyed by player UUID plus "_" plus the element name, holding the wall-clock millisecond of
     * the last accepted activation; a missing key reads as 0, so a first use always passes the
     * check.
     */
    private static final Map<String, Long> cooldowns = new HashMap<>();

    // Cooldowns en milisegundos
    private static final long FIRE_COOLDOWN = 5000;
    /**
     * These cooldowns run on wall-clock time, while an ability runs 180 server ticks, nine seconds
     * at 20 ticks per second, so the cooldown ends first. A same-element use in that gap is turned
     * away by the running-ability check in the use callback, not by the cooldown.
     */
    private static final long BLUE_FIRE_COOLDOWN = 5000;
    private static final long ICE_COOLDOWN = 5000;
    private static final long LIGHTNING_COOLDOWN = 5000;
    private static final long PLANT_COOLDOWN = 5000;
    private static final long EARTH_COOLDOWN = 5000;
    private static final long WIND_COOLDOWN = 5000;
    private static final long AQUA_COOLDOWN = 5000;
    private static final long VOID_COOLDOWN = 5000;

    /**
     * Hooks one Fabric end-of-world-tick handler and one item-use handler; calling this more than
     * once would register each handler again, so every ability and cage would advance twice per
     * tick.
     */
    public static void register() {
        // Evento de tick global, procesado cada tick
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // The same field_9236 flag is checked at the top of the use callback, which returns
            // without activating anything when it is set.
            if (world.field_9236) return;

            // Removals are collected and applied after the loop because removing from a HashMap
            // while iterating its entry set would throw ConcurrentModificationException.
            List<UUID> activeToRemove = new ArrayList<>();

            // Ice prisons are built and cleared on every tick of their own world, whether or not
            // the ice ability that made them still runs.
            processPendingIcePrisons(world);
            // Cascades are advanced before expired cages are cleared; both maps are global and
            // each entry is only touched on the tick of the world it was built in.
            removeExpiredIcePrisons(world);

            for (Map.Entry<UUID, ActiveAbility> entry : activeAbilities.entrySet()) {
                ActiveAbility ability = entry.getValue();

                // Solo procesar habilidades del mismo mundo
                if (ability.getWorld() != world) continue;
                // The length check comes before tick(), so a new ability is executed with elapsed
                // times 1 through 180: at 179 it is still active, ticks to 180 and runs once more,
                // and on the next tick 180 is no longer below 180 and it is removed.
                if (ability.isRemoved() || !ability.isActive()) {
                    activeToRemove.add(entry.getKey());
                    continue;
                }

                // Incremento de tiempo cada tick
                ability.tick();
                // The player is looked up again by UUID in the ability's world every tick rather
                // than held by reference, so a player who has left that world yields null and the
                // ability is dropped.
                class_1657 player = ability.getPlayer();
                if (player == null || player.field_5988) {
                    activeToRemove.add(entry.getKey());
                    continue;
                }

                // Each execute method reads the elapsed time only through the ability, so all
                // timing inside them is in ticks since activation.
                switch (ability.getType()) {
                    case FIRE -> executeFireAbility(ability, player, world);
                    case BLUE_FIRE -> executeBlueFireAbility(ability, player, world);
                    case ICE -> executeIceAbility(ability, player, world);
                    case LIGHTNING -> executeLightningAbility(ability, player, world);
                    case PLANT -> executePlantAbility(ability, player, world);
                    case EARTH -> executeEarthAbility(ability, player, world);
                    case WIND -> executeWindAbility(ability, player, world);
                    case AQUA -> executeAquaAbility(ability, player, world);
                    case VOID -> executeVoidAbility(ability, player, world);
                    default -> {
                    }
                }
            }

            // Limpiar habilidades inactivas
            for (UUID id : activeToRemove) {
                // Removal happens only here, after the loop, so an ability that expired is still
                // in the map until the end of that tick.
                activeAbilities.remove(id);
            }
        });

        // Runs on every item use, whichever item is in the used hand; it returns a result built
        // from that hand's stack in every branch.
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.field_9236) {
                return class_1271.method_22430(player.method_5998(hand));
            }

            // Both hands are read regardless of which hand was used, and the main-hand sword wins,
            // so using the off hand while holding a sword in the main hand activates the main-hand
            // sword's element.
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();

            ElementalSwordItem sword = null;
            ElementalSwordItem.ElementType swordType = null;

            if (mainHand.method_7909() instanceof ElementalSwordItem mainSword) {
                sword = mainSword;
                swordType = mainSword.getElementType();
            } else if (offHand.method_7909() instanceof ElementalSwordItem offSword) {
                sword = offSword;
                swordType = offSword.getElementType();
            }

            // Without a sword in either hand the use is left for other handlers, with nothing
            // stored or stamped.
            if (sword == null || swordType == null) {
                return class_1271.method_22430(player.method_5998(hand));
            }

            UUID playerId = player.method_5667();
            long currentTime = System.currentTimeMillis();
            // Example key: a player with UUID U using an ICE sword gets "U_ICE", so each element
            // has its own cooldown for that player.
            String cooldownKey = playerId.toString() + "_" + swordType.name();
            long lastUse = cooldowns.getOrDefault(cooldownKey, 0L);
            long cooldown = getCooldown(swordType);

            // Worked example: with the 5000 ms cooldown and 1200 ms since the last use, remaining
            // is (5000 - 1200) / 1000 = 3, since integer division drops the 0.8; any wait under a
            // second shows 0.
            if (currentTime - lastUse < cooldown) {
                long remaining = (cooldown - (currentTime - lastUse)) / 1000;
                class_2561 message = getCooldownMessage(swordType, remaining);
                player.method_7353(message, true);
                return class_1271.method_22431(player.method_5998(hand));
            }

            // A running ability of the same element makes the use return without stamping a new
            // cooldown, so it is not restarted; a running ability of another element falls through
            // and is replaced below.
            ActiveAbility existingAbility = activeAbilities.get(playerId);
            if (existingAbility != null && existingAbility.getType() == swordType) {
                return class_1271.method_22430(player.method_5998(hand));
            }

            // The cooldown is stamped before activation, so it counts from this moment, not from
            // when the ability ends.
            cooldowns.put(cooldownKey, currentTime);
            // The cast holds because the callback returned earlier whenever field_9236 was set on
            // the world.
            activateAbility(player, (class_3218) world, swordType);

            return class_1271.method_22427(player.method_5998(hand));
        });
    }

    /**
     * Every element currently maps to 5000 ms; the default branch also returns 5000 for any
     * element not listed.
     */
    private static long getCooldown(ElementalSwordItem.ElementType type) {
        return switch (type) {
            case FIRE -> FIRE_COOLDOWN;
            case BLUE_FIRE -> BLUE_FIRE_COOLDOWN;
            case ICE -> ICE_COOLDOWN;
            case LIGHTNING -> LIGHTNING_COOLDOWN;
            case PLANT -> PLANT_COOLDOWN;
            case EARTH -> EARTH_COOLDOWN;
            case WIND -> WIND_COOLDOWN;
            case AQUA -> AQUA_COOLDOWN;
            case VOID -> VOID_COOLDOWN;
            default -> 5000L;
        };
    }

    /**
     * Builds the action-bar text as prefix + whole seconds + " sec", e.g. an ICE cooldown with 3
     * seconds left ends in "Ice Prison Storm: 3 sec"; FIRE and BLUE_FIRE share one prefix, and
     * unlisted elements get none.
     */
    private static class_2561 getCooldownMessage(ElementalSwordItem.ElementType type, long seconds) {
        // Los nombres especiales para las habilidades principales
        String prefix = switch (type) {
            case FIRE -> "\u00a7eReusable in ";
            case BLUE_FIRE -> "\u00a7eReusable in ";
            case ICE -> "\u00a7b\u2744 Ice Prison Storm: ";
            case LIGHTNING -> "\u00a7e\u26a1 Lightning Storm: ";
            case PLANT -> "\u00a7aPlant Power: ";
            case EARTH -> "\u00a76Earth Power: ";
            case WIND -> "\u00a7bWind Mastery: ";
            case AQUA -> "\u00a7bAqua Power: ";
            case VOID -> "\u00a75\u26ab Void Power: ";
            default -> "";
        };

        return new class_2585(prefix + seconds + " sec");
    }

    /**
     * A new ActiveAbility starts at elapsed time 0 and replaces any ability the player already
     * had.
     */
    private static void activateAbility(class_1657 player, class_3218 world, ElementalSwordItem.ElementType type) {
        UUID playerId = player.method_5667();
        ActiveAbility ability = new ActiveAbility(type, player, world);
        activeAbilities.put(playerId, ability);
    }

    /**
     * Countdown trace, shared by every execute method: the text is sent when the elapsed tick is a
     * multiple of 20, showing 9 - time / 20, so tick 20 shows 8.0 and tick 160 shows 1.0. Tick 180
     * gives 0 and is skipped by the positive check, and tick 0 never occurs because tick() runs
     * first.
     */
    private static void executeFireAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7eFire Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // The effect is applied again on every tick of the ability, with a 100-tick duration each
        // time.
        player.method_6092(new class_1293(class_1294.field_5918, 100, 0, false, false));

        // Llamarada circular expansiva
        createEnhancedFireRing(player.method_23317(), player.method_23318() + 0.4, player.method_23321(), time, world);

        // A partir de los 2 segundos (40 ticks)
        if (time > 40) {
            // The strict comparison means burning starts on elapsed tick 41 and then repeats every
            // tick until the end.
            class_243 pos = player.method_19538();
            double fireRadius = 30.0;
            // The box is 30 wide each way but only 15 up and down, so an entity within 30 blocks
            // yet more than 15 above or below is never found; the predicate then trims the box
            // corners by true distance to the player.
            class_238 box = new class_238(pos.method_1031(-fireRadius, -15, -fireRadius), pos.method_1031(fireRadius, 15, fireRadius));

            // The caster is excluded; every other entity of that class within 30 blocks, including
            // other players, is set on fire with 100 passed each tick.
            world.method_8390(class_1309.class, box,
                            entity -> entity != player &&
                                    entity.method_5739(player) <= fireRadius)
                    .forEach(entity -> entity.method_5639(100));
        }
    }

    /**
     * Same countdown, radius and burn timing as the fire ability, with a 160-tick effect and two
     * particle patterns instead of the ring.
     */
    private static void executeBlueFireAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a79Blue Fire Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Applied on every tick with a 160-tick duration, so it outlasts the ability by up to 160
        // ticks after the last tick.
        player.method_6092(new class_1293(class_1294.field_5918, 160, 0, false, false));

        // Both particle calls take the player's feet position and the elapsed tick, so the
        // patterns follow the player as they move.
        createEnhancedFireTreeEffect(player.method_23317(), player.method_23318(), player.method_23321(), time, world);

        // Rotación 360° desplegada en el suelo
        createImprovedSpinningFireEffect(player.method_23317(), player.method_23318(), player.method_23321(), time, world);

        // A partir de los 2 segundos (40 ticks)
        if (time > 40) {
            // Same 30-block radius and ±15 vertical limit as the fire ability.
            class_243 pos = player.method_19538();
            double fireRadius = 30.0;
            class_238 box = new class_238(pos.method_1031(-fireRadius, -15, -fireRadius), pos.method_1031(fireRadius, 15, fireRadius));

            world.method_8390(class_1309.class, box,
                            entity -> entity != player &&
                                    entity.method_5739(player) <= fireRadius)
                    .forEach(entity -> entity.method_5639(100));
        }
    }

    /**
     * Unlike fire, the area effects here start on the first tick, and a new batch of cages may be
     * started on every tick.
     */
    private static void executeIceAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7b\u2744 Ice Prison Storm: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Re-applied each tick with a 100-tick duration.
        player.method_6092(new class_1293(class_1294.field_5907, 100, 0, false, false));

        // Crear partículas y efectos de hielo
        createIceParticles(player, time, world);

        // Crear prisiones de hielo alrededor de entidades cercanas
        createIcePrisons(player, time, world);

        // Efectos constantes cada tick
        class_243 pos = player.method_19538();
        // A fixed 40-block radius with a ±20 vertical box; cage placement below uses its own,
        // growing radius.
        double iceRadius = 40.0;
        class_238 box = new class_238(pos.method_1031(-iceRadius, -20, -iceRadius), pos.method_1031(iceRadius, 20, iceRadius));

        // Two effects of 40 ticks each are re-applied every tick, so they hold while an entity
        // stays in range and run out within 40 ticks of leaving it or of the ability ending.
        world.method_8390(class_1309.class, box,
                        entity -> entity != player &&
                                entity.method_5739(player) <= iceRadius)
                .forEach(entity -> {
                    entity.method_6092(new class_1293(class_1294.field_5909, 40, 2));
                    entity.method_6092(new class_1293(class_1294.field_5901, 40, 1));
                });
    }

    /**
     * Lightning positions are random around the player each time, not aimed at entities.
     */
    private static void executeLightningAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7e\u26a1 Lightning Storm: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Amplifier 1, re-applied each tick with a 100-tick duration.
        player.method_6092(new class_1293(class_1294.field_5904, 100, 1, false, false));

        createLightningParticles(player, time, world);

        // Probabilidad del 22.5% por tick de invocar dos rayos cercanos
        if (world.field_9229.nextFloat() < 0.225f) {
            // Expected count: 180 ticks × 0.225 × 2 bolts is about 81 bolts over one activation.
            for (int i = 0; i < 2; i++) {
                // Offsets are (random - 0.5) × 30, so each bolt lands within 15 blocks of the
                // player on x and on z independently.
                double x = player.method_23317() + (world.field_9229.nextDouble() - 0.5) * 30;
                double z = player.method_23321() + (world.field_9229.nextDouble() - 0.5) * 30;
                // Rounded down, so a negative coordinate such as -3.7 samples column -4, the one
                // the bolt stands in.
                int y = world.method_8624(class_2902.class_2903.field_13202, (int)Math.floor(x), (int)Math.floor(z));

                // A new entity is spawned per bolt at the sampled x and z and the heightmap y, and
                // nothing here keeps a reference to it.
                class_1538 lightning = new class_1538(class_1299.field_6112, world);
                lightning.method_5814(x, y, z);
                world.method_8649(lightning);
            }
        }
    }

    /**
     * The player gets three effects and every other entity within 12 blocks gets three more each
     * tick, plus damage for names or types containing "zombie".
     */
    private static void executePlantAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7aPlant Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Durations of 200 ticks, longer than the 180-tick ability, are refreshed each tick.
        player.method_6092(new class_1293(class_1294.field_5924, 200, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5922, 200, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5913, 200, 0, false, false));

        createLeavesParticles(player, time, world);

        // Efectos de planta sobre entidades cercanas
        class_243 pos = player.method_19538();
        // The box is ±12 horizontally but only ±6 vertically, so the 12-block distance check can
        // only reach 6 blocks up or down.
        class_238 leavesBox = new class_238(pos.method_1031(-12, -6, -12), pos.method_1031(12, 6, 12));

        // The caster is excluded from both the effects and the damage.
        world.method_8390(class_1309.class, leavesBox,
                        entity -> entity != player &&
                                entity.method_5739(player) <= 12.0f)
                .forEach(entity -> {
                    entity.method_6092(new class_1293(class_1294.field_5899, 100, 3));
                    entity.method_6092(new class_1293(class_1294.field_5909, 80, 1));
                    entity.method_6092(new class_1293(class_1294.field_5911, 60, 1));

                    // Daño extra contra zombies
                    if (entity.method_5864().toString().contains("zombie") ||
                            entity.method_5477().getString().toLowerCase().contains("zombie")) {
                        // The check matches either the entity type's string form or the lowercased
                        // name text, so a renamed entity whose name contains "zombie" is also hit.
                        // The 2.0 damage is dealt on every tick it stays in range, up to 180 times
                        // per activation.
                        entity.method_5643(class_1282.field_5846, 2.0f);
                    }
                });
    }

    /**
     * Entities within 15.6 blocks are sorted into three distance bands, each with its own lift and
     * effects.
     */
    private static void executeEarthAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a76Earth Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Four effects of 160 ticks are re-applied each tick.
        player.method_6092(new class_1293(class_1294.field_5907, 160, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5898, 160, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5910, 160, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5904, 160, 0, false, false));

        createDirtParticles(player, time, world);

        // Levantamiento de tierra
        class_243 pos = player.method_19538();
        // Three times 5.2: the inner (5.2) and middle (10.4) radii below split the area into
        // thirds.
        double radius = 5.2 * 3;

        // The vertical limit is ±6 while the radius is 15.6, so the outer bands only reach
        // entities close to the player's height.
        class_238 box = new class_238(pos.method_1031(-radius, -6, -radius), pos.method_1031(radius, 6, radius));
        world.method_8390(class_1309.class, box,
                        entity -> entity != player &&
                                entity.method_5739(player) <= radius)
                .forEach(entity -> {
                    // Distance is measured again inside the loop to pick the band; it equals the
                    // value the filter already accepted.
                    double distance = entity.method_5739(player);
                    double innerRadius = 5.2;
                    double midRadius = 10.4;

                    // Inner band upward value: (0.2 + random × 0.1) × 1.35 gives 0.27 to 0.405 per
                    // tick, with horizontal parts within ±0.1.
                    if (distance <= innerRadius) {
                        class_243 velocity = new class_243(
                                (world.field_9229.nextDouble() - 0.5) * 0.2,
                                (0.2 + world.field_9229.nextDouble() * 0.1) * 1.35,
                                (world.field_9229.nextDouble() - 0.5) * 0.2
                        );
                        entity.method_5762(velocity.field_1352, velocity.field_1351, velocity.field_1350);
                        entity.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                        entity.method_6092(new class_1293(class_1294.field_5901, 40, 0));
                    } else if (distance <= midRadius) {
                        // Middle band: (0.15 + random × 0.05) × 1.35 gives 0.2025 to 0.27 upward,
                        // horizontal within ±0.075.
                        class_243 velocity = new class_243(
                                (world.field_9229.nextDouble() - 0.5) * 0.15,
                                (0.15 + world.field_9229.nextDouble() * 0.05) * 1.35,
                                (world.field_9229.nextDouble() - 0.5) * 0.15
                        );
                        entity.method_5762(velocity.field_1352, velocity.field_1351, velocity.field_1350);
                        entity.method_6092(new class_1293(class_1294.field_5909, 40, 0));
                    } else {
                        // The outer band, beyond 10.4 and up to 15.6 blocks, gets only a 20-tick
                        // effect and no movement.
                        entity.method_6092(new class_1293(class_1294.field_5909, 20, 0));
                    }
                });
    }

    /**
     * Three distance bands as in the earth ability, at 5, 10 and 15 blocks with a ±7 vertical box.
     */
    private static void executeWindAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7bWind Mastery: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Several effects at amplifier 2 plus one lasting only 20 ticks, all re-applied each tick.
        player.method_6092(new class_1293(class_1294.field_5904, 120, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5913, 120, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5906, 120, 0, false, false));
        player.method_6092(new class_1293(class_1294.field_5902, 20, 0, false, false));

        createWindParticles(player, time, world);

        // Física de vientos
        class_243 pos = player.method_19538();
        // The 15-block radius reaches only 7 blocks up or down because of this box.
        class_238 windBox = new class_238(pos.method_1031(-15, -7, -15), pos.method_1031(15, 7, 15));

        world.method_8390(class_1309.class, windBox,
                        entity -> entity != player &&
                                entity.method_5739(player) <= 15.0f)
                .forEach(entity -> {
                    double distance = entity.method_5739(player);

                    // Within 5 blocks the upward value is 0.4 to 0.6 per tick and the horizontal
                    // parts lie within ±0.15.
                    if (distance <= 5.0) {
                        class_243 velocity = new class_243(
                                (world.field_9229.nextDouble() - 0.5) * 0.3,
                                0.4 + (world.field_9229.nextDouble() * 0.2),
                                (world.field_9229.nextDouble() - 0.5) * 0.3
                        );
                        entity.method_5762(velocity.field_1352, velocity.field_1351, velocity.field_1350);
                        entity.method_6092(new class_1293(class_1294.field_5902, 40, 1));
                        entity.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                    } else if (distance <= 10.0) {
                        // Between 5 and 10 blocks the upward value is 0.25 to 0.35 and horizontal
                        // within ±0.1.
                        class_243 velocity = new class_243(
                                (world.field_9229.nextDouble() - 0.5) * 0.2,
                                0.25 + (world.field_9229.nextDouble() * 0.1),
                                (world.field_9229.nextDouble() - 0.5) * 0.2
                        );
                        entity.method_5762(velocity.field_1352, velocity.field_1351, velocity.field_1350);
                        entity.method_6092(new class_1293(class_1294.field_5902, 30, 0));
                        entity.method_6092(new class_1293(class_1294.field_5909, 40, 1));
                    } else {
                        // From 10 to 15 blocks only a 30-tick effect is applied.
                        entity.method_6092(new class_1293(class_1294.field_5909, 30, 0));
                    }
                });
    }

    /**
     * The player's three effects start at once; the area effects on others begin only after
     * elapsed tick 40.
     */
    private static void executeAquaAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a7bAqua Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Durations of 120 ticks, re-applied each tick.
        player.method_6092(new class_1293(class_1294.field_5923, 120, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5927, 120, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5924, 120, 0, false, false));

        createWaterParticles(player, time, world);

        // Efectos acuáticos a partir de los 2 segundos (40 ticks)
        if (time > 40) {
            class_243 pos = player.method_19538();
            // ±12 horizontally and ±6 vertically, then cut to a 12-block distance from the player.
            class_238 box = new class_238(pos.method_1031(-12, -6, -12), pos.method_1031(12, 6, 12));

            // Each entity in range gets three effects every tick from tick 41 on, and method_5646
            // is called on it each time.
            world.method_8390(class_1309.class, box,
                            entity -> entity != player &&
                                    entity.method_5739(player) <= 12.0f)
                    .forEach(entity -> {
                        entity.method_6092(new class_1293(class_1294.field_5909, 100, 2));
                        entity.method_6092(new class_1293(class_1294.field_5911, 60, 1));
                        entity.method_6092(new class_1293(class_1294.field_5901, 40, 1));

                        // Extinguir fuego
                        entity.method_5646();
                    });
        }
    }

    /**
     * The pull centre is fixed on the first tick and then stays put while the player moves.
     */
    private static void executeVoidAbility(ActiveAbility ability, class_1657 player, class_3218 world) {
        double time = ability.getElapsedTime();

        if ((int)time % 20 == 0) {
            float seconds = (float)(9 - (time / 20.0));
            if (seconds > 0) {
                player.method_7353(
                        new class_2585("\u00a75\u26ab Void Power: " + String.format("%.1f", seconds) + " sec"),
                        true
                );
            }
        }

        // Three effects are re-applied each tick, one of them for 200 ticks.
        player.method_6092(new class_1293(class_1294.field_5907, 120, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5898, 120, 2, false, false));
        player.method_6092(new class_1293(class_1294.field_5925, 200, 0, false, false));

        // The look vector is read every tick but used only on the first one.
        class_243 lookVec = player.method_5720();
        class_243 voidPosTemp = ability.getVoidPosition();

        if (voidPosTemp == null) {
            // El agujero se crea 8 bloques al frente y 6 por encima del jugador
            voidPosTemp = player.method_19538().method_1019(lookVec.method_1021(8)).method_1031(0, 6, 0);
            // Stored on the ability so later ticks reuse the same point; a new activation creates
            // a new ActiveAbility and therefore a new point.
            ability.setVoidPosition(voidPosTemp);
        }
        // Copied into a variable that is never reassigned so the lambdas below can capture it;
        // voidPosTemp itself cannot be captured because it is reassigned above.
        class_243 voidPos = voidPosTemp;

        // Crear partículas del agujero gravitacional
        createVoidParticles(voidPos, time, world);

        // Física gravitacional
        double gravityRadius = 15.0;
        // The box is centred on the stored point, not on the player, so entities near the player
        // but far from the point are unaffected.
        class_238 voidBox = new class_238(voidPos.method_1031(-gravityRadius, -7, -gravityRadius),
                voidPos.method_1031(gravityRadius, 7, gravityRadius));

        // Distance here is from the stored point to each entity's position, limited to 15 blocks,
        // and the caster is excluded.
        world.method_8390(class_1309.class, voidBox,
                        entity -> {
                            if (entity == player) return false;
                            double distance = voidPos.method_1022(entity.method_19538());
                            return distance <= gravityRadius;
                        })
                .forEach(entity -> {
                    // Efectos de vacío
                    entity.method_6092(new class_1293(class_1294.field_5919, 100, 1));
                    entity.method_6092(new class_1293(class_1294.field_5920, 60, 1));
                    entity.method_6092(new class_1293(class_1294.field_5909, 100, 2));

                    // Fuerza gravitacional hacia el void
                    class_243 toVoid = voidPos.method_1020(entity.method_19538());
                    // The vector runs from the entity to the point, so the push goes toward the
                    // point.
                    double distance = toVoid.method_1033();

                    // An entity exactly on the point has a zero vector, which has no direction to
                    // normalise, so it gets no push.
                    if (distance > 0) {
                        // Worked numbers: 7.1875 / d drops below 0.14375 only past d = 50, but the
                        // filter stops at 15, so the strength here is always 0.14375.
                        double strength = Math.min(0.14375, 7.1875 / distance);
                        class_243 pull = toVoid.method_1029().method_1021(strength);
                        // With that strength the horizontal parts come to at most 0.14375 × 1.4375
                        // ≈ 0.207 and the vertical part to 0.14375 × 0.8625 ≈ 0.124 per tick.
                        entity.method_5762(pull.field_1352 * 1.4375, pull.field_1351 * 0.8625, pull.field_1350 * 1.4375);
                    }

                    // Efectos adicionales del vacío
                    entity.method_6092(new class_1293(class_1294.field_5919, 60, 0));
                    // These three are the same effects as applied above, at lower amplifiers and
                    // shorter durations.
                    entity.method_6092(new class_1293(class_1294.field_5920, 40, 0));
                    entity.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                });

    }

    /**
     * This and the other create... wrappers pass their arguments straight to
     * EnhancedParticleEffects; the fire ones take a position, the others the player or the void
     * point.
     */
    private static void createEnhancedFireRing(double x, double y, double z, double time, class_3218 world) {
        EnhancedParticleEffects.createEnhancedFireRing(x, y, z, time, world);
    }

    private static void createEnhancedFireTreeEffect(double x, double y, double z, double time, class_3218 world) {
        EnhancedParticleEffects.createEnhancedFireTreeEffect(x, y, z, time, world);
    }

    private static void createImprovedSpinningFireEffect(double x, double y, double z, double time, class_3218 world) {
        EnhancedParticleEffects.createImprovedSpinningFireEffect(x, y, z, time, world);
    }

    private static void createIceParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createIceParticles(player, time, world);
    }

    // Sistema de prisiones de hielo
    private static final Map<UUID, List<IcePrisonBlock>> icePrisons = new HashMap<>();
    /**
     * UUIDs of entities that have a cage in progress or standing; createIcePrisons skips them, and
     * an entry is cleared only once that entity's cage list is empty.
     */
    private static final Set<UUID> cagedEntities = new HashSet<>();

    /**
     * One cage position with the game time at which it may be cleared and the world it belongs to;
     * every block of one cage gets the same expiry and world.
     */
    private static class IcePrisonBlock {
        final class_2338 pos;
        final long expireTime;
        final class_3218 world;

        IcePrisonBlock(class_2338 pos, long expireTime, class_3218 world) {
            this.pos = pos;
            this.expireTime = expireTime;
            this.world = world;
        }
    }

    /**
     * Each tick of the ice ability may start cages around some entities; the reach grows with
     * elapsed time and nearer entities are likelier to be picked.
     */
    private static void createIcePrisons(class_1657 player, double time, class_3218 world) {
        class_243 pos = player.method_19538();
        // Worked numbers: at tick 1 the reach is 32 + 2 = 34 blocks, at tick 20 it is 72, and from
        // tick 34 on it stays capped at 100.
        double maxDistance = Math.min(100.0, 32 + Math.floor(time * 2));

        class_238 box = new class_238(pos.method_1031(-maxDistance, -20, -maxDistance), pos.method_1031(maxDistance, 20, maxDistance));

        world.method_8390(class_1309.class, box,
                        entity -> {
                            if (entity == player) return false;
                            if (cagedEntities.contains(entity.method_5667())) return false;
                            // Only horizontal distance counts here; the vertical limit comes from
                            // the ±20 box.
                            double distance = Math.sqrt(Math.pow(entity.method_23317() - pos.field_1352, 2) + Math.pow(entity.method_23321() - pos.field_1350, 2));
                            if (distance > maxDistance) return false;
                            // Per-tick chance example: with reach 60, an entity at 15 blocks gets
                            // max(0.1, 0.75) × 0.4 = 0.3, and one at the edge gets the 0.1 floor,
                            // so 0.04.
                            double probability = Math.max(0.1, 1.0 - (distance / maxDistance));
                            return world.field_9229.nextFloat() < (probability * 0.4f);
                        })
                .forEach(entity -> createIcePrisonForEntity(entity, world));
    }

    /**
     * Entries of other worlds and those not yet expired are kept untouched; the entry goes only on
     * a later tick, once its list is empty.
     */
    private static void removeExpiredIcePrisons(class_3218 world) {
        // Al expirar, se retira un bloque de hielo por tick
        icePrisons.entrySet().removeIf(entry -> {
            UUID entityId = entry.getKey();
            List<IcePrisonBlock> blocks = entry.getValue();
            // An empty list, from an expired cage or from an entity with no fillable positions
            // around it, frees the entity to be caged again.
            if (blocks.isEmpty()) {
                cagedEntities.remove(entityId);
                return true;
            }

            IcePrisonBlock firstBlock = blocks.get(0);
            // Only the first block's expiry and world are read, because every block of one prison
            // shares them.
            if (firstBlock.world == world && world.method_8510() >= firstBlock.expireTime) {
                // A position that holds no ice, never filled or already broken, is dropped on the
                // way.
                while (!blocks.isEmpty()) {
                    // Positions are cleared in the order they were listed, floor layer first, and
                    // each one checked is removed from the list whether or not it still held the
                    // block.
                    IcePrisonBlock block = blocks.remove(0);
                    if (world.method_8320(block.pos).method_27852(class_2246.field_10295)) {
                        // Only a position that still holds the placed block is reset, so blocks
                        // broken or replaced in the meantime are left alone.
                        world.method_8501(block.pos, class_2246.field_10124.method_9564());
                        world.method_14199(class_2398.field_11230,
                                block.pos.method_10263() + 0.5, block.pos.method_10264() + 0.5, block.pos.method_10260() + 0.5,
                                2, 0.1, 0.1, 0.1, 0.05);
                        // Returning at once limits clearing to one block per prison per tick.
                        // Returning false keeps the entry until its list is empty.
                        return false;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Collects up to 34 positions in four layers around the entity's block position, starts the
     * cascade that fills them and records the same positions as a cage to clear later.
     */
    private static void createIcePrisonForEntity(class_1309 entity, class_3218 world) {
        class_2338 entityPos = entity.method_24515();
        int x = entityPos.method_10263();
        int y = entityPos.method_10264();
        int z = entityPos.method_10260();
        // Marked before any block is placed, so the same entity cannot be picked again while this
        // cage is being built or is standing.
        cagedEntities.add(entity.method_5667());

        // Layer order fixes both the fill order and the clear order: floor, base ring, roof ring,
        // then top.
        List<class_2338> allBlocks = new ArrayList<>();

        // Capa 1: Suelo
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // The floor layer includes the centre column under the entity, giving 9 positions.
                class_2338 icePos = new class_2338(x + dx, y - 1, z + dz);
                class_2680 state = world.method_8320(icePos);
                if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                    allBlocks.add(icePos);
                }
            }
        }

        // Capa 2: Base
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // The centre column is skipped at the entity's own height and one above, leaving
                // room for the entity; 8 positions each.
                if (dx == 0 && dz == 0) continue;
                class_2338 icePos = new class_2338(x + dx, y, z + dz);
                class_2680 state = world.method_8320(icePos);
                if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                    allBlocks.add(icePos);
                }
            }
        }

        // Capa 3: Techo
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                class_2338 icePos = new class_2338(x + dx, y + 1, z + dz);
                class_2680 state = world.method_8320(icePos);
                if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                    allBlocks.add(icePos);
                }
            }
        }

        // Capa 4: Cielo
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // The top layer is a full 3 × 3 two blocks above, 9 positions, so a full cage has
                // 9 + 8 + 8 + 9 = 34.
                class_2338 icePos = new class_2338(x + dx, y + 2, z + dz);
                class_2680 state = world.method_8320(icePos);
                if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                    allBlocks.add(icePos);
                }
            }
        }

        // Creación en cascada
        scheduleIcePrisonBlocks(world, allBlocks, x, y, z);

        // Expiry is counted in the world's game time, so it comes 160 ticks after the prison is
        // made, even once the ice ability has ended.
        long expireTime = world.method_8510() + 160;

        // The cage list keeps all collected positions, even ones the cascade may later find
        // occupied; removeExpiredIcePrisons skips those.
        List<IcePrisonBlock> blocks = allBlocks.stream()
                .map(pos -> new IcePrisonBlock(pos, expireTime, world))
                .collect(Collectors.toList());

        // Keyed by entity UUID, so a second cage for the same entity would overwrite the first;
        // the cagedEntities check keeps that from happening while one exists.
        icePrisons.put(entity.method_5667(), blocks);
    }

    /**
     * Forwards to EnhancedParticleEffects with the player and elapsed tick.
     */
    private static void createLightningParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createLightningParticles(player, time, world);
    }

    private static void createLeavesParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createLeavesParticles(player, time, world);
    }

    private static void createDirtParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createDirtParticles(player, time, world);
    }

    private static void createWindParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createWindParticles(player, time, world);
    }

    private static void createWaterParticles(class_1657 player, double time, class_3218 world) {
        EnhancedParticleEffects.createWaterParticles(player, time, world);
    }

    private static void createVoidParticles(class_243 voidPos, double time, class_3218 world) {
        EnhancedParticleEffects.createVoidParticles(voidPos, time, world);
    }

    /**
     * Cascades still placing blocks, keyed by a random UUID per cascade rather than by entity.
     */
    private static final Map<UUID, IcePrisonCreation> pendingIcePrisons = new HashMap<>();

    /**
     * Progress of one cascade: the next index to place and the ticks since the last placement,
     * plus the cage centre used for the closing particles.
     */
    private static class IcePrisonCreation {
        final List<class_2338> blocks;
        final int x, y, z;
        final class_3218 world;
        /**
         * Starts at 0 because scheduleIcePrisonBlocks places index 0 itself.
         */
        int currentIndex = 0;
        int tickCounter = 0;

        IcePrisonCreation(List<class_2338> blocks, int x, int y, int z, class_3218 world) {
            this.blocks = blocks;
            this.x = x;
            this.y = y;
            this.z = z;
            this.world = world;
        }
    }

    /**
     * Places the first position at once and leaves the rest to processPendingIcePrisons, which
     * first runs on the next tick because this tick's processing already happened before the
     * ability ran.
     */
    private static void scheduleIcePrisonBlocks(class_3218 world, List<class_2338> blocks, int x, int y, int z) {
        UUID creationId = UUID.randomUUID();
        pendingIcePrisons.put(creationId, new IcePrisonCreation(blocks, x, y, z, world));

        // With an empty list nothing is placed here, and the cascade is dropped on its first
        // processing.
        if (!blocks.isEmpty()) {
            class_2338 firstPos = blocks.get(0);
            class_2680 state = world.method_8320(firstPos);
            if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                world.method_8501(firstPos, class_2246.field_10295.method_9564());
                world.method_14199(class_2398.field_11230,
                        firstPos.method_10263() + 0.5, firstPos.method_10264() + 0.5, firstPos.method_10260() + 0.5,
                        2, 0.1, 0.1, 0.1, 0.05);
            }
        }
    }

    /**
     * Advances every pending cascade of this world by one tick. A cascade places its next block
     * every second tick and is dropped once its last index is reached. A full 34-position cage
     * takes the immediate first block plus 33 × 2 = 66 ticks.
     */
    private static void processPendingIcePrisons(class_3218 world) {
        pendingIcePrisons.entrySet().removeIf(entry -> {
            IcePrisonCreation creation = entry.getValue();
            // Cascades of other worlds keep their counters untouched until their own world ticks.
            if (creation.world != world) return false;
            // Counted before the test, so after each placement it takes two more processing ticks
            // to reach 2 again.
            creation.tickCounter++;

            // Coloca un bloque nuevo cada 2 ticks
            if (creation.tickCounter >= 2 && creation.currentIndex < creation.blocks.size() - 1) {
                creation.tickCounter = 0;
                creation.currentIndex++;

                class_2338 icePos = creation.blocks.get(creation.currentIndex);
                class_2680 state = world.method_8320(icePos);
                if (state.method_26215() || state.method_27852(class_2246.field_10382)) {
                    world.method_8501(icePos, class_2246.field_10295.method_9564());
                    world.method_14199(class_2398.field_11230,
                            icePos.method_10263() + 0.5, icePos.method_10264() + 0.5, icePos.method_10260() + 0.5,
                            2, 0.1, 0.1, 0.1, 0.05);
                }
            }

            // Reached right after placing the last index, and also at once for lists of one or
            // zero positions, where size - 1 is 0 or -1.
            if (creation.currentIndex >= creation.blocks.size() - 1) {
                // The counter is 0 only on the tick the last block was placed, so the closing
                // particles appear once; a one- or zero-position list is dropped with the counter
                // at 1 and shows none.
                if (creation.tickCounter == 0) {
                    // Twelve particles: three levels at heights 0, 2.5 and 5, four each, at radius
                    // 2 around the cage's integer x and z, each level turned by height × 0.3
                    // radians.
                    for (int level = 0; level < 3; level++) {
                        double height = level * 2.5;
                        for (int i = 0; i < 4; i++) {
                            double angle = (i * Math.PI * 2) / 4 + (height * 0.3);
                            double px = creation.x + Math.cos(angle) * 2;
                            double pz = creation.z + Math.sin(angle) * 2;
                            double py = creation.y + height;
                            world.method_14199(class_2398.field_11230, px, py, pz, 1, 0.05, 0.05, 0.05, 0.05);
                        }
                    }
                }
                // Returning true removes the finished cascade; the cage blocks stay in icePrisons
                // until their expiry.
                return true;
            }

            return false;
        });
    }

    /**
     * One activation: its element, the owning player's UUID, the world it started in, and elapsed
     * ticks counted toward a fixed maximum.
     */
    private static class ActiveAbility {
        private final ElementalSwordItem.ElementType type;
        private final UUID playerId;
        /**
         * Compared by reference with the ticking world, so the ability only runs on that world's
         * ticks.
         */
        private final class_1937 world;
        private double elapsedTime = 0.0;
        /**
         * Null until the void ability's first tick sets it; the other elements never read it.
         */
        private class_243 voidPosition;
        private final int maxDuration;
        private final int tickInterval;
        private final double timeIncrement;

        public ActiveAbility(ElementalSwordItem.ElementType type, class_1657 player, class_1937 world) {
            this.type = type;
            this.playerId = player.method_5667();
            this.world = world;

            // Configurar duración según el tipo
            switch (type) {
                // Every element, and the default, gets the same settings: 180 steps of 1.0, so the
                // same 180-tick run.
                case FIRE -> {
                    maxDuration = 180;
                    tickInterval = 1; // Procesar cada tick
                    timeIncrement = 1.0;
                }
                case BLUE_FIRE -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case ICE -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case LIGHTNING -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case PLANT -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case EARTH -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case WIND -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case AQUA -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                case VOID -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
                default -> {
                    maxDuration = 180;
                    tickInterval = 1;
                    timeIncrement = 1.0;
                }
            }
        }

        /**
         * Called once per world tick by the handler before the element's execute method.
         */
        public void tick() {
            elapsedTime += timeIncrement;
        }

        /**
         * With steps of 1.0 from 0, this stays true until the 180th call to tick().
         */
        public boolean isActive() {
            return elapsedTime < maxDuration;
        }

        public double getElapsedTime() {
            return elapsedTime;
        }

        public ElementalSwordItem.ElementType getType() {
            return type;
        }

        public UUID getPlayerId() {
            return playerId;
        }

        public class_1937 getWorld() {
            return world;
        }

        /**
         * Finds the player by UUID in the stored world; a world that is not a class_3218 yields
         * null.
         */
        public class_1657 getPlayer() {
            if (world instanceof class_3218 serverWorld) {
                return serverWorld.method_18470(playerId);
            }
            return null;
        }

        /**
         * Looks the player up again rather than reusing a stored reference, so it reflects the
         * current state each tick.
         */
        public boolean isRemoved() {
            class_1657 player = getPlayer();
            return player == null || player.field_5988;
        }

        public void setVoidPosition(class_243 pos) {
            this.voidPosition = pos;
        }

        public class_243 getVoidPosition() {
            return voidPosition;
        }
    }
}
