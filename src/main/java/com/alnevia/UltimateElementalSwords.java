/*
 * Mod entry point: onInitialize runs the four common registrations in a fixed order, prints a load
 * message, and then calls the client particle-factory setup only when the loader reports a client
 * environment.
 */
package com.alnevia;

import com.alnevia.abilities.SwordAbilities;
import com.alnevia.item.ModItemGroups;
import com.alnevia.item.ModItems;
import com.alnevia.particle.ModParticles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class UltimateElementalSwords implements ModInitializer {

    public static final String MOD_ID = "ultimate-elemental-swords";

    @Override
    public void onInitialize() {
        // Solo inicializamos registros comunes (items, particles, abilities)
        ModItems.registerItems();
        ModItemGroups.registerItemGroups();
        ModParticles.registerParticles();
        SwordAbilities.register();

        System.out.println("Ultimate Elemental Swords mod cargado!");

        // Solo registramos el código de cliente si realmente estamos en cliente
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            UltimateElementalSwordsClient.onInitializeClient();
        }
    }
}
