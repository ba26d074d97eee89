// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.ai.attributes;

/** f_22307_ and f_22308_ are opened by the mod's accesstransformer.cfg, so they are written here. */
public class RangedAttribute extends Attribute {
    public double f_22307_;
    public double f_22308_;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.f_22307_ = min;
        this.f_22308_ = max;
    }

    @Override
    public double m_6740_(double value) {
        return Double.isNaN(value) ? f_22307_ : Math.min(Math.max(value, f_22307_), f_22308_);
    }
}
