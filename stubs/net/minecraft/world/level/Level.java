// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level {
    public boolean clientSide;

    public boolean isClientSide() {
        return clientSide;
    }
}
