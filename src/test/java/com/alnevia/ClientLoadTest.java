package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.alnevia.particle.DirtParticle;
import com.alnevia.particle.LeavesParticle;
import com.alnevia.particle.VoidParticle;
import com.alnevia.particle.WindParticle;

import example.ExampleHost;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ClientLoadTest {

    @Test
    void onTheClientEachParticleTypeGetsItsFactory() throws Exception {
        ExampleHost.load(EnvType.CLIENT);
        Map<String, Class<?>> particles = Map.of("dirt_particle", DirtParticle.class, "wind_particle", WindParticle.class,
                "void_particle", VoidParticle.class, "leaves_particle", LeavesParticle.class);
        particles.forEach((name, particleClass) -> {
            class_2400 type = (class_2400) class_2378.field_11141.entries.get(new class_2960("ultimate-elemental-swords", name));
            assertInstanceOf(particleClass, ParticleFactoryRegistry.getInstance().get(type).create(new class_4002() { })
                    .method_3090(type, new class_638(), 0, 64, 0, 0, 0, 0), name);
        });
    }
}
