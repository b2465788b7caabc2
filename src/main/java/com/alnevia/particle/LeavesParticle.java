/*
 * Client-side particle that starts at rest, falls under a constant pull and drifts sideways in a
 * heading fixed at spawn, while it spins. The sideways push ramps up over the first 15 calls. The
 * constructor draws per-particle random values and zeroes the velocity. Each method_3070 call then
 * adds acceleration to the velocity, advances the spin and moves by velocity times 0.05 through
 * method_3069. The particle is removed once field_3845 is set or after 300 calls.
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
public class LeavesParticle extends class_4003 {

    // Parametros de ajuste
    private final double fallAcc = -0.3D;          // Gravedad por tick
    private final double windAcc = 2.0D;          // Movimiento viento
    private final double curveLen = 15D;        // Nivel de curvatura (interacion de movimiento y fallen)

    // Datos internos
    private final double random1;
    /**
     * Each value is drawn once in the constructor and stays fixed for the particle's life: random1
     * picks the size, random3 the drift heading and random4 the sign of the spin change.
     */
    private final double random2;
    private final double random3;
    private final double random4;

    // Datos renderizar
    private double rotation;
    private double rotationRate;

    public LeavesParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double xSpeed, double ySpeed, double zSpeed) {
        super(clientWorld, x, y, z, xSpeed, ySpeed, zSpeed);

        this.random1 = clientWorld.field_9229.nextDouble();
        this.random2 = clientWorld.field_9229.nextDouble();
        this.random3 = clientWorld.field_9229.nextDouble();
        this.random4 = clientWorld.field_9229.nextDouble();
        
        // Angles are kept in degrees here and converted to radians only when written to
        // field_3839.
        this.rotation = clientWorld.field_9229.nextDouble() * 360.0D;
        // The starting rate lies in [-30, 30); since each call adds rate * 0.05, the initial turn
        // is at most 1.5 degrees per call.
        this.rotationRate = (clientWorld.field_9229.nextDouble() - 0.5D) * 60.0D;

        this.method_18142(spriteProvider);

        // A random1 above 0.5 gives 0.0675, otherwise 0.10125, which is one and a half times
        // larger.
        this.field_17867 = random1 > 0.5D ? 0.0675f : 0.10125f;


        this.field_3847 = 300;
        
        this.field_3861 = 0.1f; 
        this.field_3842 = 0.4f;
        this.field_3859 = 0.15f;
        this.field_3841 = 1.0f;
        
        // Velocity always starts at zero, so the velocity arguments passed by Factory only reach
        // the super constructor.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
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
        
        // The ramp goes from 0 to 1 over the first 15 calls and uses the counter after the
        // increment above. At field_3866 = 6, time = 0.4 and curveRnd = 0.4^1.25 * 2 ≈ 0.64; from
        // 15 on, curveRnd stays at 2.
        double time = Math.min(this.curveLen, this.field_3866) / this.curveLen;
        double curveRnd = Math.pow(time, 1.25d) * this.windAcc;
        
        // random3 * 60 is used directly as radians, so the drift can take any heading. The heading
        // is the same on every call, so sideways speed grows steadily, by 0.1 per call once the
        // ramp is full.
        double anglex = this.random3 * 60.0D;
        this.field_3852 += Math.cos(anglex) * curveRnd * 0.05D;
        // Velocity accumulates with no drag, gaining -0.3 * 0.05 = -0.015 per call, so it reaches
        // -0.15 after ten calls.
        this.field_3869 += this.fallAcc * 0.05D;
        this.field_3850 += Math.sin(anglex) * curveRnd * 0.05D;
        
        // The spin rate changes by 0.25 per call, downward when random4 is above 0.5 and upward
        // otherwise, so after 120 calls it has shifted by 30.
        this.rotationRate += (this.random4 > 0.5D ? -5 : 5) * 0.05D;
        this.rotation += this.rotationRate * 0.05D;
        this.field_3839 = (float) Math.toRadians(this.rotation);
        
        // The same 0.05 factor scales the step, so a vertical velocity of -0.15 moves the particle
        // 0.0075 down per call.
        this.method_3069(this.field_3852 * 0.05D, this.field_3869 * 0.05D, this.field_3850 * 0.05D);
        
        // The move sets field_3845 once the leaf lands, and it is removed on that same call.
        if (this.field_3845) {
            this.method_3085();
        }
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
            return new LeavesParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }
    }
}
