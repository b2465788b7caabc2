// Stand-in for the host: Minecraft's client particle; position, motion, age and colour in fields,
// and a move that stops a fall on the block below.
package net.minecraft;

public abstract class class_703 {

    public double field_3858, field_3838, field_3856;
    public double field_3874, field_3854, field_3871;
    public double field_3852, field_3869, field_3850;
    public int field_3866;
    public int field_3847 = 20;
    public float field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1;
    public float field_3839, field_3857;
    public boolean field_3845;

    /**
     * Host: set once the particle is marked dead.
     */
    public boolean dead;
    /**
     * Host: the world it is in.
     */
    public final class_638 world;

    protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        this.world = world;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;
    }

    /**
     * Ages the particle and moves it by its velocity; it dies at its max age.
     */
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
    }

    /**
     * Moves by the given amounts; a fall into a block that is not air stops on top of it, and the
     * particle is then on the ground.
     */
    public void method_3069(double dx, double dy, double dz) {
        this.field_3874 += dx;
        this.field_3871 += dz;
        class_2338 below = new class_2338((int) Math.floor(this.field_3874), (int) Math.floor(this.field_3854 + dy),
                (int) Math.floor(this.field_3871));
        this.field_3845 = dy < 0 && !world.method_8320(below).method_26215();
        this.field_3854 = this.field_3845 ? below.method_10264() + 1 : this.field_3854 + dy;
    }

    public void method_3085() {
        this.dead = true;
    }

    public abstract class_3999 method_18122();
}
