// Stand-in for the host: Minecraft's entity type, a name and a height.
package net.minecraft;

public final class class_1299 {

    public static final class_1299 field_6112 = new class_1299("lightning_bolt", 0.0f);

    private final String name;
    final float height;

    /**
     * Host: types beside the one the mod names are made by the host.
     */
    public class_1299(String name, float height) {
        this.name = name;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
