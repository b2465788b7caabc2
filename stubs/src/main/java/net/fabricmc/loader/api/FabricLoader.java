// Stand-in for the host: Fabric Loader, as far as the mod asks it which side runs.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    /**
     * Host: the launcher sets the side before it loads any mod; a dedicated server by default.
     */
    public EnvType environmentType = EnvType.SERVER;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environmentType;
    }
}
