/*
 * Client-side particle that is thrown upward, falls under a constant pull, slows by drag and
 * bounces on a floor height fixed at spawn. Factory creates one particle per request using its
 * stored sprite provider. The constructor sets a fixed upward speed, a 100-call lifetime and the
 * floor height. Each method_3070 call then updates velocity, handles floor contact and moves the
 * coordinates directly, until the counter field_3866 reaches field_3847.
 */
package com.alnevia.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DirtParticle extends class_4003 {

    private final double groundY;
    private boolean hasBounced = false;

    public DirtParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);
        this.field_3852 = xSpeed;
        // The vertical start speed is always 2.5, so the ySpeed argument only reaches the super
        // constructor and is then overwritten.
        this.field_3869 = 2.5D;
        this.field_3850 = zSpeed;

        this.field_3847 = 100;

        this.method_18142(spriteProvider);

        this.field_3861 = 1F;
        this.field_3842 = 1F;
        this.field_3859 = 1F;

        this.field_17867 = 0.54f;

        // The floor is the block level of the spawn point plus 0.1: spawning at y = 64.7 gives
        // 64.1.
        this.groundY = Math.floor(y) + 0.1D;
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        // Gravity is applied before drag. From 2.5 the first call gives (2.5 - 0.5) * 0.98 = 1.96,
        // and the fifth gives about -0.094, so the particle starts falling on its fifth call.
        this.field_3869 -= 0.5D;

        this.field_3852 *= 0.98D;
        this.field_3869 *= 0.98D;
        this.field_3850 *= 0.98D;

        if (this.field_3854 <= this.groundY && this.field_3869 < 0) {
            // The first contact always bounces. After that, a contact at a downward speed of 0.1
            // or less stops vertical motion and only slows horizontal speed to 90%.
            if (hasBounced && !(Math.abs(this.field_3869) > 0.1D)) {
                this.field_3869 = 0;
                this.field_3852 *= 0.9D;
                this.field_3850 *= 0.9D;
                this.field_3854 = this.groundY + 0.05D;
            } else {
                // A bounce reverses the speed and keeps 60% of it, so -1.5 becomes 0.9. Horizontal
                // speed drops to 80%, and the particle is placed 0.05 above the floor.
                this.field_3869 = -this.field_3869 * 0.6D;
                this.field_3852 *= 0.8D;
                this.field_3850 *= 0.8D;
                this.field_3854 = this.groundY + 0.05D;
                hasBounced = true;
            }
        }

        // Coordinates change by velocity times 0.05 through plain addition, not through
        // method_3069 as in LeavesParticle and WindParticle.
        this.field_3874 += this.field_3852 * 0.05D;
        this.field_3854 += this.field_3869 * 0.05D;
        this.field_3871 += this.field_3850 * 0.05D;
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
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z,
                                       double velocityX, double velocityY, double velocityZ) {
            return new DirtParticle(world, x, y, z, spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
