/*
 * Client-side particle that stays where it spawns and shrinks to nothing over a 24-call life. The
 * constructor zeroes its velocity and sets a fixed tint and size. method_3070 only saves the
 * coordinates, advances the field_3866 counter and rescales field_17867. Factory creates one
 * particle per request using its stored sprite provider.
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
public class VoidParticle extends class_4003 {
    public VoidParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);
        this.method_18142(spriteProvider);

        this.field_17867 = 0.162f;
        this.field_3847 = 24;

        this.field_3861 = 0.30196f;
        this.field_3842 = 0.00000f;
        this.field_3859 = 0.50196f;
        this.field_3841 = 0.90f;

        // method_3070 neither moves the particle nor reads its velocity, so any velocity passed in
        // has no effect on its position.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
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

        // Size falls linearly with the counter: at field_3866 = 12 it is 0.162 * 0.5 = 0.081, and
        // at 24 it is 0, one call before removal.
        float progress = (float)this.field_3866 / (float)this.field_3847;
        this.field_17867 = 0.162f * (1.0f - progress);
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
            return new VoidParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
