/*
 * A sword on the vanilla iron tier with damage modifier 3, speed modifier -2.4 and default
 * properties.
 */
package com.teltavel.woh.heaven_block.item.combat.weapon;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class CombatCaneItem extends SwordItem {
    public CombatCaneItem() {
        super(Tiers.IRON, 3, -2.4F, new Item.Properties());
    }
}
