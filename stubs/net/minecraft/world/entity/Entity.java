// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    public float f_19789_;
    public int f_19797_;
    public int f_19802_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean invulnerable;
    private boolean invisible;
    private boolean sprinting;
    private boolean inWater;
    private int remainingFireTicks;
    private int airSupply = 300;
    private RemovalReason removalReason;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** One game tick: the entity's tick count grows. */
    public void m_8119_() {
        // Only the count moves here; the game's tick also burns down fire ticks and hurts a
        // burning entity.
        f_19797_++;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + type.m_20679_() * scale;
    }

    public float m_20192_() {
        return type.m_20679_() * 0.85F;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void m_6001_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20069_() {
        return inWater;
    }

    /**
     * Set by hand here; the game works it out from the surrounding fluid each tick.
     */
    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    public int m_20146_() {
        return airSupply;
    }

    public void m_20301_(int airSupply) {
        this.airSupply = airSupply;
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_7311_(int remainingFireTicks) {
        this.remainingFireTicks = remainingFireTicks;
    }

    public void m_252836_() {
        m_7311_(0);
    }

    /** Full light under open sky by day, dark otherwise. */
    public float m_213856_() {
        // The game returns the level's brightness at the entity's block, a fraction that follows
        // the light.
        return level.m_46461_() && level.m_45527_(m_20183_()) ? 1.0F : 0.0F;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, m_20182_(), 0, false);
    }

    /**
     * Empty here, where the game declares both save-data hooks abstract.
     */
    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    /**
     * Ignored here; the game passes the event to the level's listeners, such as sculk sensors.
     */
    public void m_146850_(GameEvent event) {
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    /** The client's own removal hook: the stand-in has no client copy to drop. */
    public void m_142036_() {
    }

    public void onAddedToWorld() {
    }

    public void onRemovedFromWorld() {
    }

    public void m_142687_(RemovalReason reason) {
        m_142467_(reason);
    }

    public void m_142467_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
            level.getEntities().remove(this);
        }
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
