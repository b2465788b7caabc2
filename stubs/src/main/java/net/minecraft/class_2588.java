// Stand-in for the host: Minecraft's translatable text; with no translations, its string is its key.
package net.minecraft;

public final class class_2588 implements class_2561 {

    private final String key;

    /**
     * Host: the formatting set on it, or null.
     */
    public class_124 formatting;

    public class_2588(String key) {
        this.key = key;
    }

    public class_2588 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return key;
    }
}
