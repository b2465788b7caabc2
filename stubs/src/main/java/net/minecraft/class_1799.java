// Stand-in for the host: Minecraft's item stack.
package net.minecraft;

public final class class_1799 {

    /**
     * Host: what an empty hand holds.
     */
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }
}
