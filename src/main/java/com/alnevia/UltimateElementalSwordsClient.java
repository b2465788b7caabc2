/*
 * Binds a Factory constructor to each of the four custom particle types from ModParticles through
 * Fabric's ParticleFactoryRegistry, pairing every type with the class of the same element. The
 * class keeps no state. Its one static method is called by the common initializer, only when the
 * environment is the client.
 */
package com.alnevia;

import com.alnevia.particle.DirtParticle;
import com.alnevia.particle.LeavesParticle;
import com.alnevia.particle.ModParticles;
import com.alnevia.particle.VoidParticle;
import com.alnevia.particle.WindParticle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * Because of this annotation, the common initializer checks the environment type before calling
 * in.
 */
@Environment(EnvType.CLIENT)
public class UltimateElementalSwordsClient {

    public static void onInitializeClient() {

        ParticleFactoryRegistry.getInstance().register(
                ModParticles.DIRT_PARTICLE,
                DirtParticle.Factory::new
        );

        ParticleFactoryRegistry.getInstance().register(
                ModParticles.WIND_PARTICLE,
                WindParticle.Factory::new
        );

        ParticleFactoryRegistry.getInstance().register(
                ModParticles.VOID_PARTICLE,
                VoidParticle.Factory::new
        );

        ParticleFactoryRegistry.getInstance().register(
                ModParticles.LEAVES_PARTICLE,
                LeavesParticle.Factory::new
        );
    }
}
