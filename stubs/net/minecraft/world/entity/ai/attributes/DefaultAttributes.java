// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

/** Each living entity type's attributes: vanilla's here, the mods' from EntityAttributeCreationEvent. */
public class DefaultAttributes {
    /**
     * The zombie, creeper, warden, wolf and villager keep the 0.7 default movement speed, unlike
     * the game's own speeds, and the zombie's 2 armour is missing.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, Player.createAttributes().m_22265_(),
            EntityType.ARMOR_STAND, LivingEntity.m_21183_().m_22265_(),
            EntityType.ZOMBIE, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22281_, 3).m_22266_(Attributes.f_22287_).m_22265_(),
            EntityType.CREEPER, Monster.m_33035_().m_22265_(),
            EntityType.WARDEN, Monster.m_33035_().m_22268_(Attributes.f_22276_, 500).m_22268_(Attributes.f_22281_, 30).m_22265_(),
            EntityType.WOLF, Mob.m_21552_().m_22268_(Attributes.f_22276_, 8).m_22268_(Attributes.f_22281_, 2).m_22265_(),
            EntityType.VILLAGER, Mob.m_21552_().m_22268_(Attributes.f_22277_, 48).m_22265_(),
            EntityType.ENDER_DRAGON, EnderDragon.createAttributes().m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
