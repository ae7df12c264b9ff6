// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Only stores; no modifiers applied.
     */
    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}
