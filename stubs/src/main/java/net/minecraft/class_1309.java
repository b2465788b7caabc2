// Stand-in for the host: Minecraft's living entity; status effects and hands kept in fields.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 extends class_1297 {

    /**
     * Host: the latest instance of each status effect it was given.
     */
    public final Map<class_1294, class_1293> effects = new LinkedHashMap<>();
    /**
     * Host: what its hands hold.
     */
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;

    public class_1309(class_1299 type, class_1937 world) {
        super(type, world);
    }

    protected class_1309(class_1299 type, class_1937 world, UUID uuid) {
        super(type, world, uuid);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }
}
