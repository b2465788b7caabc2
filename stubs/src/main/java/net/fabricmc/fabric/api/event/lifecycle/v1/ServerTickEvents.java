// Stand-in for the host: Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

/**
 * Only the end-of-world-tick event exists in this stub.
 */
public final class ServerTickEvents {

    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> world -> {
        for (EndWorldTick listener : listeners) {
            listener.onEndTick(world);
        }
    });

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
