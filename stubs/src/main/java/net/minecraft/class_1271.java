// Stand-in for the host: Minecraft's action result, a kind and a value.
package net.minecraft;

/**
 * Pairs a value with a success, pass or fail kind.
 */
public final class class_1271<T> {

    public final Kind kind;
    public final T value;

    private class_1271(Kind kind, T value) {
        this.kind = kind;
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(Kind.SUCCESS, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(Kind.PASS, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(Kind.FAIL, value);
    }

    public enum Kind {
        SUCCESS, PASS, FAIL
    }
}
