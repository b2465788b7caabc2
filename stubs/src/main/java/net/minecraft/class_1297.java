// Stand-in for the host: Minecraft's entity; position, velocity, fire and damage kept in fields.
package net.minecraft;

import java.util.UUID;

public class class_1297 {

    public class_1937 field_6002;
    public boolean field_5988;
    public float field_6031;

    private final class_1299 type;
    private final UUID uuid;
    private double x, y, z;

    /**
     * Host: the velocity the entity was given.
     */
    public class_243 velocity = new class_243(0, 0, 0);
    /**
     * Host: how many ticks it still burns.
     */
    public int fireTicks;
    /**
     * Host: all the damage it took.
     */
    public float damageTaken;

    public class_1297(class_1299 type, class_1937 world) {
        this(type, world, UUID.randomUUID());
    }

    protected class_1297(class_1299 type, class_1937 world, UUID uuid) {
        this.type = type;
        this.field_6002 = world;
        this.uuid = uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_5739(class_1297 other) {
        return (float) method_19538().method_1022(other.method_19538());
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1031(dx, dy, dz);
    }

    /**
     * Overwrites the burn time even when it is shorter; the game only raises it, and first
     * shortens it for fire protection on living entities.
     */
    public void method_5639(int seconds) {
        fireTicks = seconds * 20;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_2561 method_5477() {
        return new class_2585(type.toString());
    }

    /**
     * Always counts the damage and returns true; the game can refuse the hit, for example during
     * invulnerability, and reduces it by armour.
     */
    public boolean method_5643(class_1282 source, float amount) {
        damageTaken += amount;
        return true;
    }

    public float method_17682() {
        return type.height;
    }

    /**
     * Level look: yaw 0 faces +z, yaw 90 faces -x.
     */
    public class_243 method_5720() {
        double yaw = Math.toRadians(field_6031);
        return new class_243(-Math.sin(yaw), 0, Math.cos(yaw));
    }
}
