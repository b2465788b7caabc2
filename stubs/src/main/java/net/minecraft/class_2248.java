// Stand-in for the host: Minecraft's block, a name with one state.
package net.minecraft;

public final class class_2248 {

    private final String name;
    private final class_2680 defaultState = new class_2680(this);

    /**
     * Host: blocks are made by class_2246.
     */
    class_2248(String name) {
        this.name = name;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
