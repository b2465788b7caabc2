/*
 * Loads the mod as a client and checks that each of the four particle names, built through
 * Scene.particle, gives an instance of its own particle class, which shows that each type got its
 * factory.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.alnevia.particle.DirtParticle;
import com.alnevia.particle.LeavesParticle;
import com.alnevia.particle.VoidParticle;
import com.alnevia.particle.WindParticle;

import example.ExampleHost;

import java.util.Map;

import net.fabricmc.api.EnvType;

import org.junit.jupiter.api.Test;

class ClientLoadTest {

    @Test
    void onTheClientEachParticleTypeGetsItsFactory() throws Exception {
        // The factories exist only after a client load, the opposite of what LoadTest asserts for
        // the server side.
        ExampleHost.load(EnvType.CLIENT);
        Map.of("dirt_particle", DirtParticle.class, "wind_particle", WindParticle.class,
                "void_particle", VoidParticle.class, "leaves_particle", LeavesParticle.class)
                .forEach((name, particleClass) -> assertInstanceOf(particleClass, Scene.particle(name, 0, 64, 0, 0, 0, 0), name));
    }
}
