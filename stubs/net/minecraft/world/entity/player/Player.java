// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private final List<Component> messages = new ArrayList<>();
    protected GameType gameMode = GameType.SURVIVAL;
    public int f_36110_;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    /**
     * A player's tick sits between Forge's PlayerTickEvent START and END. A sleeper's counter
     * (f_36110_) grows to 100, and by day (Forge's sleeping time check) the sleeper wakes; once
     * awake it runs on to 110 and back to 0.
     */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (m_5803_()) {
            f_36110_ = Math.min(f_36110_ + 1, 100);
            if (!m_9236_().m_5776_() && m_9236_().m_46461_()) {
                m_5796_();
                f_36110_ = 100;
            }
        } else if (f_36110_ > 0 && ++f_36110_ >= 110) {
            f_36110_ = 0;
        }
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * The server's right click with the item in a hand: Forge's RightClickItem first, then the
     * item's m_7203_, whose stack takes the hand; a creative player keeps the count, even of a stack
     * the item used up (only the EMPTY stack itself stays empty).
     */
    public InteractionResult useItem(InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand)).isCanceled()) {
            return InteractionResult.PASS;
        }
        ItemStack stack = m_21120_(hand);
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        ItemStack held = result.m_19095_();
        if (m_7500_() && held != ItemStack.f_41583_) {
            held.m_41764_(count);
        }
        m_21008_(hand, held.m_41619_() ? ItemStack.f_41583_ : held);
        return result.m_19089_();
    }

    /** The server's right click on a block: Forge's RightClickBlock first, then the item's m_6225_. */
    public InteractionResult useItemOn(BlockPos pos, InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, pos)).isCanceled() || stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        return stack.m_41720_().m_6225_(new UseOnContext(this, hand, pos));
    }

    /** Forge's harvest check: the block needs no tool or the held stack is right for it, then HarvestCheck. */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return MinecraftForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(this, state,
                !state.m_60834_() || inventory.m_36056_().m_41735_(state))).canHarvest();
    }

    /** Forge's dig speed: the held stack's destroy speed for the state, then BreakSpeed (-1 when cancelled). */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        PlayerEvent.BreakSpeed event = MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state, inventory.m_36056_().m_41691_(state), pos));
        return event.isCanceled() ? -1 : event.getNewSpeed();
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    /** Sends the abilities to the client: the stand-in has none to tell. */
    public void m_6885_() {
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        abilities.f_35937_ = gameMode == GameType.CREATIVE;
        abilities.f_35934_ = gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        abilities.f_35935_ &= abilities.f_35936_;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || abilities.f_35934_ && !source.bypassesInvulnerability();
    }

    /** A hit from a living non-player: none on Peaceful, about half on Easy, half as much again on Hard. */
    @Override
    protected float scaleWithDifficulty(DamageSource source, float amount) {
        if (!source.scalesWithDifficulty()) {
            return amount;
        }
        return switch (m_9236_().m_46791_()) {
            case PEACEFUL -> 0.0F;
            case EASY -> Math.min(amount / 2.0F + 1.0F, amount);
            case NORMAL -> amount;
            case HARD -> amount * 3.0F / 2.0F;
        };
    }

    @Override
    public float m_20192_() {
        return 1.62F;
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }

    public void m_36384_(boolean becauseOfAxe) {
        m_5810_();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Override
    protected void dropEquipment() {
        inventory.m_36071_();
    }

    /** Forge's toss: the item entity goes through ItemTossEvent before it joins the level. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = m_7197_(stack, false, includeThrowerName);
        if (entity == null || MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, this)).isCanceled()) {
            return null;
        }
        m_9236_().m_7967_(entity);
        return entity;
    }

    /** The item entity at the player's eyes; while dying it goes to the captured drops instead. */
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
        entity.m_32010_(40);
        if (capturedDrops != null) {
            capturedDrops.add(entity);
        }
        return entity;
    }
}
