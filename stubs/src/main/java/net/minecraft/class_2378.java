// Stand-in for the host: Minecraft's registry, values kept by id in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {

    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    public static final class_2378<class_2396<?>> field_11141 = new class_2378<>();

    /**
     * Host: what was registered, by id.
     */
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    /**
     * Host: the id a value was registered under, or null.
     */
    public class_2960 getId(Object value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
