// Stand-in for the host: Minecraft's damage source.
package net.minecraft;

public final class class_1282 {

    public static final class_1282 field_5846 = new class_1282();
}
