// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.f_41852_ : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public int m_41741_() {
        return item.m_41459_();
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Saves the stack into the tag: its item id, count, wear, enchantments and own tag. */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128344_("Count", (byte) m_41613_());
        // Writes wear and enchantments as their own keys; Minecraft keeps both inside the stack's
        // tag.
        out.m_128405_("Damage", damage);
        CompoundTag levels = new CompoundTag();
        enchantments.forEach((enchantment, level) -> levels.m_128405_(enchantment.toString(), level));
        out.m_128365_("Enchantments", levels);
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    /** The stack that m_41739_ saved. */
    public static ItemStack m_41712_(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128445_("Count"));
        stack.damage = saved.m_128451_("Damage");
        CompoundTag levels = saved.m_128469_("Enchantments");
        levels.m_128431_().forEach(name -> stack.enchantments.put(Enchantment.BY_NAME.get(name), levels.m_128451_(name)));
        if (saved.m_128441_("tag")) {
            stack.tag = saved.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public boolean m_41763_() {
        // Ignores the tag's Unbreakable flag, which Minecraft checks.
        return !m_41619_() && item.m_41462_() > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public int m_41776_() {
        return item.m_41462_();
    }

    /**
     * Wears the stack down as the game does: the int sum is stored as no less than 0, and when it
     * reaches the maximum the stack breaks, is used up and onBroken runs.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, wear here ignores Unbreaking and also applies to creative players and
        // on the client.
        if (m_41763_()) {
            int worn = damage + amount;
            damage = Math.max(0, worn);
            if (worn >= item.m_41462_()) {
                onBroken.accept(entity);
                m_41774_(1);
                damage = 0;
            }
        }
    }

    public float m_41691_(BlockState state) {
        return m_41720_().m_8102_(this, state);
    }

    public boolean m_41735_(BlockState state) {
        return m_41720_().m_8096_(state);
    }

    public int m_41779_() {
        return item.m_8105_(this);
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Unlike Minecraft, two empty stacks still need matching tags to count as the same.
        return a.m_41720_() == b.m_41720_() && Objects.equals(String.valueOf(a.tag), String.valueOf(b.tag));
    }

    @Override
    public String toString() {
        // Appends the tag text, which Minecraft's form leaves out.
        return m_41613_() + " " + m_41720_() + (tag == null ? "" : tag.toString());
    }
}
