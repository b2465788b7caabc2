/*
 * Client-side particle that drifts upward while turning, flickering in tint and pulsing in size,
 * pushed by a sideways wind recomputed on every call. The constructor seeds a private Random from
 * the spawn position, so particles spawned at the same point share their random choices. It uses
 * that Random for the starting tint, spin speed, angle and base velocity. Each method_3070 call
 * advances rotation, recomputes the tint through applyColorVariation and rescales field_17867. It
 * then replaces the velocity with base velocity plus wind and a bobbing vertical term, and moves
 * by it with method_3069. This repeats until the field_3866 counter reaches 40.
 */
package com.alnevia.particle;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class WindParticle extends class_4003 {

    private final class_4002 spriteProvider;
    /**
     * Every random draw in the constructor, applyColorVariation and method_3070 comes from this
     * one Random. The draw order fixes which values a given seed produces, so adding or reordering
     * draws changes every later value.
     */
    private final Random random;
    private final float baseRed, baseGreen, baseBlue;
    private final float colorVariation;
    private final float rotationSpeed;
    private final float baseSize;
    /**
     * Fixed at spawn; method_3070 reads them on every call as the base to which wind and vertical
     * bobbing are added.
     */
    private final double initialVelX, initialVelY, initialVelZ;

    public WindParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        this.spriteProvider = spriteProvider;
        this.method_18142(spriteProvider);

        this.baseRed = 0.7f;
        this.baseGreen = 0.85f;
        this.baseBlue = 0.95f;

        // The seed is the bit pattern of x * 1000 + y * 100 + z, so (10, 64, 5) gives 16405.0.
        // Positions with equal sums, such as (0, 1, 0) and (0, 0, 100), get the same seed and
        // therefore the same sequence.
        long seed = Double.doubleToLongBits(x * 1000 + y * 100 + z);
        this.random = new Random(seed);
        this.colorVariation = 0.12f;

        // Called only after random and the base colours are set, because applyColorVariation reads
        // both.
        applyColorVariation();

        this.baseSize = 0.1377f;
        this.field_17867 = baseSize;
        this.field_3847 = 40;

        // The two 0.05 terms give a mean of 0.1 radians added to field_3839 per call, with a
        // Gaussian spread of 0.05.
        this.rotationSpeed = 0.05f + (float)random.nextGaussian() * 0.05f + 0.05f;
        this.field_3839 = (float)(random.nextDouble() * Math.PI * 2);
        this.field_3857 = this.field_3839;

        // When all three incoming speeds are zero, the code picks a random horizontal heading with
        // speed 0.05–0.15 and an upward speed of 0.02–0.05; otherwise only the zero components are
        // replaced.
        if (xSpeed == 0 && ySpeed == 0 && zSpeed == 0) {
            double randomAngle = random.nextDouble() * Math.PI * 2;
            double randomSpeed = 0.05 + random.nextDouble() * 0.1;
            this.initialVelX = Math.cos(randomAngle) * randomSpeed;
            this.initialVelY = 0.02 + random.nextDouble() * 0.03;
            this.initialVelZ = Math.sin(randomAngle) * randomSpeed;
        } else {
            // Non-zero components are kept as given. A zero x or z becomes a value in [-0.05,
            // 0.05), and a zero y becomes a value in [0.02, 0.05).
            this.initialVelX = xSpeed != 0 ? xSpeed : (random.nextDouble() - 0.5) * 0.1;
            this.initialVelY = ySpeed != 0 ? ySpeed : 0.02 + random.nextDouble() * 0.03;
            this.initialVelZ = zSpeed != 0 ? zSpeed : (random.nextDouble() - 0.5) * 0.1;
        }

        this.field_3852 = this.initialVelX;
        this.field_3869 = this.initialVelY;
        this.field_3850 = this.initialVelZ;
    }

    /**
     * Sets field_3861, field_3842, field_3859 and field_3841 from the base colours, the particle's
     * age and a random offset drawn fresh on each call. As a result, the tint jumps between calls
     * as well as drifting with age.
     */
    private void applyColorVariation() {
        float randomOffset = random.nextFloat() * 30.0f;
        // With the offset in [0, 30) and age * 0.1 added, variationTime at age 20 lies between 2
        // and 32.
        float variationTime = this.field_3866 * 0.1f + randomOffset;

        float wave1 = class_3532.method_15374(variationTime * 0.08f) * colorVariation;
        float wave2 = class_3532.method_15362(variationTime * 0.12f) * colorVariation * 0.6f;
        float wave3 = class_3532.method_15374(variationTime * 0.2f) * colorVariation * 0.3f;

        float totalVariation = wave1 + wave2 + wave3;

        // Each channel takes its base plus a share of totalVariation (0.5, 0.7 and 1.0). It passes
        // that value to method_15363 with its own limits: 0.6–0.85, 0.75–0.95 and 0.85–1.0.
        this.field_3861 = class_3532.method_15363(baseRed + totalVariation * 0.5f, 0.6f, 0.85f);
        this.field_3842 = class_3532.method_15363(baseGreen + totalVariation * 0.7f, 0.75f, 0.95f);
        this.field_3859 = class_3532.method_15363(baseBlue + totalVariation, 0.85f, 1.0f);
        this.field_3841 = 1.0f;
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        this.field_3857 = this.field_3839;

        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        this.field_3839 += rotationSpeed;
        if (this.field_3839 > Math.PI * 2) {
            this.field_3839 -= Math.PI * 2;
            // field_3857 holds the angle from the start of this call, so it is shifted by the same
            // 2π to keep the gap between the two. For example, 6.25 plus 0.1 wraps to about 0.067,
            // and field_3857 becomes about -0.033.
            this.field_3857 -= Math.PI * 2;
        }

        applyColorVariation();

        // The counter is already incremented, so progress reaches 1 on the call where field_3866
        // becomes 40, which is the last call before removal.
        float progress = (float)this.field_3866 / (float)this.field_3847;

        float scaleTime = this.field_3866 * 0.1f;
        float scalePulse1 = class_3532.method_15374(scaleTime * 0.2f) * 0.2f;
        float scalePulse2 = class_3532.method_15362(scaleTime * 0.25f) * 0.15f;
        float scalePulse3 = class_3532.method_15374(scaleTime * 0.4f) * 0.1f;
        float scalePulse4 = class_3532.method_15362(scaleTime * 0.35f) * 0.08f;
        float scalePulse5 = class_3532.method_15374(scaleTime * 0.5f) * class_3532.method_15362(scaleTime * 0.3f) * 0.12f;

        float scaleVariation = scalePulse1 + scalePulse2 + scalePulse3 + scalePulse4 + scalePulse5;

        // Without pulsing, size shrinks linearly to 70%: at progress 0.5 it is 0.1377 * 0.85 ≈
        // 0.117, and at 1 it is about 0.096.
        this.field_17867 = baseSize * (1.0f - progress * 0.3f) * (1.0f + scaleVariation);

        // The 0.05 floor only matters when the pulse terms sum strongly negative; at the end of
        // life that means scaleVariation below about -0.48.
        if (this.field_17867 < 0.05f) {
            this.field_17867 = 0.05f;
        }

        float windTime = this.field_3866 * 0.05f;

        // The main and stream angles take a fresh random offset on every call, so their directions
        // jump from call to call. Their strengths are also redrawn each call: 0.08–0.13 for main
        // and 0.04–0.07 for stream.
        double mainWind1 = windTime + random.nextDouble() * Math.PI * 2;
        double mainWindStrength1 = 0.08 + random.nextDouble() * 0.05;

        double streamAngle = windTime * 2 + random.nextFloat() * Math.PI * 2;
        double streamStrength = 0.04 + random.nextDouble() * 0.03;

        // The vortex and secondary angles depend only on age, which gives a smooth component, but
        // their strengths (0.03–0.05 and 0.02–0.04) are still redrawn each call.
        double vortexAngle = windTime * 1.5;
        double vortexStrength = 0.03 + random.nextDouble() * 0.02;

        double secondaryAngle = windTime * 0.8;
        double secondaryStrength = 0.02 + random.nextDouble() * 0.02;

        double windEffectX = Math.cos(mainWind1) * mainWindStrength1 +
                Math.cos(streamAngle) * streamStrength +
                Math.cos(vortexAngle * 2) * vortexStrength +
                Math.cos(secondaryAngle * 5) * secondaryStrength;

        double windEffectZ = Math.sin(mainWind1) * mainWindStrength1 +
                Math.sin(streamAngle) * streamStrength +
                Math.sin(vortexAngle * 3) * vortexStrength +
                Math.sin(secondaryAngle * 5) * secondaryStrength;

        // Velocity is replaced, not accumulated: each call sets it to the starting value plus this
        // call's wind, and the particle moves by it at the end of the call.
        this.field_3852 = initialVelX + windEffectX;
        this.field_3850 = initialVelZ + windEffectZ;

        // The vertical bobbing uses no random draws, so y velocity is the spawn value plus a term
        // set by age alone.
        float buoyancyWave1 = class_3532.method_15374(windTime * 0.3f) * 0.02f;
        float buoyancyWave2 = class_3532.method_15362(windTime * 0.5f) * 0.015f;
        float buoyancyWave3 = class_3532.method_15374(windTime * 0.7f) * class_3532.method_15362(windTime * 0.4f) * 0.01f;

        this.field_3869 = initialVelY + buoyancyWave1 + buoyancyWave2 + buoyancyWave3;

        // The full velocity goes to method_3069, with no 0.05 scaling as in LeavesParticle, so a
        // base x speed of 0.1 moves the particle about 0.1 per call before wind.
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        @Nullable
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new WindParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
