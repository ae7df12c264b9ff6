// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum Items {
    SNOW_BLOCK, SNOWBALL
}
