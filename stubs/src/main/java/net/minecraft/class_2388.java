// Stand-in for the host: Minecraft's block particle effect, a type and a block state.
package net.minecraft;

public final class class_2388 implements class_2394 {

    public final class_2396<class_2388> type;
    public final class_2680 state;

    public class_2388(class_2396<class_2388> type, class_2680 state) {
        this.type = type;
        this.state = state;
    }
}
