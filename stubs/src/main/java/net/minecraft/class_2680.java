// Stand-in for the host: Minecraft's block state.
package net.minecraft;

public final class class_2680 {

    /**
     * Host: the block it is a state of.
     */
    public final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }
}
