// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries {
    public static final BuiltInRegistries ENTITY_TYPE = new BuiltInRegistries();

    public Identifier getKey(EntityType type) {
        // The key comes from the enum name.
        return new Identifier("minecraft", type.name().toLowerCase());
    }
}
