// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Unlike the game, this hurt has no fire-resistance check, shield block, knockback or totem rescue
 * before death.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[6];
    private final CombatTracker combatTracker = new CombatTracker();
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public int f_20922_;
    protected boolean f_20890_;
    private float health;
    private float absorptionAmount;
    private float lastHurt;
    private Player lastHurtByPlayer;
    private int lastHurtByPlayerTime;
    private LivingEntity lastHurtByMob;
    private int noActionTime;
    private boolean jumping;
    private boolean sleeping;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    protected List<ItemEntity> capturedDrops;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        supplier.getBaseValues().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
        Arrays.fill(equipment, ItemStack.f_41583_);
        this.health = m_21233_();
    }

    /**
     * One living tick: Forge's LivingTickEvent first (cancelling it skips the rest), then the
     * server's fire (1 damage each time the fire ticks left are a multiple of 20), then the hurt
     * flash, the last player hit, the item in use and each effect run down.
     */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)).isCanceled()) {
            return;
        }
        super.m_8119_();
        if (!m_9236_().m_5776_() && m_20094_() > 0) {
            if (m_20094_() % 20 == 0) {
                m_6469_(m_269291_().onFire(), 1.0F);
            }
            m_7311_(m_20094_() - 1);
        }
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (lastHurtByPlayerTime > 0) {
            lastHurtByPlayerTime--;
        }
        if (m_6117_()) {
            // This only counts down: nothing completes at zero and the count keeps going below
            // zero, whereas the game finishes the use, such as eating, when the timer runs out.
            useItemRemaining--;
        }
        activeEffects.values().removeIf(effect -> !effect.m_19552_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        }
        return instance.m_22135_();
    }

    public int m_21230_() {
        return (int) Math.floor(m_21133_(Attributes.f_22284_));
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** Kept within 0 and the max health; NaN passes through, as in the real clamp. */
    public void m_21153_(float health) {
        this.health = health < 0 ? 0 : Math.min(health, m_21233_());
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0.0F;
    }

    public boolean m_6162_() {
        return false;
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0, amount);
    }

    public boolean m_6673_(DamageSource source) {
        return m_213877_() || m_20147_() && !source.bypassesInvulnerability();
    }

    /**
     * Forge's LivingAttackEvent first; then an invulnerable or dead entity is refused, and a
     * player's hit is scaled by difficulty (refused at 0). While the hurt flash (f_19802_) is above
     * 10, only an amount above the last one taken counts, and only its excess is taken; otherwise
     * the flash starts anew. The attacker is noted after the damage; at no health the entity dies.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)).isCanceled()) {
            return false;
        }
        if (m_6673_(source) || m_9236_().m_5776_() || m_21224_()) {
            return false;
        }
        amount = scaleWithDifficulty(source, amount);
        if (amount == 0.0F && this instanceof Player) {
            return false;
        }
        if (f_19802_ > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
        }
        if (source.m_7639_() instanceof Player player) {
            m_6598_(player);
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /** A player's override scales a hit by the difficulty. */
    protected float scaleWithDifficulty(DamageSource source, float amount) {
        return amount;
    }

    /** Forge's LivingHurtEvent (cancelled takes nothing), then absorption takes its share first. */
    protected void actuallyHurt(DamageSource source, float amount) {
        LivingHurtEvent hurt = MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
        amount = hurt.isCanceled() ? 0 : hurt.getAmount();
        if (amount <= 0) {
            return;
        }
        // The game cuts the amount by armour, the resistance effect and protection enchantments
        // before absorption takes any; here none of them reduce it.
        float left = Math.max(amount - absorptionAmount, 0.0F);
        m_7911_(absorptionAmount - (amount - left));
        if (left != 0.0F) {
            combatTracker.m_289194_(source, left);
            m_21153_(m_21223_() - left);
        }
    }

    /** Touching the ground, as Entity.checkFallDamage: the fall so far is dealt, then reset. */
    public boolean land() {
        boolean hurt = f_19789_ > 0 && causeFallDamage(f_19789_, 1.0F, m_269291_().fall());
        f_19789_ = 0;
        return hurt;
    }

    /**
     * Forge's LivingFallEvent first (cancelling it spares the fall), then its distance and
     * multiplier give ceil((distance - 3 - jump boost level) * multiplier) damage.
     */
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
        if (event.isCanceled()) {
            return false;
        }
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        int damage = (int) Math.ceil((event.getDistance() - 3.0F - (jump == null ? 0 : jump.m_19564_() + 1)) * event.getDamageMultiplier());
        return damage > 0 && m_6469_(source, damage);
    }

    /** LivingDeathEvent, then (once) the drops through LivingDropsEvent into the level. */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() || m_213877_() || f_20890_) {
            return;
        }
        f_20890_ = true;
        capturedDrops = new ArrayList<>();
        // Only equipment drops here; the game also rolls the loot table and drops experience, and
        // it passes the real looting level where 0 is sent below.
        dropEquipment();
        List<ItemEntity> drops = capturedDrops;
        capturedDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, lastHurtByPlayerTime > 0)).isCanceled()) {
            drops.forEach(m_9236_()::m_7967_);
        }
    }

    protected void dropEquipment() {
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment[slot.ordinal()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment[slot.ordinal()] = stack;
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public static EquipmentSlot m_147233_(ItemStack stack) {
        // Only armour gets its own slot here; the game also sends shields to the off hand and
        // other wearables, such as heads and elytra, to their slots.
        return stack.m_41720_() instanceof ArmorItem armor ? armor.m_266204_().m_266308_() : EquipmentSlot.MAINHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /**
     * Empty here; the game broadcasts the break so that clients show it.
     */
    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_6672_(InteractionHand hand) {
        // The game skips an empty stack or an entity already using an item, and Forge's use-start
        // event may change or cancel the duration; none of that happens here.
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41779_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance current = activeEffects.get(effect.m_19544_());
        if (current == null || effect.m_19564_() > current.m_19564_()
                || effect.m_19564_() == current.m_19564_() && effect.m_19557_() > current.m_19557_()) {
            activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public boolean m_5803_() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public void m_5796_() {
        sleeping = false;
    }

    public boolean isJumping() {
        return jumping;
    }

    public void m_6862_(boolean jumping) {
        this.jumping = jumping;
    }

    public void m_147240_(double strength, double x, double z) {
        // The game scales the strength by one minus knockback resistance, posts Forge's knockback
        // event and halves the current motion before pushing, lifting at most 0.4 and only on the
        // ground; here m_6001_ gets the full push and a fixed 0.4.
        double length = Math.sqrt(x * x + z * z);
        if (strength > 0 && length > 0) {
            m_6001_(-x / length * strength, 0.4, -z / length * strength);
        }
    }

    public int getNoActionTime() {
        return noActionTime;
    }

    public void m_21310_(int noActionTime) {
        this.noActionTime = noActionTime;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity mob) {
        this.lastHurtByMob = mob;
    }

    public Player getLastHurtByPlayer() {
        return lastHurtByPlayer;
    }

    public void m_6598_(Player player) {
        this.lastHurtByPlayer = player;
        this.lastHurtByPlayerTime = 100;
    }

    public CombatTracker m_21231_() {
        return combatTracker;
    }
}
