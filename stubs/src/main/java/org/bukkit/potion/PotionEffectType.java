// Stand-in for the Bukkit API, not the real one: only what the cmdbox plug-in and the stand-in server call.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS,
    CONFUSION,
    NIGHT_VISION,
    INVISIBILITY,
    FIRE_RESISTANCE,
    GLOWING,
    LEVITATION,
    WATER_BREATHING,
    POISON,
    ABSORPTION
}
