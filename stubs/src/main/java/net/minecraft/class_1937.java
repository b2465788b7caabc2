// Stand-in for the host: Minecraft's world, its blocks and entities kept in a map and a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {

    public final boolean field_9236;
    public final Random field_9229 = new Random();

    /**
     * Host: every block state set, by position; anything else is air.
     */
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    /**
     * Host: every entity added, in order.
     */
    public final List<class_1297> entities = new ArrayList<>();
    /**
     * Host: the game time in ticks, raised by one at the start of each world tick.
     */
    public long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.method_19538()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * One above the highest block that is not air in that column; 0 where there is none.
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = 0;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 pos = entry.getKey();
            if (pos.method_10263() == x && pos.method_10260() == z && !entry.getValue().method_26215()) {
                top = Math.max(top, pos.method_10264() + 1);
            }
        }
        return top;
    }
}
