/*
 * Registers four simple particle types under the mod's namespace, each through
 * class_2378.method_10230 with field_11141. The registrations run as static constants during class
 * initialization, in the order written.
 */
package com.alnevia.particle;

import com.alnevia.UltimateElementalSwords;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;

public class ModParticles {

    public static final class_2400 DIRT_PARTICLE = registerParticle("dirt_particle", FabricParticleTypes.simple());
    
    public static final class_2400 WIND_PARTICLE = registerParticle("wind_particle", FabricParticleTypes.simple());
    public static final class_2400 VOID_PARTICLE = registerParticle("void_particle", FabricParticleTypes.simple());
    public static final class_2400 LEAVES_PARTICLE = registerParticle("leaves_particle", FabricParticleTypes.simple());

    /**
     * Returns whatever method_10230 returns, and that value is what each constant holds.
     */
    private static class_2400 registerParticle(String name, class_2400 particleType) {
        return class_2378.method_10230(class_2378.field_11141, new class_2960(UltimateElementalSwords.MOD_ID, name), particleType);
    }

    /**
     * This method only prints. Calling it forces class initialization, which runs the four
     * registerParticle calls above.
     */
    public static void registerParticles() {
        System.out.println("Registrando part\u00edculas custom para ultimate-elemental-swords");
    }
}
