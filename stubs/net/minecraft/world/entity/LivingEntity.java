// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity extends Entity {
    private final AttributeInstance flyingSpeed;

    public LivingEntity(EntityType type) {
        super(type);
        flyingSpeed = type == EntityType.HAPPY_GHAST ? new AttributeInstance(0.05) : null;
    }

    /**
     * Ignores the attribute argument; flying speed or null.
     */
    public AttributeInstance getAttribute(Attributes attribute) {
        return flyingSpeed;
    }
}
