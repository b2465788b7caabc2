// Stand-in for the host: Minecraft's text formatting, the colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1058, field_1061, field_1064, field_1065, field_1075, field_1076, field_1077, field_1078, field_1080
}
