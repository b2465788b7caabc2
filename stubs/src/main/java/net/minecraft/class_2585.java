// Stand-in for the host: Minecraft's literal text.
package net.minecraft;

public final class class_2585 implements class_2561 {

    private final String text;

    public class_2585(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
