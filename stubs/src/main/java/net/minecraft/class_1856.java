// Stand-in for the host: Minecraft's ingredient, a set of items.
package net.minecraft;

import java.util.List;

public final class class_1856 {

    private final List<class_1935> items;

    private class_1856(List<class_1935> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(List.of(items));
    }

    /**
     * Host: does the stack hold one of these items.
     */
    public boolean test(class_1799 stack) {
        return items.contains(stack.method_7909());
    }
}
