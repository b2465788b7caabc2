// Stand-in for the host: Minecraft's item.
package net.minecraft;

public class class_1792 implements class_1935 {

    public class_1792(class_1793 settings) {
    }

    public String method_7866(class_1799 stack) {
        class_2960 id = class_2378.field_11142.getId(this);
        return "item." + id.namespace + "." + id.path;
    }

    public class_2561 method_7864(class_1799 stack) {
        return new class_2588(method_7866(stack));
    }

    /**
     * Returns true where the game's item returns false by default.
     */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public static class class_1793 {

        public class_1761 group;

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }
    }
}
