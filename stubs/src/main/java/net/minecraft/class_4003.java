// Stand-in for the host: Minecraft's sprite particle.
package net.minecraft;

public abstract class class_4003 extends class_703 {

    public float field_17867 = 0.1f;

    /**
     * Host: the sprites it draws from.
     */
    public class_4002 sprites;

    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
    }

    public void method_18142(class_4002 sprites) {
        this.sprites = sprites;
    }
}
