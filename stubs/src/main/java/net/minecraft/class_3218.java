// Stand-in for the host: Minecraft's server world; it records the particles it is asked to spawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3218 extends class_1937 {

    /**
     * Host: every particle spawn call, in order.
     */
    public final List<Spawn> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_14199(class_2394 effect, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        particles.add(new Spawn(effect, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    public class_1657 method_18470(UUID id) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(id)) {
                return player;
            }
        }
        return null;
    }

    public record Spawn(class_2394 effect, double x, double y, double z, int count,
                        double dx, double dy, double dz, double speed) {
    }
}
