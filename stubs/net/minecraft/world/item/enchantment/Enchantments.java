// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item.enchantment;

/**
 * Name-only enchantments; the game's carry rarity, category and slots.
 */
public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment("sharpness");
    public static final Enchantment f_44982_ = new Enchantment("looting");
    public static final Enchantment f_44983_ = new Enchantment("sweeping");
    public static final Enchantment f_44988_ = new Enchantment("power");
    public static final Enchantment f_44952_ = new Enchantment("infinity");
    public static final Enchantment f_44984_ = new Enchantment("efficiency");
}
