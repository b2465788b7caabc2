/*
 * Loads the client side and walks every item and particle type registered under the mod's
 * namespace. For each one it checks the matching files under ASSETS: an en_us.json name, an item
 * model whose layer0 points at the item's own texture, and every texture named in a particle JSON.
 * It also requires exactly 9 swords and 4 particle types.
 */
package com.alnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleHost;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class ResourcesTest {

    /**
     * Classpath prefix of the mod's assets. Every path below is read relative to it.
     */
    private static final String ASSETS = "/assets/ultimate-elemental-swords/";

    @Test
    void everyRegisteredSwordAndParticleTypeHasItsClientResources() throws Exception {
        ExampleHost.load(EnvType.CLIENT);
        JsonObject lang = json("lang/en_us.json").getAsJsonObject();
        int swords = 0;
        for (var entry : class_2378.field_11142.entries.entrySet()) {
            class_2960 id = entry.getKey();
            // Items of other namespaces are skipped, so the count of 9 covers only the mod's own.
            if (!id.namespace.equals("ultimate-elemental-swords")) continue;
            swords++;
            class_1792 sword = entry.getValue();
            // The name key comes from method_7866 on a stack of the sword and must be present in
            // en_us.json.
            assertTrue(lang.has(sword.method_7866(new class_1799(sword))), id + " has no name");
            String texture = json("models/item/" + id.path + ".json").getAsJsonObject()
                    .getAsJsonObject("textures").get("layer0").getAsString();
            assertEquals("ultimate-elemental-swords:item/" + id.path, texture);
            assertNotNull(ExampleHost.class.getResource(ASSETS + "textures/item/" + id.path + ".png"), id + " texture");
        }
        assertEquals(9, swords);
        int particles = 0;
        for (class_2960 id : class_2378.field_11141.entries.keySet()) {
            if (!id.namespace.equals("ultimate-elemental-swords")) continue;
            particles++;
            for (JsonElement texture : json("particles/" + id.path + ".json").getAsJsonObject().getAsJsonArray("textures")) {
                // Texture entries carry the namespace prefix. Stripping it gives the file name
                // under textures/particle.
                String path = texture.getAsString().substring("ultimate-elemental-swords:".length());
                assertNotNull(ExampleHost.class.getResource(ASSETS + "textures/particle/" + path + ".png"), id + " texture");
            }
        }
        assertEquals(4, particles);
    }

    /**
     * Fails with the path as its message when the resource is missing, before any read. The try
     * block closes the reader, and with it the stream, even if parsing throws.
     */
    private static JsonElement json(String path) throws Exception {
        var stream = ExampleHost.class.getResourceAsStream(ASSETS + path);
        assertNotNull(stream, path);
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
