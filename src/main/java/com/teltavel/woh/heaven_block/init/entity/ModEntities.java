/*
 * Registers the four monster entity types and their attribute sets in two steps. The suppliers on
 * REGISTRY build each EntityType when Forge fires the entity type registry event. Later,
 * registerAttributes reads those types back and pairs each one with the built attributes from its
 * class's createAttributes(). An entity added here needs both a REGISTRY entry and a matching put
 * in registerAttributes.
 */
package com.teltavel.woh.heaven_block.init.entity;

import com.teltavel.woh.heaven_block.entity.ArmorGuardianEntity;
import com.teltavel.woh.heaven_block.entity.BattleBossEntity;
import com.teltavel.woh.heaven_block.entity.SwordGuardianEntity;
import com.teltavel.woh.heaven_block.entity.ToolBossEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The bosses and guardians. A living entity type needs its attributes registered through
 * EntityAttributeCreationEvent on the MOD bus, or no spawn egg can create it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "heaven_block");
    /**
     * All four types use the same builder chain, the MONSTER category and the same two floats, 0.6
     * and 1.95. The string passed to m_20712_ matches the registry id.
     */
    public static final RegistryObject<EntityType<ArmorGuardianEntity>> ARMOR_GUARDIAN = REGISTRY.register("armor_guardian",
            () -> EntityType.Builder.m_20704_(ArmorGuardianEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("armor_guardian"));
    public static final RegistryObject<EntityType<SwordGuardianEntity>> SWORD_GUARDIAN = REGISTRY.register("sword_guardian",
            () -> EntityType.Builder.m_20704_(SwordGuardianEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("sword_guardian"));
    public static final RegistryObject<EntityType<ToolBossEntity>> TOOL_BOSS = REGISTRY.register("tool_boss",
            () -> EntityType.Builder.m_20704_(ToolBossEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("tool_boss"));
    public static final RegistryObject<EntityType<BattleBossEntity>> BATTLE_BOSS = REGISTRY.register("battle_boss",
            () -> EntityType.Builder.m_20704_(BattleBossEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("battle_boss"));

    /**
     * Each get() here is reached only after the types exist, because this event comes after
     * registration. Each put pairs a type with the AttributeSupplier that m_22265_() makes from
     * that class's builder.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ARMOR_GUARDIAN.get(), ArmorGuardianEntity.createAttributes().m_22265_());
        event.put(SWORD_GUARDIAN.get(), SwordGuardianEntity.createAttributes().m_22265_());
        event.put(TOOL_BOSS.get(), ToolBossEntity.createAttributes().m_22265_());
        event.put(BATTLE_BOSS.get(), BattleBossEntity.createAttributes().m_22265_());
    }
}
