// Stand-in for the host: Minecraft's sword item.
package net.minecraft;

public class class_1829 extends class_1792 {

    public final class_1832 material;
    public final int attackDamage;
    public final float attackSpeed;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        // Kept as given; the game adds the material's damage bonus.
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
