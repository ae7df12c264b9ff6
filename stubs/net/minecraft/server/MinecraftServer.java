// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels;

    /**
     * Levels are fixed at construction.
     */
    public MinecraftServer(ServerLevel... levels) {
        this.levels = List.of(levels);
    }

    public List<ServerLevel> getAllLevels() {
        return levels;
    }
}
