// Stand-in for the host: Minecraft's status effects, the ones the mod names.
package net.minecraft;

/**
 * The game's status effects are registered class instances, not enum constants.
 */
public enum class_1294 {
    field_5898("absorption"), field_5899("poison"), field_5901("mining_fatigue"), field_5902("levitation"),
    field_5904("speed"), field_5906("slow_falling"), field_5907("resistance"), field_5909("slowness"),
    field_5910("strength"), field_5911("weakness"), field_5913("jump_boost"), field_5918("fire_resistance"),
    field_5919("blindness"), field_5920("wither"), field_5922("saturation"), field_5923("water_breathing"),
    field_5924("regeneration"), field_5925("night_vision"), field_5927("conduit_power");

    private final String name;

    class_1294(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
