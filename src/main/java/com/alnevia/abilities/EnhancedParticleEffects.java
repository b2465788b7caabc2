/*
 * Draws animated particle patterns into a class_3218 world. Each static method centres its pattern
 * on explicit coordinates, on a class_1657's position or on a class_243. Every method splits the
 * caller's time into a phase index and a time inside that phase, lets a switch pick one shape for
 * that phase, and computes each point with sines and cosines before passing it to
 * world.method_14199. Times whose integer part is odd return at once, so only even integer parts
 * draw. No state is kept between calls, so motion comes only from the time passed in. The dirt,
 * lightning, water and void methods also draw from world.field_9229, so identical calls can
 * differ.
 */
package com.alnevia.abilities;

import com.alnevia.particle.ModParticles;

import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Holds only static methods and no fields. Each call works from its arguments alone, so the
 * methods need no setup and can be called in any order.
 */
public class EnhancedParticleEffects {

    /**
     * Draws one frame of a fire pattern centred on (x, y, z). The phase comes from 22.5-unit
     * slices of time, eight phases per 180-unit cycle, and phaseTime drives growth and rotation
     * inside each slice. Most heights are small wobbles around y, so the shapes stay near the
     * horizontal plane through the centre. Cases 1, 4 and 6 are the ones that climb.
     */
    public static void createEnhancedFireRing(double x, double y, double z, double time, class_3218 world) {
        // The cast truncates toward zero before the modulo. Time 3.7 gives 3 and returns, while
        // 4.2 gives 4 and draws. For a negative odd integer part the remainder is -1, which is
        // also non-zero, so that returns too.
        if ((int) time % 2 != 0) return;

        // Example: time 50 gives 50 / 22.5 = 2.22, so phase 2 and phaseTime 50 - 45 = 5. The
        // modulo by 8 repeats the pattern every 180 units. For non-negative time phaseTime stays
        // in [0, 22.5), and every radius below depends on that range.
        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        // There is no default branch. A time in (-22.5, 0) still truncates to phase 0, but with a
        // negative phaseTime. At -22.5 or below the phase is negative, so no case runs and nothing
        // is drawn.
        switch (phase) {
            case 0 -> {
                // The ring expands linearly through the phase. phaseTime 10 gives radius 9, and
                // just before the phase ends the radius nears 20.25.
                double radius = phaseTime * 0.9;
                for (int i = 0; i < 19; i++) {
                    // Nineteen points are spaced evenly around the circle. The whole ring turns
                    // 0.15 radians per unit of phaseTime, so it rotates while it grows.
                    double angle = i * Math.PI * 2 / 19 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // Each point rises or falls by up to 0.3 around y. Doubling the angle gives
                    // two crests around the ring, and the phaseTime term moves those crests along
                    // it.
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.2) * 0.3;
                    world.method_14199(class_2398.field_11240, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2 / 8 + phaseTime * 0.1;
                    double wave = Math.sin(angle * 3 + phaseTime * 0.3) * 0.5;
                    // The inner set sits at 60% of the outer radius plus a ±0.5 ripple with three
                    // lobes per turn. Example: outer radius 9 puts these points between 4.9 and
                    // 5.9 from the centre.
                    double px = x + Math.cos(angle) * (radius * 0.6 + wave);
                    double pz = z + Math.sin(angle) * (radius * 0.6 + wave);
                    double py = y + Math.sin(angle * 3) * 0.2;
                    world.method_14199(class_2398.field_11239, px, py, pz, 1, 0.02, 0.02, 0.02, 0.005);
                }
            }
            case 1 -> {
                // progress runs from 0 toward 1 over the phase. It drives height, spread and
                // rotation together, so the three stay in step.
                double progress = phaseTime / 22.5;
                double height = progress * 12;
                for (int spiral = 0; spiral < 3; spiral++) {
                    // Three arms start 120 degrees apart, and each sweeps three full turns (6π)
                    // over the phase.
                    double spiralAngle = progress * Math.PI * 6 + spiral * Math.PI * 2/3;
                    // Example: phaseTime 11.25 gives progress 0.5, so each arm sits 7.5 from the
                    // centre and 6 above y. By the end of the phase it reaches about 15 out and 12
                    // up.
                    double spiralRadius = progress * 15;
                    for (int i = 0; i < 9; i++) {
                        // Points in an arm step π/3 from the arm's angle. All of them share the
                        // arm's radius and its height wobble.
                        double offset = i * Math.PI / 3;
                        double px = x + Math.cos(spiralAngle + offset) * spiralRadius;
                        double pz = z + Math.sin(spiralAngle + offset) * spiralRadius;
                        double py = y + height + Math.sin(spiralAngle * 2) * 0.3;
                        // The first arm uses field_11239 and the other two use field_11240, so one
                        // arm is drawn unlike the rest.
                        world.method_14199(spiral == 0 ? class_2398.field_11239 : class_2398.field_11240, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                    }
                }
            }
            case 2 -> {
                // The sine swings the base radius between 9 and 21 ((5 ± 2) × 3), a slow breathing
                // motion across the phase.
                double baseRadius = (5 + Math.sin(phaseTime * 0.3) * 2) * 3;
                for (int circle = 0; circle < 3; circle++) {
                    // Circles step inward by 1.5 each, so they sit at baseRadius, baseRadius - 1.5
                    // and baseRadius - 3. Even at the minimum base of 9, the innermost circle is
                    // still 6 out.
                    double radius = baseRadius - circle * 1.5;
                    // The product is truncated, giving 12, 18 and 24 points for circles 0, 1 and 2
                    // (12.4, 18.6 and 24.8 before the cast).
                    int particleCount = (int)((8 + circle * 4) * 1.55);
                    for (int i = 0; i < particleCount; i++) {
                        // Each circle is offset by a further 0.1 radians so its points do not line
                        // up radially with the others. All three circles rotate together at 0.15
                        // radians per unit of phaseTime.
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        // The ripple has 3, 4 and 5 lobes with amplitudes 0.5, 0.7 and 0.9 for
                        // circles 0 to 2, so each ring waves differently.
                        double wave = Math.sin(angle * (3 + circle) + phaseTime * 0.4) * (0.5 + circle * 0.2);
                        double px = x + Math.cos(angle) * (radius + wave);
                        double pz = z + Math.sin(angle) * (radius + wave);
                        double py = y + Math.sin(angle * 2 + circle * Math.PI/3) * 0.4;
                        world.method_14199(circle == 0 ? class_2398.field_11240 : class_2398.field_11251, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                    }
                }
            }
            case 3 -> {
                // The radius swings between 10.5 and 19.5 ((5 ± 1.5) × 3).
                double radius = (5 + Math.sin(phaseTime * 0.2) * 1.5) * 3;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI / 8 + phaseTime * 0.12;
                    // Even indices sit at the full radius and odd ones at 60%, so the sixteen
                    // points at 22.5-degree steps trace an eight-pointed star. At radius 15 the
                    // tips are 15 out and the notches 9.
                    double starRadius = radius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * starRadius;
                    double pz = z + Math.sin(angle) * starRadius;
                    double py = y + Math.sin(angle * 3 + phaseTime * 0.2) * 0.5;
                    world.method_14199(class_2398.field_11251, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2 / 8 + phaseTime * 0.15;
                    // A small cluster sits at a fixed radius of 1.5. Its height uses only
                    // phaseTime, so all its points bob together by up to 0.3.
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + Math.sin(phaseTime * 0.3) * 0.3;
                    world.method_14199(class_2398.field_11240, px, py, pz, 1, 0.02, 0.02, 0.02, 0.005);
                }
            }
            case 4 -> {
                for (int spiral = 0; spiral < 2; spiral++) {
                    // Two spirals start half a turn apart, and the pair turns slowly at 0.15
                    // radians per unit of phaseTime.
                    double spiralAngle = phaseTime * 0.15 + spiral * Math.PI;
                    double spiralRadius = 12;
                    for (int i = 0; i < 12; i++) {
                        // progress is i / 8.0 while i runs to 11, so it reaches 1.375. The radius
                        // then shrinks from 12 to 12 × (1 - 0.6875) = 3.75, the angle sweeps 5.5π,
                        // and the height climbs to about 4.1 plus a ±0.3 wobble.
                        double progress = i / 8.0;
                        double angle = spiralAngle + progress * Math.PI * 4;
                        double currentRadius = spiralRadius * (1 - progress * 0.5);
                        double px = x + Math.cos(angle) * currentRadius;
                        double pz = z + Math.sin(angle) * currentRadius;
                        double py = y + progress * 3 + Math.sin(angle * 2) * 0.3;
                        world.method_14199(class_2398.field_11240, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                    }
                }
            }
            case 5 -> {
                for (int ring = 0; ring < 3; ring++) {
                    // The rings have fixed radii of 7.5, 15 and 22.5, with 12, 18 and 24 points
                    // after truncation. Each ring sits 0.4 higher than the one inside it.
                    double ringRadius = (ring + 1) * 7.5;
                    int particleCount = (int)((8 + ring * 4) * 1.55);
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y + ring * 0.4 + Math.sin(angle * 2) * 0.2;
                        // The innermost ring uses field_11239 and the outer two use field_11240.
                        world.method_14199(ring == 0 ? class_2398.field_11239 : class_2398.field_11240, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                    }
                }
            }
            case 6 -> {
                // progress runs from 0 to 1 over the phase. Each of the four levels spirals inward
                // and upward, rising by up to 4 while the angle turns four times (8π).
                double progress = phaseTime / 22.5;
                for (int level = 0; level < 4; level++) {
                    double height = progress * 4 + level * 0.5;
                    // The radius can fall below zero late in the phase: at progress 0.8, level 3
                    // gets 5 × 0.2 - 1.5 = -0.5. A negative radius places points on the opposite
                    // side of the centre instead of collapsing them onto it.
                    double radius = (1 - progress) * 5 - level * 0.5;
                    // Levels are offset by a quarter turn, so their five-point rings do not
                    // coincide.
                    double angle = progress * Math.PI * 8 + level * Math.PI/2;
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2 / 5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(class_2398.field_11240, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                    }
                }
            }
            case 7 -> {
                // The sine swings the radius between -21 and 21. Past a phaseTime of about 7.85 it
                // turns negative: phaseTime 10 gives sin(4) × 21 ≈ -15.9. A negative radius
                // mirrors every point through the centre, so the ring shrinks through zero and
                // opens out again.
                double radius = Math.sin(phaseTime * 0.4) * 21;
                for (int i = 0; i < 19; i++) {
                    double angle = i * Math.PI * 2 / 19 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // Heights wobble by up to 2, more than in the earlier phases, with two crests
                    // travelling around the ring.
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.3) * 2;
                    world.method_14199(class_2398.field_11251, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2 / 8 + phaseTime * 0.15;
                    // The middle ring scales the same signed radius by 0.6, so it shrinks, mirrors
                    // and regrows in step with the outer ring.
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + Math.sin(angle * 3) * 1;
                    world.method_14199(class_2398.field_11240, px, py, pz, 2, 0.02, 0.02, 0.02, 0.005);
                }
                // Five points sit at a fixed radius of 1.5 with no rotation. Only their shared
                // height moves with phaseTime.
                for (int i = 0; i < 5; i++) {
                    double angle = i * Math.PI * 2 / 5;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + Math.sin(phaseTime * 0.5) * 0.5;
                    world.method_14199(class_2398.field_11239, px, py, pz, 1, 0.02, 0.02, 0.02, 0.005);
                }
            }
        }
    }

    /**
     * Draws a rising column in phases 0 to 3 and a high ring in phases 4 to 7, centred on (x, y,
     * z) and using field_22246 throughout. Each half folds phase and phaseTime into one progress
     * value, so the motion carries on across its four phases instead of restarting.
     */
    public static void createEnhancedFireTreeEffect(double x, double y, double z, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        switch (phase) {
            // Phases 0 to 3 share one branch. The phase number is folded into progress, so the
            // column keeps climbing from one phase to the next.
            case 0, 1, 2, 3 -> {
                // Each phase adds 40 / 160 = 0.25, but phaseTime only covers 22.5 / 160 ≈ 0.14 of
                // that, so progress jumps between phases. Example: time 30 gives phase 1,
                // phaseTime 7.5, progress 47.5 / 160 ≈ 0.297, and a height of about 4.45 above y.
                double progress = (phase * 40 + phaseTime) / 160.0;
                double currentHeight = progress * 15;
                // scale stays between 0.4 and 1.0. In the example above, sin(0.297 × 2π) ≈ 0.957
                // gives a scale of about 0.99, so the radius below is about 4.45 × 0.2 × 0.99 ≈
                // 0.88.
                double scale = Math.sin(progress * Math.PI * 2) * 0.3 + 0.7;
                
                for (int i = 0; i < 4; i++) {
                    // The angle is tied to height rather than time. The four points twist half a
                    // radian per unit of climb, so the column reads as a spiral.
                    double angle = i * Math.PI * 2 / 4 + currentHeight * 0.5;
                    double radius = currentHeight * 0.2 * scale;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + currentHeight;
                    
                    world.method_14199(class_2398.field_22246, 
                        px, py, pz, 1, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 4, 5, 6, 7 -> {
                // Subtracting 4 restarts the same 0-to-0.89 progress scale for the second half.
                double progress = ((phase - 4) * 40 + phaseTime) / 160.0;
                // The ring starts 45 above y at progress 0 and drops to about 31.6 by the end of
                // phase 7 ((15 - 0.89 × 5) × 3).
                double explosionHeight = (15 - progress * 5) * 3;
                
                for (int i = 0; i < 5; i++) {
                    // Five points sit 72 degrees apart and turn twice (4π) per unit of progress.
                    double angle = i * Math.PI * 2 / 5 + progress * Math.PI * 4;
                    // The radius is held at 30% of the height, so the ring narrows from 13.5 to
                    // about 9.5 as it descends.
                    double radius = explosionHeight * 0.3;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + explosionHeight;
                    
                    world.method_14199(class_2398.field_22246, 
                        px, py, pz, 1, 0.02, 0.02, 0.02, 0.01);
                }
            }
        }
    }

    /**
     * Draws rotating arms and rings of field_22246 and field_11240 around (x, y, z), cycling
     * through eight 22.5-unit phases. Most shapes turn at 0.4 radians per unit of phaseTime and
     * stay within about 2 of y. Case 6 is the exception and climbs to about 5.5.
     */
    public static void createImprovedSpinningFireEffect(double x, double y, double z, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;
        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;
        switch (phase) {
            case 0 -> {
                // One shared angle, turning 0.4 radians per unit of phaseTime, moves all three
                // levels together.
                double angle = phaseTime * 0.4;
                for (int level = 0; level < 3; level++) {
                    // The levels sit at radii 3, 4.5 and 6.
                    double radius = 3 + level * 1.5;
                    for (int i = 0; i < 4; i++) {
                        // Offsets of 0, 0.8, 1.6 and 2.4 radians cover only about 2.4 radians of
                        // the circle, so each level is a short arc rather than a ring. The extra
                        // 0.3 per level staggers the arcs.
                        double offset = i * 0.8 + level * 0.3;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        // Height depends only on phaseTime and level, so every point in one arc
                        // bobs together by up to 0.5.
                        double py = y + Math.sin(phaseTime * 0.25 + level * 0.2) * 0.5;
                        world.method_14199(class_2398.field_22246, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 1 -> {
                for (int arm = 0; arm < 2; arm++) {
                    // Two arms sit half a turn apart, each with two arcs at radii 3 and 4.5.
                    double armAngle = phaseTime * 0.4 + arm * Math.PI;
                    for (int level = 0; level < 2; level++) {
                        double armRadius = 3 + level * 1.5;
                        for (int i = 0; i < 4; i++) {
                            double offset = i * 0.8;
                            // The ripple depends on the arm angle and on i. Points along an arc
                            // therefore sit at slightly different radii, up to 0.5 either way, and
                            // the pattern shifts as the arm turns.
                            double wave = Math.sin(armAngle * 2 + i * 0.5) * 0.5;
                            double px = x + Math.cos(armAngle + offset) * (armRadius + wave);
                            double pz = z + Math.sin(armAngle + offset) * (armRadius + wave);
                            // Heights are fixed per arm and level: 0, 0.2, 0.3 and 0.5 above y.
                            double py = y + arm * 0.3 + level * 0.2;
                            world.method_14199(class_2398.field_11240, 
                                px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                        }
                    }
                }
            }
            case 2 -> {
                for (int arm = 0; arm < 3; arm++) {
                    // Three arms sit 120 degrees apart.
                    double armAngle = phaseTime * 0.4 + arm * Math.PI * 2/3;
                    for (int i = 0; i < 6; i++) {
                        // progress runs from 0 to 5/6 in steps of 1/6, so the six offsets fall at
                        // 60-degree steps around a full turn.
                        double progress = i / 6.0;
                        double offset = progress * Math.PI * 2;
                        // The radius widens from 3 to 4.25 and the height climbs by up to 1.25 as
                        // progress grows, so each arm is a loose rising helix.
                        double radius = 3 * (1 + progress * 0.5);
                        double px = x + Math.cos(armAngle + offset) * radius;
                        double pz = z + Math.sin(armAngle + offset) * radius;
                        double py = y + arm * 0.2 + progress * 1.5;
                        world.method_14199(class_2398.field_22246, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 3 -> {
                for (int arm = 0; arm < 4; arm++) {
                    // Four arms sit 90 degrees apart, and each places points at its own angle and
                    // the opposite one. Arms 0 and 2 therefore share directions, as do arms 1 and
                    // 3, and each pair differs only by 0.3 in height.
                    double armAngle = phaseTime * 0.4 + arm * Math.PI/2;
                    for (int ring = 0; ring < 2; ring++) {
                        // The rings are at radii 2.5 and 5, the outer one 0.3 higher.
                        double armRadius = (ring + 1) * 2.5;
                        for (int i = 0; i < 2; i++) {
                            double offset = i * Math.PI;
                            double px = x + Math.cos(armAngle + offset) * armRadius;
                            double pz = z + Math.sin(armAngle + offset) * armRadius;
                            double py = y + arm * 0.15 + ring * 0.3;
                            world.method_14199(class_2398.field_11240, 
                                px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                        }
                    }
                }
            }
            case 4 -> {
                for (int arm = 0; arm < 5; arm++) {
                    // Five arms sit at 72-degree steps.
                    double armAngle = phaseTime * 0.4 + arm * Math.PI * 2/5;
                    for (int i = 0; i < 4; i++) {
                        // Offsets step by 0.6 radians, so each arm is a 1.8-radian arc.
                        double offset = i * 0.6;
                        // The ripple uses the arm angle and phaseTime but not i, so all four
                        // points of one arm share a radius. Arms differ only because their angles
                        // differ.
                        double wave = Math.sin(armAngle * 3 + phaseTime * 0.3) * 2.4;
                        // With the ripple in ±2.4, the radius ranges from 1.8 to 16.2, so the arms
                        // reach out and pull in independently.
                        double radius = (3 + wave) * 3;
                        double px = x + Math.cos(armAngle + offset) * radius;
                        double pz = z + Math.sin(armAngle + offset) * radius;
                        double py = y + arm * 0.12 + Math.sin(armAngle * 2) * 0.3;
                        world.method_14199(class_2398.field_22246, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
                for (int i = 0; i < 2; i++) {
                    // Two points sit 1.5 from the centre, opposite each other, turning at 0.2
                    // radians per unit of phaseTime.
                    double angle = i * Math.PI + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + Math.sin(phaseTime * 0.3) * 0.2;
                    world.method_14199(class_2398.field_11240, 
                        px, py, pz, 1, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 5 -> {
                // The radius swings between 7.5 and 16.5 ((4 ± 1.5) × 3).
                double radius = (4 + Math.sin(phaseTime * 0.3) * 1.5) * 3;
                
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2/12 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.2) * 0.4;
                    world.method_14199(class_2398.field_11240, 
                        px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2/8 + phaseTime * 0.12;
                    // The middle ring of eight sits at 60% of the outer radius and turns more
                    // slowly, 0.12 radians against 0.15.
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + Math.sin(angle * 3) * 0.3;
                    world.method_14199(class_2398.field_22246, 
                        px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                
                for (int i = 0; i < 4; i++) {
                    // Four points sit at a fixed radius of 1 with no rotation term. Only their
                    // shared height moves.
                    double angle = i * Math.PI * 2/4;
                    double px = x + Math.cos(angle) * 1.0;
                    double pz = z + Math.sin(angle) * 1.0;
                    double py = y + Math.sin(phaseTime * 0.4) * 0.2;
                    world.method_14199(class_2398.field_11240, 
                        px, py, pz, 1, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 6 -> {
                // Builds the same inward spiral as the fire ring's case 6, but the angle turns
                // five times (10π) instead of four and the particle is field_22246.
                double progress = phaseTime / 22.5;
                
                for (int level = 0; level < 4; level++) {
                    double height = progress * 4 + level * 0.5;
                    // A negative radius late in the phase mirrors points through the centre. At
                    // progress 0.9, level 2 gets 0.5 - 1 = -0.5.
                    double radius = (1 - progress) * 5 - level * 0.5;
                    double angle = progress * Math.PI * 10 + level * Math.PI/2;
                    
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2/5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        
                        world.method_14199(class_2398.field_22246, 
                            px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 7 -> {
                // The radius swings between -18 and 18. Negative values mirror the ring through
                // the centre, so it contracts through zero and re-expands.
                double radius = Math.sin(phaseTime * 0.4) * 18;
                
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2/16 + phaseTime * 0.25;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // Heights wobble by up to 2 around y, with two crests travelling around the
                    // ring.
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.4) * 2;
                    
                    world.method_14199(class_2398.field_22246, 
                        px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2/8 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + Math.sin(angle * 3) * 1.2;
                    
                    world.method_14199(class_2398.field_11240, 
                        px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                
                for (int i = 0; i < 4; i++) {
                    double angle = i * Math.PI * 2/4;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + Math.sin(phaseTime * 0.6) * 0.5;
                    
                    world.method_14199(class_2398.field_22246, 
                        px, py, pz, 1, 0.02, 0.02, 0.02, 0.01);
                }
            }
        }
    }

    /**
     * Draws ice patterns around the player using field_11230 only. Phases here are 15 units long
     * and there are twelve of them, so one cycle still spans 180 units.
     */
    public static void createIceParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        // The three coordinates are read once and stay fixed for the whole call; every point is
        // placed relative to them.
        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();

        // Example: time 100 gives 100 / 15 = 6.67, so phase 6 and phaseTime 10. phaseTime stays in
        // [0, 15), which caps the cases below that divide it by 22.5.
        int phase = (int)(time / 15.0) % 12;
        double phaseTime = time % 15.0;

        switch (phase) {
            case 0 -> {
                // The radius grows one unit per unit of phaseTime, up to 15, while the angle turns
                // 0.3 radians per unit.
                double radius = phaseTime * 1.0;
                double angle = phaseTime * 0.3;
                for (int level = 0; level < 5; level++) {
                    for (int i = 0; i < 9; i++) {
                        // Levels are rotated 60 degrees from each other, with nine points around
                        // each level.
                        double offset = i * Math.PI * 2 / 9 + level * Math.PI / 3;
                        // Each of the five levels adds 6 to the radius, so the outermost reaches
                        // 15 + 24 = 39 near the end of the phase.
                        double levelRadius = radius + level * 6;
                        double px = x + Math.cos(angle + offset) * levelRadius;
                        double pz = z + Math.sin(angle + offset) * levelRadius;
                        // Height climbs 0.3 per point around each ring, from 0 to 2.4, plus 0.5
                        // per level, so each ring is one coil of a shallow helix.
                        double py = y + i * 0.3 + level * 0.5;
                        world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 1 -> {
                // phaseTime is below 15, so progress here stays under 15 / 22.5 ≈ 0.667 and the
                // height tops out near 13.3 rather than 20.
                double progress = phaseTime / 22.5;
                double height = progress * 20;
                for (int arm = 0; arm < 6; arm++) {
                    // Six arms sit 60 degrees apart. With progress below 0.667, each turns just
                    // under two full times (4π).
                    double spiralAngle = progress * Math.PI * 6 + arm * Math.PI / 3;
                    // The radius is 4 × (2 + sin(2π × progress)). It peaks at 12 when progress is
                    // 0.25 and falls to about 4.5 by the end of this phase.
                    double spiralRadius = (2 + Math.sin(progress * Math.PI * 2) * 1) * 4;
                    for (int i = 0; i < 10; i++) {
                        // Ten offsets of 0.4 radians span 3.6 radians, and each point rises 0.2
                        // above the last, so each arm draws a climbing arc.
                        double offset = i * 0.4;
                        double px = x + Math.cos(spiralAngle + offset) * spiralRadius;
                        double pz = z + Math.sin(spiralAngle + offset) * spiralRadius;
                        double py = y + height + i * 0.2;
                        world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 2 -> {
                // The base radius swings between 12 and 28 ((5 ± 2) × 4).
                double baseRadius = (5 + Math.sin(phaseTime * 0.3) * 2) * 4;
                for (int circle = 0; circle < 5; circle++) {
                    // Circles step in by 6, so circle 4 sits at baseRadius - 24, between -12 and
                    // 4. When that value is negative, its points are mirrored through the player.
                    double radius = baseRadius - circle * 6;
                    // Circles 0 to 4 get 12, 18, 24, 30 and 36 points.
                    int particleCount = 12 + circle * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        // Across the five circles the ripple lobes grow from 3 to 7 and the
                        // amplitudes from 0.5 to 1.3.
                        double wave = Math.sin(angle * (3 + circle) + phaseTime * 0.4) * (0.5 + circle * 0.2);
                        double px = x + Math.cos(angle) * (radius + wave);
                        double pz = z + Math.sin(angle) * (radius + wave);
                        double py = y + Math.sin(angle * 2 + circle * Math.PI / 3) * 0.5;
                        world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 3 -> {
                // The radius swings between 20 and 28 ((6 ± 1) × 4).
                double radius = (6 + Math.sin(phaseTime * 0.2) * 1) * 4;
                for (int i = 0; i < 18; i++) {
                    double angle = i * Math.PI / 9 + phaseTime * 0.12;
                    // Eighteen points at 20-degree steps alternate between full and 60% radius,
                    // forming a nine-pointed star.
                    double starRadius = radius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * starRadius;
                    double pz = z + Math.sin(angle) * starRadius;
                    double py = y + Math.sin(angle * 3 + phaseTime * 0.25) * 0.6;
                    world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI / 6 + phaseTime * 0.1;
                    // The middle ring sits at 40% of the star radius, 8 to 11.2. All its points
                    // share one height, which bobs by up to 1.2.
                    double px = x + Math.cos(angle) * (radius * 0.4);
                    double pz = z + Math.sin(angle) * (radius * 0.4);
                    double py = y + Math.sin(phaseTime * 0.3) * 1.2;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    // Eight points sit at a fixed radius of 4, exactly at the player's height,
                    // neither rotating nor bobbing.
                    double px = x + Math.cos(angle) * 4.0;
                    double pz = z + Math.sin(angle) * 4.0;
                    double py = y;
                    world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 4 -> {
                for (int ring = 0; ring < 5; ring++) {
                    // Five rings sit at radii 10, 20, 30, 40 and 50 with 14 to 38 points. Each
                    // ring is 0.6 higher than the one inside it.
                    double radius = (ring + 1) * 10;
                    int particleCount = 14 + ring * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + ring * 0.6 + Math.sin(angle * 2) * 0.3;
                        world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 5 -> {
                for (int spiral = 0; spiral < 4; spiral++) {
                    // Four spirals sit 90 degrees apart and turn slowly together.
                    double spiralAngle = phaseTime * 0.15 + spiral * Math.PI / 2;
                    double spiralRadius = 16;
                    for (int i = 0; i < 14; i++) {
                        // progress runs from 0 to 13/14, so each spiral turns almost twice. Its
                        // radius falls from 16 to about 10.1 (16 × (1 - 0.929 × 0.4)) while it
                        // climbs to about 2.8.
                        double progress = i / 14.0;
                        double angle = spiralAngle + progress * Math.PI * 4;
                        double currentRadius = spiralRadius * (1 - progress * 0.4);
                        double px = x + Math.cos(angle) * currentRadius;
                        double pz = z + Math.sin(angle) * currentRadius;
                        double py = y + progress * 3 + Math.sin(angle * 2) * 0.4;
                        world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 6 -> {
                // progress stays under 0.667 here, so before the level offset the radius shrinks
                // from 5 only to about 1.7. The smallest value, level 4 at the end, is about 1.67
                // - 1.6 = 0.07, so no level crosses the centre in this phase.
                double progress = phaseTime / 22.5;
                for (int level = 0; level < 5; level++) {
                    double height = progress * 4 + level * 0.4;
                    double radius = (1 - progress) * 5 - level * 0.4;
                    // Levels are offset by π / 2.5 (72 degrees), and the stack turns up to about
                    // 2.7 times (8π × 0.667).
                    double angle = progress * Math.PI * 8 + level * Math.PI / 2.5;
                    for (int i = 0; i < 9; i++) {
                        double offset = i * Math.PI * 2 / 9;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 7 -> {
                // The radius grows 1.2 per unit of phaseTime, reaching 18 at the end of this
                // 15-unit phase.
                double radius = phaseTime * 1.2;
                for (int i = 0; i < 24; i++) {
                    double angle = i * Math.PI * 2 / 24 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // Heights swing by up to 3.2, the largest wobble in this phase, with two
                    // crests per ring.
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.3) * 3.2;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + Math.sin(angle * 3) * 2.0;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    // Eight points sit at a fixed radius of 6 and bob together by up to 1.2.
                    double px = x + Math.cos(angle) * 6.0;
                    double pz = z + Math.sin(angle) * 6.0;
                    double py = y + Math.sin(phaseTime * 0.5) * 1.2;
                    world.method_14199(class_2398.field_11230, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 8 -> {
                // The star radius swings between 20 and 28. The alternating radius below gives
                // eight tips at full radius and eight notches at 60%.
                double starRadius = 24 + Math.sin(phaseTime * 0.2) * 4;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI / 8 + phaseTime * 0.12;
                    double radius = starRadius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // There are four height crests per turn, each up to 2.4 above or below y.
                    double py = y + Math.sin(angle * 4 + phaseTime * 0.3) * 2.4;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 9 -> {
                double progress = phaseTime / 22.5;
                for (int i = 0; i < 20; i++) {
                    // progress stays below 0.667 here, so over the phase the twenty points shift
                    // less than two-thirds of the way around the curve.
                    double t = i * Math.PI * 2 / 20 + progress * Math.PI * 2;
                    // Frequencies 3 and 2 on the two axes trace a closed Lissajous figure filling
                    // a 40-by-40 square centred on the player. Height adds a third frequency of 5.
                    double lissajousX = Math.sin(t * 3) * 20;
                    double lissajousZ = Math.sin(t * 2) * 20;
                    double px = x + lissajousX;
                    double pz = z + lissajousZ;
                    double py = y + Math.sin(t * 5) * 2;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 10 -> {
                double progress = phaseTime / 22.5;
                // π(3 - √5) is the golden angle, about 2.4 radians. It spreads successive points
                // so that they never fall into straight rows.
                double goldenAngle = Math.PI * (3 - Math.sqrt(5));
                for (int i = 0; i < 25; i++) {
                    double angle = i * goldenAngle + progress * Math.PI * 2;
                    // The radius grows with the square root of the index, reaching √24 × 3.2 ≈
                    // 15.7 for the last point, so the points spread evenly by area. Height climbs
                    // 1.2 per point, up to 28.8, plus a ±6 wobble.
                    double radius = Math.sqrt(i) * 3.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + i * 1.2 + Math.sin(angle * 2) * 6;
                    world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 11 -> {
                double progress = phaseTime / 22.5;
                for (int layer = 0; layer < 7; layer++) {
                    // Seven layers are stacked 4 apart, from y up to y + 24. Each is 2 narrower
                    // than the last, from 20 down to 8, with 14 to 26 points.
                    double layerHeight = y + layer * 4;
                    double layerRadius = 20 - layer * 2;
                    int particleCount = 14 + layer * 2;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + progress * Math.PI * 2 + layer * 0.2;
                        double px = x + Math.cos(angle) * layerRadius;
                        double pz = z + Math.sin(angle) * layerRadius;
                        // The ±6 wobble is larger than the 4-unit layer spacing, so neighbouring
                        // layers overlap in height.
                        double py = layerHeight + Math.sin(angle * 3 + progress * Math.PI * 4) * 6;
                        world.method_14199(class_2398.field_11230, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
        }
    }

    /**
     * Draws dirt rings on the ground around the player using ModParticles.DIRT_PARTICLE. Every
     * point is placed at floorY rather than at a varying height. Its distance from the player is
     * jittered by a fresh draw from world.field_9229, so two calls with the same time give
     * different results.
     */
    public static void createDirtParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();
        // Snaps the height to just above the whole-number level under the player. y 64.73 gives
        // 64.1, and y -3.4 floors to -4.0, giving -3.9.
        double floorY = Math.floor(y) + 0.1;

        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        switch (phase) {
            case 0 -> {
                // The outer radius grows to about 8.8 (22.5 × 0.39) by the end of the phase.
                double radius = phaseTime * 0.3 * 1.3;
                for (int circle = 0; circle < 3; circle++) {
                    // The inner circles sit 2.5 and 5 inside it, so early in the phase they go
                    // negative. Example: phaseTime 2 gives radius 0.78 and circle 2 at -4.22,
                    // which mirrors those points through the player.
                    double circleRadius = radius - circle * 2.5;
                    // Only circle 0 is thinned. While its radius is under 3 (phaseTime below about
                    // 7.7), a draw above 0.2 skips it, so it appears on roughly one call in five.
                    // The other circles are drawn whatever their radius.
                    if (circle == 0 && circleRadius < 3 && world.field_9229.nextDouble() > 0.2) continue;
                    
                    // Circles 0, 1 and 2 get four, six and eight points.
                    int particleCount = circle == 0 ? 4 : circle == 1 ? 6 : 8;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12;
                        // A single draw shifts the point by up to ±0.6 and is used for both px and
                        // pz. The jitter therefore slides each point along its own radial line
                        // rather than sideways.
                        double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.2;
                        double px = x + Math.cos(angle) * (circleRadius + randomOffset);
                        double pz = z + Math.sin(angle) * (circleRadius + randomOffset);
                        
                        world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                    }
                }
            }
            case 1 -> {
                // progress runs from 0 to 1. Each spiral turns four times (8π) while its radius
                // grows to 11.7.
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 3; spiral++) {
                    double angle = progress * Math.PI * 8 + spiral * Math.PI * 2/3;
                    double spiralRadius = progress * 11.7;
                    for (int i = 0; i < 4; i++) {
                        // Each spiral has four points at 90-degree steps.
                        double offset = i * Math.PI/2;
                        double currentRadius = spiralRadius;
                        // While the radius is below 3 (progress under about 0.256, phaseTime under
                        // about 5.8), a point is kept only when its draw is 0.15 or less, which
                        // keeps the centre sparse. The && short-circuits, so once the radius
                        // reaches 3 no draw is taken here.
                        if (currentRadius < 3 && world.field_9229.nextDouble() > 0.15) continue;
                        
                        // Jitter is up to ±0.5, shared by px and pz.
                        double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.0;
                        double px = x + Math.cos(angle + offset) * (currentRadius + randomOffset);
                        double pz = z + Math.sin(angle + offset) * (currentRadius + randomOffset);
                        
                        world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                    }
                }
            }
            case 2 -> {
                for (int ring = 0; ring < 3; ring++) {
                    // Three fixed rings sit at 4.55, 9.1 and 13.65 with 4, 6 and 8 points. Each
                    // ring is turned 0.05 radians further than the last.
                    double radius = (ring + 1) * 4.55;
                    int particleCount = ring == 0 ? 4 : ring == 1 ? 6 : 8;
                    if (ring == 0 && radius < 4 && world.field_9229.nextDouble() > 0.25) continue;
                    
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        // Jitter is up to ±0.75 along each point's radial line.
                        double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.5;
                        double px = x + Math.cos(angle) * (radius + randomOffset);
                        double pz = z + Math.sin(angle) * (radius + randomOffset);
                        
                        world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                    }
                }
            }
            case 3 -> {
                // The radius swings between 3.25 and 9.75 ((5 ± 2.5) × 1.3).
                double waveRadius = (5 + Math.sin(phaseTime * 0.3) * 2.5) * 1.3;
                int particleCount = 8;
                for (int wave = 0; wave < 2; wave++) {
                    // Half a turn is a whole number of 45-degree steps, so the second pass lands
                    // on the same eight directions. But sin(3(a + π) + …) equals -sin(3a + …), so
                    // the ripple is inverted and the two passes bulge on opposite sides.
                    double waveOffset = wave * Math.PI;
                    for (int i = 0; i < particleCount; i++) {
                        // The angle has no phaseTime term, so these directions stay fixed; only
                        // the radius and the ripple move.
                        double angle = i * Math.PI * 2 / particleCount + waveOffset;
                        double waveMod = Math.sin(angle * 3 + phaseTime * 0.4) * 1.04;
                        // Jitter is up to ±0.65.
                        double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.3;
                        double px = x + Math.cos(angle) * (waveRadius + waveMod + randomOffset);
                        double pz = z + Math.sin(angle) * (waveRadius + waveMod + randomOffset);
                        
                        world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                    }
                }
            }
            case 4 -> {
                // Four points sit a fixed 7.8 from the player, turning at 0.12 radians per unit of
                // phaseTime, with jitter up to ±0.6.
                double radius = 7.8;
                for (int i = 0; i < 4; i++) {
                    double angle = i * Math.PI / 2 + phaseTime * 0.12;
                    double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.2;
                    double px = x + Math.cos(angle) * (radius + randomOffset);
                    double pz = z + Math.sin(angle) * (radius + randomOffset);
                    
                    world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                }
            }
            case 5 -> {
                // Six points sit 60 degrees apart at a fixed 9.1, with jitter up to ±0.7.
                double radius = 9.1;
                for (int i = 0; i < 6; i++) {
                    double angle = i * Math.PI / 3 + phaseTime * 0.12;
                    double hexRadius = radius;
                    double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.4;
                    double px = x + Math.cos(angle) * (hexRadius + randomOffset);
                    double pz = z + Math.sin(angle) * (hexRadius + randomOffset);
                    
                    world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                }
            }
            case 6 -> {
                for (int spiral = 0; spiral < 2; spiral++) {
                    // Two spirals start half a turn apart.
                    double spiralAngle = phaseTime * 0.15 + spiral * Math.PI;
                    double spiralRadius = 5.2;
                    for (int i = 0; i < 7; i++) {
                        // progress runs from 0 to 6/7, so the radius falls from 5.2 to about 3.86
                        // (5.2 × (1 - 0.857 × 0.3)) while the angle sweeps up to about 3.4π.
                        double progress = i / 7.0;
                        double angle = spiralAngle + progress * Math.PI * 4;
                        double currentRadius = spiralRadius * (1 - progress * 0.3);
                        if (currentRadius < 3 && world.field_9229.nextDouble() > 0.2) continue;
                        
                        // Jitter is up to ±0.55.
                        double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.1;
                        double px = x + Math.cos(angle) * (currentRadius + randomOffset);
                        double pz = z + Math.sin(angle) * (currentRadius + randomOffset);
                        
                        world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                    }
                }
            }
            case 7 -> {
                // The radius grows to about 10.2 (22.5 × 0.455). Eight points turn at 0.2 radians
                // per unit of phaseTime with jitter up to ±0.75.
                double radius = phaseTime * 0.455;
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8 + phaseTime * 0.2;
                    double randomOffset = (world.field_9229.nextDouble() - 0.5) * 1.5;
                    double px = x + Math.cos(angle) * (radius + randomOffset);
                    double pz = z + Math.sin(angle) * (radius + randomOffset);
                    
                    world.method_14199(ModParticles.DIRT_PARTICLE, px, floorY, pz, 1, 0.05, 0.3, 0.05, 0.02);
                }
            }
        }
    }

    /**
     * Draws leaf patterns around the player using ModParticles.LEAVES_PARTICLE, most about one
     * unit above y. Only phase 0 uses the player's facing; every other phase is centred on the
     * player whatever the yaw.
     */
    public static void createLeavesParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();
        // field_6031 is treated as degrees and converted to radians for Math.sin and Math.cos.
        // Only phase 0 reads it.
        double yaw = player.field_6031 * Math.PI / 180.0;

        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        switch (phase) {
            case 0 -> {
                // The golden angle, about 2.4 radians, spaces the points along a sunflower-style
                // spiral.
                double goldenAngle = Math.PI * (3 - Math.sqrt(5));
                for (int spiral = 0; spiral < 3; spiral++) {
                    for (int i = 0; i < 6; i++) {
                        // Each point gets its own progress from its index and its spiral, so
                        // points are spread along the whole path at once. progress can exceed 1,
                        // up to (22.5 + 40 + 10) / 22.5 ≈ 3.22. Example: phaseTime 0, i 5 and
                        // spiral 2 give 50 / 22.5 ≈ 2.22.
                        double progress = (phaseTime + i * 8 + spiral * 5) / 22.5;
                        // The radius grows with the square root. The example's progress of 2.22
                        // gives √26.7 × 0.9 ≈ 4.6, and the largest value is about 5.6.
                        double radius = Math.sqrt(progress * 12) * 0.9;
                        double angle = progress * 12 * goldenAngle + phaseTime * 0.08 + spiral * Math.PI * 2 / 3;
                        
                        // The path reaches up to about 32 units ahead of the player; the example's
                        // progress of 2.22 puts its point 22.2 ahead. Yaw 0 points along +z, and
                        // yaw 90 degrees along -x.
                        double forward = progress * 10;
                        // Each point is first pushed along (−sin yaw, cos yaw) by forward and then
                        // spread by the spiral offset. x and z must use this same pairing, or the
                        // line bends away from the yaw direction.
                        double px = x - Math.sin(yaw) * forward + Math.cos(angle) * radius;
                        double pz = z + Math.cos(yaw) * forward + Math.sin(angle) * radius;
                        // Height starts one unit above y and swings between y - 1 and y + 3. Each
                        // spiral's swing is shifted by 0.5 radians.
                        double py = y + 1.0 + Math.sin(progress * Math.PI * 2 + spiral * 0.5) * 2.0;
                        
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }

                // Two points sit 1.5 either side of the player along x, ignoring yaw, and bob
                // together by up to 0.5.
                for (int i = 0; i < 2; i++) {
                    double angle = i * Math.PI;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + 1.0 + Math.sin(phaseTime * 0.3) * 0.5;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 1, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 1 -> {
                // The base radius runs from 2.5 to 5.5. Circle 2, 2.4 inside it, can drop as low
                // as 0.1.
                double baseRadius = 4.0 + Math.sin(phaseTime * 0.3) * 1.5;
                for (int circle = 0; circle < 3; circle++) {
                    double radius = baseRadius - circle * 1.2;
                    // Circles 0 to 2 get 8, 12 and 16 points.
                    int particleCount = 8 + circle * 4;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + 1.0 + Math.sin(angle * 2 + circle * Math.PI / 3) * 0.7;
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 2 -> {
                // The radius grows from 0 to about 6.75. Rings 1 and 2 sit 1.5 and 3 inside it, so
                // ring 2 stays negative, and mirrored through the player, until phaseTime reaches
                // 10.
                double ringRadius = phaseTime * 0.3;
                for (int ring = 0; ring < 3; ring++) {
                    double currentRadius = ringRadius - ring * 1.5;
                    int particleCount = 8 + ring * 3;
                    for (int i = 0; i < particleCount; i++) {
                        // The angle has no rotation term, so points stay on fixed directions. All
                        // points of a ring share one height, which bobs by up to 0.8.
                        double angle = i * Math.PI * 2 / particleCount;
                        double px = x + Math.cos(angle) * currentRadius;
                        double pz = z + Math.sin(angle) * currentRadius;
                        double py = y + 1.0 + Math.sin(phaseTime * 0.4 + ring * 0.3) * 0.8;
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 3 -> {
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 4; spiral++) {
                    // Four spirals, each 0.3 higher than the last, rise by 4 and widen to 5 across
                    // the phase while turning three times (6π).
                    double height = progress * 4.0 + spiral * 0.3;
                    double angle = progress * Math.PI * 6 + spiral * Math.PI / 2;
                    double radius = progress * 5.0;
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2 / 5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 4 -> {
                double radius = 5.0 + Math.sin(phaseTime * 0.2) * 1.0;
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI / 6 + phaseTime * 0.12;
                    // Twelve points at 30-degree steps alternate between full and 70% radius,
                    // giving a six-pointed star of radius 4 to 6.
                    double hexRadius = radius * (i % 2 == 0 ? 1.0 : 0.7);
                    double px = x + Math.cos(angle) * hexRadius;
                    double pz = z + Math.sin(angle) * hexRadius;
                    double py = y + 1.0 + Math.sin(angle * 3 + phaseTime * 0.3) * 0.6;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 6; i++) {
                    double angle = i * Math.PI / 3 + phaseTime * 0.1;
                    // Six points sit at half the star radius. The loop after them places eight at
                    // a fixed 1.5 that neither rotate nor spread.
                    double px = x + Math.cos(angle) * (radius * 0.5);
                    double pz = z + Math.sin(angle) * (radius * 0.5);
                    double py = y + 1.0 + Math.sin(angle * 2) * 0.4;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + 1.0 + Math.sin(phaseTime * 0.4) * 0.3;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 1, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 5 -> {
                for (int ring = 0; ring < 3; ring++) {
                    // Rings sit at 3, 6 and 9 with 10, 14 and 18 points. Each ring is 0.7 higher
                    // than the one inside it.
                    double ringRadius = (ring + 1) * 3;
                    int particleCount = 10 + ring * 4;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y + 1.0 + ring * 0.7 + Math.sin(angle * 2) * 0.4;
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 6 -> {
                double progress = phaseTime / 22.5;
                for (int level = 0; level < 5; level++) {
                    double height = progress * 5.0 + level * 0.4;
                    // The radius can go negative late in the phase: progress 0.8 at level 4 gives
                    // 1.2 - 2 = -0.8, which places those points on the far side of the centre.
                    double radius = (1 - progress) * 6.0 - level * 0.5;
                    // The stack turns five times (10π) over the phase, with levels offset by 72
                    // degrees.
                    double angle = progress * Math.PI * 10 + level * Math.PI / 2.5;
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2 / 5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 7 -> {
                // The radius swings between -7 and 7. Negative values mirror the rings through the
                // player.
                double radius = Math.sin(phaseTime * 0.4) * 7.0;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16 + phaseTime * 0.25;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + 1.0 + Math.sin(angle * 2 + phaseTime * 0.4) * 2.0;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 10; i++) {
                    double angle = i * Math.PI * 2 / 10 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + 1.0 + Math.sin(angle * 3) * 1.2;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 4; i++) {
                    double angle = i * Math.PI * 2 / 4;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + 1.0 + Math.sin(phaseTime * 0.6) * 0.5;
                    world.method_14199(ModParticles.LEAVES_PARTICLE, px, py, pz, 1, 0.02, 0.02, 0.02, 0.02);
                }
            }
        }
    }

    /**
     * Draws wind patterns using ModParticles.WIND_PARTICLE, on the same 15-unit, twelve-phase
     * schedule as the ice method. Several shapes are tall tiered structures reaching well above
     * the player. Phase 2 is the only one that moves its centre away from the player, using yaw.
     */
    public static void createWindParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();
        // Converts degrees to radians; only phase 2 reads the result.
        double yaw = player.field_6031 * Math.PI / 180.0;

        int phase = (int)(time / 15.0) % 12;
        double phaseTime = time % 15.0;

        switch (phase) {
            case 0 -> {
                // phaseTime is below 15, so progress stays under 0.667. The spirals rise up to
                // about 9.3 plus 0.8 per spiral and turn up to about 2.7 times.
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 6; spiral++) {
                    double height = y + progress * 14.0 + spiral * 0.8;
                    double angle = progress * Math.PI * 8 + spiral * Math.PI / 3;
                    // Adding the spiral index to the sine's argument gives each of the six spirals
                    // its own radius, somewhere between 4 and 10 at any moment.
                    double radius = 7.0 + Math.sin(progress * Math.PI * 2 + spiral) * 3.0;
                    for (int i = 0; i < 7; i++) {
                        double offset = i * Math.PI * 2 / 7;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, height, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 1 -> {
                // The base radius runs from 7 to 13.
                double baseRadius = 10.0 + Math.sin(phaseTime * 0.3) * 3.0;
                for (int circle = 0; circle < 5; circle++) {
                    // Circles step in by 2.4 as they step up by 2.4, so the stack narrows toward
                    // the top. Circle 4, at baseRadius - 9.6, ranges from -2.6 to 3.4 and mirrors
                    // through the player when negative.
                    double radius = baseRadius - circle * 2.4;
                    // Each circle gets 12 to 36 points.
                    int particleCount = 12 + circle * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        double py = y + 1.0 + circle * 2.4;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 2 -> {
                // Every point in this phase is centred 20 units ahead along (−sin yaw, cos yaw)
                // from the player, not on the player. The two loops below both use this shifted
                // centre.
                double forwardX = x - Math.sin(yaw) * 20.0;
                double forwardZ = z + Math.cos(yaw) * 20.0;
                // progress again stays under 0.667, so the vortex rises by at most about 16, plus
                // 2 per layer.
                double progress = phaseTime / 22.5;
                for (int vortex = 0; vortex < 5; vortex++) {
                    double height = y + progress * 24.0 + vortex * 2;
                    // The radius narrows from 10 - vortex to 6 - vortex as progress nears 0.667.
                    // Even layer 4 stays at 2 or more, so no layer crosses the shifted centre.
                    double radius = (1 - progress * 0.6) * 10.0 - vortex * 1.0;
                    // The vortex turns five times per unit of progress (10π), with layers 72
                    // degrees apart.
                    double angle = progress * Math.PI * 10 + vortex * Math.PI * 2 / 5;
                    for (int i = 0; i < 8; i++) {
                        double offset = i * Math.PI * 2 / 8;
                        double px = forwardX + Math.cos(angle + offset) * radius;
                        double pz = forwardZ + Math.sin(angle + offset) * radius;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, height, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI / 4;
                    double px = forwardX + Math.cos(angle) * 4.0;
                    double pz = forwardZ + Math.sin(angle) * 4.0;
                    // Eight points sit at radius 4 around the same shifted centre and rise with
                    // progress, up to about 10.7.
                    double py = y + progress * 16.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 3 -> {
                double progress = phaseTime / 22.5;
                for (int tornado = 0; tornado < 5; tornado++) {
                    double height = y + progress * 12.0 + tornado * 1.6;
                    // The radius grows with progress and with the layer index, from the index
                    // alone at progress 0 to about 6.7 plus the index at the end. Upper layers are
                    // therefore wider, like a funnel.
                    double radius = progress * 10.0 + tornado * 1.0;
                    double angle = progress * Math.PI * 8 + tornado * Math.PI * 2 / 5;
                    for (int i = 0; i < 9; i++) {
                        double offset = i * Math.PI * 2 / 9;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, height, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
                // Three fixed cylinders of ten points sit at radii 3, 4.5 and 6, 2 apart in
                // height. They rise with progress by up to about 5.3, and their directions never
                // rotate.
                for (int layer = 0; layer < 3; layer++) {
                    for (int i = 0; i < 10; i++) {
                        double angle = i * Math.PI * 2 / 10;
                        double px = x + Math.cos(angle) * (3.0 + layer * 1.5);
                        double pz = z + Math.sin(angle) * (3.0 + layer * 1.5);
                        double py = y + progress * 8.0 + layer * 2;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 4 -> {
                for (int ring = 0; ring < 5; ring++) {
                    // Rings sit at radii 7 to 35 with 16 to 40 points. Each ring is 4 higher than
                    // the one inside it, so the outer rings form a tall stepped cone.
                    double ringRadius = (ring + 1) * 7.0;
                    int particleCount = 16 + ring * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y + 1.0 + ring * 4 + Math.sin(angle * 2) * 1.0;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 5 -> {
                for (int spiral = 0; spiral < 4; spiral++) {
                    double spiralAngle = phaseTime * 0.15 + spiral * Math.PI / 2;
                    double spiralRadius = 8.0;
                    for (int i = 0; i < 15; i++) {
                        // progress runs from 0 to 14/15. Each of the four spirals turns almost
                        // three times (6π), narrows from 8 to about 5 and climbs to about 7.5.
                        double progress = i / 15.0;
                        double angle = spiralAngle + progress * Math.PI * 6;
                        double currentRadius = spiralRadius * (1 - progress * 0.4);
                        double px = x + Math.cos(angle) * currentRadius;
                        double pz = z + Math.sin(angle) * currentRadius;
                        double py = y + progress * 8.0 + Math.sin(angle * 2) * 1.0;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 6 -> {
                // The radius runs from 10 to 14. The eighteen points at 20-degree steps alternate
                // between full and 70% radius, giving a nine-pointed star.
                double radius = 12.0 + Math.sin(phaseTime * 0.2) * 2.0;
                for (int i = 0; i < 18; i++) {
                    double angle = i * Math.PI / 9 + phaseTime * 0.12;
                    double hexRadius = radius * (i % 2 == 0 ? 1.0 : 0.7);
                    double px = x + Math.cos(angle) * hexRadius;
                    double pz = z + Math.sin(angle) * hexRadius;
                    double py = y + 1.0 + Math.sin(angle * 3 + phaseTime * 0.3) * 1.6;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI / 6 + phaseTime * 0.1;
                    double px = x + Math.cos(angle) * (radius * 0.5);
                    double pz = z + Math.sin(angle) * (radius * 0.5);
                    double py = y + 1.0 + Math.sin(angle * 2) * 1.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
                // Two fixed rings of twelve sit at radii 3 and 4.5, 2 apart in height, and bob
                // together by up to 0.8.
                for (int layer = 0; layer < 2; layer++) {
                    for (int i = 0; i < 12; i++) {
                        double angle = i * Math.PI * 2 / 12;
                        double px = x + Math.cos(angle) * (3.0 + layer * 1.5);
                        double pz = z + Math.sin(angle) * (3.0 + layer * 1.5);
                        double py = y + 1.0 + layer * 2 + Math.sin(phaseTime * 0.4) * 0.8;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 7 -> {
                // The radius grows to 9 by the end of the 15-unit phase.
                double radius = phaseTime * 0.6;
                for (int i = 0; i < 24; i++) {
                    double angle = i * Math.PI * 2 / 24 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + 1.0 + Math.sin(angle * 2 + phaseTime * 0.3) * 3.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + 1.0 + Math.sin(angle * 3) * 2.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
                // Three fixed rings of eight sit at radii 3, 4.5 and 6, stacked 2 apart, and bob
                // together by up to 1.
                for (int layer = 0; layer < 3; layer++) {
                    for (int i = 0; i < 8; i++) {
                        double angle = i * Math.PI * 2 / 8;
                        double px = x + Math.cos(angle) * (3.0 + layer * 1.5);
                        double pz = z + Math.sin(angle) * (3.0 + layer * 1.5);
                        double py = y + 1.0 + layer * 2 + Math.sin(phaseTime * 0.5) * 1.0;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 8 -> {
                // The star radius runs from 12 to 16, with tips at full radius and notches at 60%.
                double starRadius = 14.0 + Math.sin(phaseTime * 0.2) * 2.0;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI / 8 + phaseTime * 0.12;
                    double radius = starRadius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + 1.0 + Math.sin(angle * 4 + phaseTime * 0.3) * 2.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
                // Twelve points sit at a constant radius of 3, turning at 0.15 radians per unit of
                // phaseTime.
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2 / 12 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * 3.0;
                    double pz = z + Math.sin(angle) * 3.0;
                    double py = y + 1.0 + Math.sin(phaseTime * 0.3) * 1.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 9 -> {
                double progress = phaseTime / 22.5;
                for (int i = 0; i < 20; i++) {
                    // Because progress stays under 0.667, the points move less than two-thirds of
                    // the way around the curve over the phase.
                    double t = i * Math.PI * 2 / 20 + progress * Math.PI * 2;
                    // The 3:2 Lissajous curve fills a 24-by-24 square around the player.
                    double lissajousX = Math.sin(t * 3) * 12;
                    double lissajousZ = Math.sin(t * 2) * 12;
                    double px = x + lissajousX;
                    double pz = z + lissajousZ;
                    double py = y + 1.0 + Math.sin(t * 5) * 2.0;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 10 -> {
                double progress = phaseTime / 22.5;
                double goldenAngle = Math.PI * (3 - Math.sqrt(5));
                for (int i = 0; i < 25; i++) {
                    double angle = i * goldenAngle + progress * Math.PI * 2;
                    // This golden-angle spiral is kept tight: the last of 25 points is only √24 ×
                    // 0.8 ≈ 3.9 out. Heights climb 0.3 per point, reaching 7.2 above y + 1, plus
                    // ±1.5.
                    double radius = Math.sqrt(i) * 0.8;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + 1.0 + i * 0.3 + Math.sin(angle * 2) * 1.5;
                    world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                }
            }
            case 11 -> {
                double progress = phaseTime / 22.5;
                // Five layers sit 3 apart, from y + 1 to y + 13. They narrow from 10 to 4 with 12
                // to 20 points, each rotated 0.2 radians from the layer below.
                for (int layer = 0; layer < 5; layer++) {
                    double layerHeight = y + 1.0 + layer * 3;
                    double layerRadius = 10.0 - layer * 1.5;
                    int particleCount = 12 + layer * 2;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + progress * Math.PI * 2 + layer * 0.2;
                        double px = x + Math.cos(angle) * layerRadius;
                        double pz = z + Math.sin(angle) * layerRadius;
                        double py = layerHeight + Math.sin(angle * 3 + progress * Math.PI * 4) * 1.5;
                        world.method_14199(ModParticles.WIND_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
        }
    }

    /**
     * Draws lightning patterns using field_11205 only, on the 15-unit, twelve-phase schedule.
     * Phase 5 takes its ray lengths and heights from world.field_9229, so its rays change on every
     * call. The other phases depend only on time and the player's position.
     */
    public static void createLightningParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();

        // There are twelve phases of 15 units each, and phaseTime stays in [0, 15).
        int phase = (int)(time / 15.0) % 12;
        double phaseTime = time % 15.0;

        switch (phase) {
            case 0 -> {
                // The radius grows to 3.75, and the shared angle turns 0.3 radians per unit of
                // phaseTime.
                double radius = phaseTime * 0.25;
                double angle = phaseTime * 0.3;
                for (int spiral = 0; spiral < 5; spiral++) {
                    for (int i = 0; i < 10; i++) {
                        // Five spirals start 72 degrees apart, each with ten points going once
                        // around. Spiral k adds 1.5 to the radius and 0.5 to the height, and each
                        // point climbs 0.4 above the last, up to 3.6.
                        double offset = i * Math.PI * 2 / 10 + spiral * Math.PI * 2 / 5;
                        double spiralRadius = radius + spiral * 1.5;
                        double px = x + Math.cos(angle + offset) * spiralRadius;
                        double pz = z + Math.sin(angle + offset) * spiralRadius;
                        double py = y + i * 0.4 + spiral * 0.5;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
                // Eight points sit at a fixed radius of 2 and bob together by up to 0.5.
                for (int i = 0; i < 8; i++) {
                    double centerAngle = i * Math.PI * 2 / 8;
                    double px = x + Math.cos(centerAngle) * 2.0;
                    double pz = z + Math.sin(centerAngle) * 2.0;
                    double py = y + Math.sin(phaseTime * 0.3) * 0.5;
                    world.method_14199(class_2398.field_11205, px, py, pz, 3, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 1 -> {
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 6; spiral++) {
                    // progress stays under 0.667. Six rings rise up to about 5.3, plus 0.6 apiece,
                    // while turning up to two full times.
                    double height = progress * 8.0 + spiral * 0.6;
                    double spiralAngle = progress * Math.PI * 6 + spiral * Math.PI / 3;
                    // The shared radius is 2.5 ± 1.5. It peaks at 4 when progress is 0.25 and
                    // falls to about 1.2 by the end of the phase.
                    double spiralRadius = 2.5 + Math.sin(progress * Math.PI * 2) * 1.5;
                    for (int i = 0; i < 10; i++) {
                        // Ten points at 36-degree steps make a full ring for each spiral.
                        double offset = i * Math.PI / 5;
                        double px = x + Math.cos(spiralAngle + offset) * spiralRadius;
                        double pz = z + Math.sin(spiralAngle + offset) * spiralRadius;
                        double py = y + height;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
            }
            case 2 -> {
                // The base radius runs from 3 to 7.
                double baseRadius = 5.0 + Math.sin(phaseTime * 0.3) * 2.0;
                for (int circle = 0; circle < 5; circle++) {
                    // Circles step in by 1, so circle 4, at baseRadius - 4, spans -1 to 3 and
                    // mirrors when negative.
                    double radius = baseRadius - circle * 1.0;
                    // Each circle gets 14 to 38 points. Ripple amplitude grows from 0.6 to 1.4 and
                    // the lobes from 3 to 7.
                    int particleCount = 14 + circle * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        double wave = Math.sin(angle * (3 + circle) + phaseTime * 0.4) * (0.6 + circle * 0.2);
                        double px = x + Math.cos(angle) * (radius + wave);
                        double pz = z + Math.sin(angle) * (radius + wave);
                        double py = y + Math.sin(angle * 2 + circle * Math.PI / 3) * 0.8;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
            }
            case 3 -> {
                // The radius runs from 5 to 7. Alternating full and 60% radius at 22.5-degree
                // steps makes an eight-pointed star.
                double radius = 6.0 + Math.sin(phaseTime * 0.2) * 1.0;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI / 8 + phaseTime * 0.12;
                    double starRadius = radius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * starRadius;
                    double pz = z + Math.sin(angle) * starRadius;
                    double py = y + Math.sin(angle * 3 + phaseTime * 0.25) * 0.8;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI * 2 / 12 + phaseTime * 0.15;
                    // Twelve points sit at a constant radius of 3 with a shared bob of up to 0.6.
                    double px = x + Math.cos(angle) * 3.0;
                    double pz = z + Math.sin(angle) * 3.0;
                    double py = y + Math.sin(phaseTime * 0.3) * 0.6;
                    world.method_14199(class_2398.field_11205, px, py, pz, 3, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 4 -> {
                for (int ring = 0; ring < 5; ring++) {
                    // Rings sit at radii 3 to 15 with 14 to 38 points. Each ring is 0.8 higher
                    // than the one inside it.
                    double ringRadius = (ring + 1) * 3;
                    int particleCount = 14 + ring * 6;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y + ring * 0.8 + Math.sin(angle * 2) * 0.5;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
            }
            case 5 -> {
                for (int dir = 0; dir < 8; dir++) {
                    // Eight directions sit 45 degrees apart and turn at 0.12 radians per unit of
                    // phaseTime.
                    double baseAngle = dir * Math.PI / 4 + phaseTime * 0.12;
                    for (int ray = 0; ray < 5; ray++) {
                        // Five rays fan out around each direction, at -0.4, -0.2, 0, 0.2 and 0.4
                        // radians.
                        double angle = baseAngle + (ray - 2) * 0.2;
                        // Each ray draws a fresh length, adding up to 4 to the base of 4, and a
                        // fresh height, adding up to 3.5 to y. The 40 ray points therefore scatter
                        // differently on every call.
                        double rayRadius = 4.0 + world.field_9229.nextDouble() * 4.0;
                        double px = x + Math.cos(angle) * rayRadius;
                        double pz = z + Math.sin(angle) * rayRadius;
                        double py = y + world.field_9229.nextDouble() * 3.5;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
                // Sixteen points sit at a fixed radius of 2.5 and bob together.
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16;
                    double px = x + Math.cos(angle) * 2.5;
                    double pz = z + Math.sin(angle) * 2.5;
                    double py = y + Math.sin(phaseTime * 0.4) * 0.5;
                    world.method_14199(class_2398.field_11205, px, py, pz, 3, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 6 -> {
                double progress = phaseTime / 22.5;
                for (int level = 0; level < 7; level++) {
                    // Seven levels, 0.6 apart, rise by up to 4 over this phase, since progress
                    // stays under 0.667.
                    double height = progress * 6.0 + level * 0.6;
                    // The radius shrinks from 6 - 0.5 × level toward 2 - 0.5 × level. Levels 5 and
                    // 6 therefore go negative late in the phase and mirror through the player.
                    double radius = (1 - progress) * 6.0 - level * 0.5;
                    // Levels are offset by π / 3.5, and the stack turns up to about 3.3 times.
                    double angle = progress * Math.PI * 10 + level * Math.PI / 3.5;
                    for (int i = 0; i < 8; i++) {
                        double offset = i * Math.PI * 2 / 8;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
            }
            case 7 -> {
                // The radius is sin(0.4 × phaseTime) × 7. Within the 15-unit phase the argument
                // reaches 6, so the radius turns negative after about 7.85 and stays mirrored
                // until the phase ends.
                double radius = Math.sin(phaseTime * 0.4) * 7.0;
                for (int i = 0; i < 24; i++) {
                    double angle = i * Math.PI * 2 / 24 + phaseTime * 0.25;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + Math.sin(angle * 2 + phaseTime * 0.4) * 2.5;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + Math.sin(angle * 3) * 1.5;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    double px = x + Math.cos(angle) * 2.5;
                    double pz = z + Math.sin(angle) * 2.5;
                    double py = y + Math.sin(phaseTime * 0.6) * 0.8;
                    world.method_14199(class_2398.field_11205, px, py, pz, 3, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 8 -> {
                // The star radius runs from 6.5 to 9.5, and the sixteen points alternate between
                // tips and 60% notches.
                double starRadius = 8.0 + Math.sin(phaseTime * 0.2) * 1.5;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI / 8 + phaseTime * 0.12;
                    double radius = starRadius * (i % 2 == 0 ? 1.0 : 0.6);
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    // There are four height crests per turn, up to 1.2 each.
                    double py = y + Math.sin(angle * 4 + phaseTime * 0.3) * 1.2;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 9 -> {
                double progress = phaseTime / 22.5;
                for (int i = 0; i < 30; i++) {
                    // Thirty points follow the same 3:2 Lissajous curve as the ice and wind
                    // phases, here within a 12-by-12 square.
                    double t = i * Math.PI * 2 / 30 + progress * Math.PI * 2;
                    double lissajousX = Math.sin(t * 3) * 6;
                    double lissajousZ = Math.sin(t * 2) * 6;
                    double px = x + lissajousX;
                    double pz = z + lissajousZ;
                    double py = y + Math.sin(t * 5) * 1.5;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 10 -> {
                double progress = phaseTime / 22.5;
                double goldenAngle = Math.PI * (3 - Math.sqrt(5));
                for (int i = 0; i < 40; i++) {
                    double angle = i * goldenAngle + progress * Math.PI * 2;
                    // This golden-angle spiral of 40 points reaches a radius of only √39 × 0.4 ≈
                    // 2.5, so it forms a narrow column rising 0.2 per point, up to 7.8.
                    double radius = Math.sqrt(i) * 0.4;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + i * 0.2 + Math.sin(angle * 2) * 1;
                    world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 11 -> {
                double progress = phaseTime / 22.5;
                for (int layer = 0; layer < 7; layer++) {
                    // Seven layers sit 2 apart, from y to y + 12, narrowing from 6 to 1.2 with 16
                    // to 34 points.
                    double layerHeight = y + layer * 2;
                    double layerRadius = 6 - layer * 0.8;
                    int particleCount = 16 + layer * 3;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + progress * Math.PI * 2 + layer * 0.2;
                        double px = x + Math.cos(angle) * layerRadius;
                        double pz = z + Math.sin(angle) * layerRadius;
                        // The ±2 wobble matches the layer spacing, so adjacent layers meet in
                        // height.
                        double py = layerHeight + Math.sin(angle * 3 + progress * Math.PI * 4) * 2;
                        world.method_14199(class_2398.field_11205, px, py, pz, 4, 0.02, 0.02, 0.02, 0.05);
                    }
                }
            }
        }
    }

    /**
     * Draws water patterns around the player using field_11202 and field_11247, on eight 22.5-unit
     * phases. Phases 0 to 3 hang above the player, from about 8 to about 25 up, while phases 4 to
     * 7 stay near y, several of them at y - 0.2. Phases 0 to 2 take heights, and phase 0 also
     * positions, from world.field_9229, so they change from call to call.
     */
    public static void createWaterParticles(class_1657 player, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();

        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        switch (phase) {
            case 0 -> {
                for (int i = 0; i < 80; i++) {
                    // Eighty points spread over a 12-by-12 square centred on the player, between y
                    // + 15 and y + 20, at fresh positions on every call.
                    double px = x + (world.field_9229.nextDouble() - 0.5) * 12;
                    double py = y + 15 + world.field_9229.nextDouble() * 5;
                    double pz = z + (world.field_9229.nextDouble() - 0.5) * 12;
                    world.method_14199(class_2398.field_11202, px, py, pz, 3, 0.05, -0.3, 0.05, 0.02);
                }
                for (int i = 0; i < 30; i++) {
                    // Thirty points sit evenly on a ring of radius 6. Only their heights are
                    // random, between y + 8 and y + 12.
                    double angle = i * Math.PI * 2 / 30;
                    double px = x + Math.cos(angle) * 6;
                    double py = y + 8 + world.field_9229.nextDouble() * 4;
                    double pz = z + Math.sin(angle) * 6;
                    world.method_14199(class_2398.field_11247, px, py, pz, 2, 0.02, 0.02, 0.02, 0.08);
                }
            }
            case 1 -> {
                // The base radius runs from 3 to 5, so ring 4, at baseRadius - 3.2, ranges from
                // -0.2 to 1.8.
                double baseRadius = 4 + Math.sin(phaseTime * 0.3) * 1;
                for (int ring = 0; ring < 5; ring++) {
                    double radius = baseRadius - ring * 0.8;
                    // The rings get 24, 36, 48, 60 and 72 points, 240 per call in this phase.
                    int particleCount = (12 + ring * 6) * 2;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + ring * 0.1;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        // Each ring sits 2 higher than the last, starting at y + 10, and each
                        // point adds up to 3 of random height.
                        double py = y + 10 + ring * 2 + world.field_9229.nextDouble() * 3;
                        world.method_14199(class_2398.field_11202, px, py, pz, 3, 0.05, -0.2, 0.05, 0.02);
                    }
                }
            }
            case 2 -> {
                double progress = phaseTime / 22.5;
                for (int vortex = 0; vortex < 5; vortex++) {
                    // The radius shrinks from 7 to 0 across the phase, minus 0.5 per layer. Layer
                    // 4 goes negative once progress passes about 0.71, and its points mirror.
                    double radius = 7.0 * (1 - progress) - vortex * 0.5;
                    // Each of the five layers starts 1.5 above the last from y + 12, and all rise
                    // 6 over the phase.
                    double height = y + 12 + progress * 6 + vortex * 1.5;
                    double angle = progress * Math.PI * 8 + vortex * Math.PI * 2 / 5;
                    for (int i = 0; i < 16; i++) {
                        double offset = i * Math.PI * 2 / 16;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        world.method_14199(class_2398.field_11247, px, height, pz, 3, 0.02, 0.02, 0.02, 0.08);
                    }
                }
                for (int i = 0; i < 30; i++) {
                    double angle = i * Math.PI * 2 / 30;
                    double px = x + Math.cos(angle) * 4;
                    double pz = z + Math.sin(angle) * 4;
                    // Thirty points sit on a radius-4 ring starting at y + 15. They rise up to 3
                    // with progress, plus up to 3 at random.
                    double py = y + 15 + progress * 3 + world.field_9229.nextDouble() * 3;
                    world.method_14199(class_2398.field_11247, px, py, pz, 2, 0.05, -0.15, 0.05, 0.08);
                }
            }
            case 3 -> {
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 6; spiral++) {
                    // height is relative and is added to y in the call below. Layers start 10 up
                    // and 1.5 apart, and rise 8 over the phase while their radius widens from 0 to
                    // 6.
                    double height = 10 + progress * 8 + spiral * 1.5;
                    double angle = progress * Math.PI * 6 + spiral * Math.PI / 3;
                    double radius = progress * 6;
                    for (int i = 0; i < 16; i++) {
                        double offset = i * Math.PI * 2 / 16;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        world.method_14199(class_2398.field_11247, px, y + height, pz, 3, 0.02, 0.02, 0.02, 0.08);
                    }
                }
            }
            case 4 -> {
                for (int ring = 0; ring < 3; ring++) {
                    double ringRadius = (ring + 1) * 2.5;
                    // Rings sit at radii 2.5, 5 and 7.5 with 20, 28 and 36 points, starting 0.2
                    // below y and 0.4 apart.
                    int particleCount = (10 + ring * 4) * 2;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y - 0.2 + ring * 0.4;
                        world.method_14199(class_2398.field_11202, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 5 -> {
                double radius = 5.0 + Math.sin(phaseTime * 0.2) * 1.0;
                for (int i = 0; i < 24; i++) {
                    // Twenty-four points at 15-degree steps alternate between full and 70% radius,
                    // giving a twelve-pointed star of radius 4 to 6.
                    double angle = i * Math.PI / 12 + phaseTime * 0.12;
                    double hexRadius = radius * (i % 2 == 0 ? 1.0 : 0.7);
                    double px = x + Math.cos(angle) * hexRadius;
                    double pz = z + Math.sin(angle) * hexRadius;
                    double py = y + Math.sin(angle * 3 + phaseTime * 0.3) * 0.5;
                    world.method_14199(class_2398.field_11247, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI / 6 + phaseTime * 0.1;
                    double px = x + Math.cos(angle) * (radius * 0.5);
                    double pz = z + Math.sin(angle) * (radius * 0.5);
                    double py = y + Math.sin(angle * 2) * 0.3;
                    world.method_14199(class_2398.field_11247, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + Math.sin(phaseTime * 0.4) * 0.2;
                    world.method_14199(class_2398.field_11247, px, py, pz, 1, 0.02, 0.02, 0.02, 0.05);
                }
            }
            case 6 -> {
                // The radius runs from 2 to 6.
                double waveRadius = 4.0 + Math.sin(phaseTime * 0.3) * 2.0;
                for (int wave = 0; wave < 2; wave++) {
                    // Half a turn is twelve 15-degree steps, so the second pass reuses the same 24
                    // directions. But sin(3(a + π) + …) equals -sin(3a + …), so its ripple is
                    // inverted. Both passes sit 0.2 below y.
                    double waveOffset = wave * Math.PI;
                    int particleCount = 24;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + waveOffset;
                        double waveMod = Math.sin(angle * 3 + phaseTime * 0.4) * 0.8;
                        double px = x + Math.cos(angle) * (waveRadius + waveMod);
                        double pz = z + Math.sin(angle) * (waveRadius + waveMod);
                        double py = y - 0.2;
                        world.method_14199(class_2398.field_11202, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                    }
                }
            }
            case 7 -> {
                // The radius grows to 6.75. Both rings sit 0.2 below y, the inner one at 60% of
                // the outer.
                double radius = phaseTime * 0.3;
                for (int i = 0; i < 32; i++) {
                    double angle = i * Math.PI * 2 / 32 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y - 0.2;
                    world.method_14199(class_2398.field_11202, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                for (int i = 0; i < 20; i++) {
                    double angle = i * Math.PI * 2 / 20 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y - 0.2;
                    world.method_14199(class_2398.field_11202, px, py, pz, 2, 0.02, 0.02, 0.02, 0.01);
                }
                // Eight points sit at a fixed radius of 1, exactly at y.
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    double px = x + Math.cos(angle) * 1.0;
                    double pz = z + Math.sin(angle) * 1.0;
                    double py = y;
                    world.method_14199(class_2398.field_11247, px, py, pz, 1, 0.02, 0.02, 0.02, 0.05);
                }
            }
        }
    }

    /**
     * Draws void patterns around a given position rather than a player, using
     * ModParticles.VOID_PARTICLE on eight 22.5-unit phases. Most shapes sit about one unit above
     * that position. Phase 0 places its points at random from world.field_9229, so it changes on
     * every call.
     */
    public static void createVoidParticles(class_243 voidPos, double time, class_3218 world) {
        if ((int) time % 2 != 0) return;

        // field_1352, field_1351 and field_1350 are read as x, y and z.
        double x = voidPos.field_1352;
        double y = voidPos.field_1351;
        double z = voidPos.field_1350;

        int phase = (int)(time / 22.5) % 8;
        double phaseTime = time % 22.5;

        switch (phase) {
            case 0 -> {
                for (int group = 0; group < 3; group++) {
                    // The group centres lie on a diagonal: 2 back in both x and z, at the centre,
                    // and 2 forward in both.
                    double groupX = x + (group - 1) * 2;
                    double groupZ = z + (group - 1) * 2;
                    for (int i = 0; i < 6; i++) {
                        double angle = world.field_9229.nextDouble() * Math.PI * 2;
                        // The radius is drawn uniformly rather than through a square root, so
                        // points bunch toward each group's centre instead of filling the disc
                        // evenly. Each point lands within 4 of that centre, between y + 1 and y +
                        // 3.5.
                        double radius = world.field_9229.nextDouble() * 4.0;
                        double px = groupX + Math.cos(angle) * radius;
                        double py = y + 1 + world.field_9229.nextDouble() * 2.5;
                        double pz = groupZ + Math.sin(angle) * radius;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
                for (int i = 0; i < 2; i++) {
                    // Two points sit 1.5 either side along x, each with a random height between y
                    // + 1 and y + 2.
                    double angle = i * Math.PI;
                    double px = x + Math.cos(angle) * 1.5;
                    double py = y + 1 + world.field_9229.nextDouble() * 1.0;
                    double pz = z + Math.sin(angle) * 1.5;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 1 -> {
                // A single angle turns at 0.6 radians per unit of phaseTime, faster than in the
                // other phases.
                double angle = phaseTime * 0.6;
                for (int rift = 0; rift < 3; rift++) {
                    double riftAngle = angle + rift * Math.PI * 2 / 3;
                    // Three rifts sit 120 degrees apart at radii 5, 5.5 and 6, each a ring of six
                    // points at 60-degree steps.
                    double riftRadius = 5.0 + rift * 0.5;
                    for (int i = 0; i < 6; i++) {
                        double offset = i * Math.PI * 2 / 6;
                        double px = x + Math.cos(riftAngle + offset) * riftRadius;
                        // Adding i and rift to the sine's argument gives every point its own bob
                        // of up to 2 around y, so the rings look uneven.
                        double py = y + Math.sin(phaseTime * 0.4 + i + rift) * 2.0;
                        double pz = z + Math.sin(riftAngle + offset) * riftRadius;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
                for (int i = 0; i < 4; i++) {
                    // Four points sit at a fixed 1.5 and share one bob.
                    double centerAngle = i * Math.PI / 2;
                    double px = x + Math.cos(centerAngle) * 1.5;
                    double py = y + 1 + Math.sin(phaseTime * 0.3) * 0.5;
                    double pz = z + Math.sin(centerAngle) * 1.5;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 2 -> {
                // The base radius runs from 2.5 to 5.5. Circle 2, 2.4 inside it, can shrink to
                // 0.1.
                double baseRadius = 4.0 + Math.sin(phaseTime * 0.3) * 1.5;
                for (int circle = 0; circle < 3; circle++) {
                    double radius = baseRadius - circle * 1.2;
                    int particleCount = 8 + circle * 4;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.15 + circle * 0.1;
                        double px = x + Math.cos(angle) * radius;
                        double pz = z + Math.sin(angle) * radius;
                        // Each circle sits 0.4 higher than the last, starting one unit above y.
                        double py = y + 1 + circle * 0.4;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 3 -> {
                double progress = phaseTime / 22.5;
                for (int spiral = 0; spiral < 4; spiral++) {
                    double angle = progress * Math.PI * 6 + spiral * Math.PI / 2;
                    // The radius shrinks from 5 to 0 across the phase, minus 0.3 per spiral.
                    // Spiral 3 goes negative once progress passes about 0.82, and its points
                    // mirror.
                    double radius = (1 - progress) * 5.0 - spiral * 0.3;
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2 / 5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        // Height depends on progress and the spiral but not on i, so each spiral's
                        // five points bob together by up to 1.2.
                        double py = y + 1 + Math.sin(progress * Math.PI * 2 + spiral * 0.5) * 1.2;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 4 -> {
                for (int ring = 0; ring < 3; ring++) {
                    // Rings sit at radii 3, 6 and 9 with 10, 14 and 18 points. Each ring is 0.7
                    // higher than the one inside it.
                    double ringRadius = (ring + 1) * 3;
                    int particleCount = 10 + ring * 4;
                    for (int i = 0; i < particleCount; i++) {
                        double angle = i * Math.PI * 2 / particleCount + phaseTime * 0.12 + ring * 0.05;
                        double px = x + Math.cos(angle) * ringRadius;
                        double pz = z + Math.sin(angle) * ringRadius;
                        double py = y + 1 + ring * 0.7 + Math.sin(angle * 2) * 0.4;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 5 -> {
                double radius = 5.0 + Math.sin(phaseTime * 0.2) * 1.0;
                for (int i = 0; i < 12; i++) {
                    double angle = i * Math.PI / 6 + phaseTime * 0.12;
                    // Twelve points at 30-degree steps alternate between full and 70% radius,
                    // giving a six-pointed star of radius 4 to 6.
                    double hexRadius = radius * (i % 2 == 0 ? 1.0 : 0.7);
                    double px = x + Math.cos(angle) * hexRadius;
                    double pz = z + Math.sin(angle) * hexRadius;
                    double py = y + 1 + Math.sin(angle * 3 + phaseTime * 0.3) * 0.6;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 6; i++) {
                    double angle = i * Math.PI / 3 + phaseTime * 0.1;
                    double px = x + Math.cos(angle) * (radius * 0.5);
                    double pz = z + Math.sin(angle) * (radius * 0.5);
                    double py = y + 1 + Math.sin(angle * 2) * 0.4;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 8; i++) {
                    double angle = i * Math.PI * 2 / 8;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + 1 + Math.sin(phaseTime * 0.4) * 0.3;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
            case 6 -> {
                double progress = phaseTime / 22.5;
                for (int level = 0; level < 5; level++) {
                    double height = progress * 4.0 + level * 0.4;
                    // The radius can go negative late in the phase: progress 0.9 at level 3 gives
                    // 0.5 - 1.2 = -0.7, which mirrors those points.
                    double radius = (1 - progress) * 5.0 - level * 0.4;
                    // The stack turns five times over the phase, with levels 72 degrees apart.
                    double angle = progress * Math.PI * 10 + level * Math.PI / 2.5;
                    for (int i = 0; i < 5; i++) {
                        double offset = i * Math.PI * 2 / 5;
                        double px = x + Math.cos(angle + offset) * radius;
                        double pz = z + Math.sin(angle + offset) * radius;
                        double py = y + height;
                        world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                    }
                }
            }
            case 7 -> {
                // The radius grows to 6.75. The middle ring sits at 60% of it, and four points
                // stay fixed at 1.5.
                double radius = phaseTime * 0.3;
                for (int i = 0; i < 16; i++) {
                    double angle = i * Math.PI * 2 / 16 + phaseTime * 0.2;
                    double px = x + Math.cos(angle) * radius;
                    double pz = z + Math.sin(angle) * radius;
                    double py = y + 1 + Math.sin(angle * 2 + phaseTime * 0.3) * 1.5;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 10; i++) {
                    double angle = i * Math.PI * 2 / 10 + phaseTime * 0.15;
                    double px = x + Math.cos(angle) * (radius * 0.6);
                    double pz = z + Math.sin(angle) * (radius * 0.6);
                    double py = y + 1 + Math.sin(angle * 3) * 1.0;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 3, 0.02, 0.02, 0.02, 0.02);
                }
                for (int i = 0; i < 4; i++) {
                    double angle = i * Math.PI * 2 / 4;
                    double px = x + Math.cos(angle) * 1.5;
                    double pz = z + Math.sin(angle) * 1.5;
                    double py = y + 1 + Math.sin(phaseTime * 0.5) * 0.5;
                    world.method_14199(ModParticles.VOID_PARTICLE, px, py, pz, 2, 0.02, 0.02, 0.02, 0.02);
                }
            }
        }
    }
}
