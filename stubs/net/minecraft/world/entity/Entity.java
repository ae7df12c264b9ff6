// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
    private final EntityType type;
    private final UUID uuid = UUID.randomUUID();
    /**
     * Set directly; no passenger list is kept.
     */
    public Entity vehicle;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Entity getVehicle() {
        return vehicle;
    }
}
