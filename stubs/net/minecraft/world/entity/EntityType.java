// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EntityType {
    HAPPY_GHAST, PLAYER
}
