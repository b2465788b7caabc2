// Stand-in for the host: Minecraft's player; the messages it is sent kept in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 extends class_1309 {

    public static final class_1299 TYPE = new class_1299("player", 1.8f);

    /**
     * Host: every message sent to it, in order.
     */
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, UUID uuid) {
        super(TYPE, world, uuid);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message);
    }
}
