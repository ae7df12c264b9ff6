// Example host: loads the mod as Fabric Loader does and calls its listeners as the game does.
package example;

import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Host {
    public final ServerLevel level = new ServerLevel();
    public final MinecraftServer server = new MinecraftServer(level);
    public final Player player = new Player();
    public final LivingEntity ghast = new LivingEntity(EntityType.HAPPY_GHAST);
    public final AttributeInstance speed = ghast.getAttribute(Attributes.FLYING_SPEED);

    public Host() {
        level.entities.add(ghast);
    }

    /** Reads fabric.mod.json from the classpath and initializes its main entrypoint. */
    public static void load() throws Exception {
        // Only the first class named in the "main" array is built, through a no-argument
        // constructor, whereas Fabric Loader initializes every main entrypoint listed.
        String main = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public InteractionResult useOn(Entity entity, InteractionHand hand) {
        return first(UseEntityCallback.EVENT.listeners.stream()
                .map(l -> l.interact(player, level, hand, entity, null)));
    }

    public InteractionResult use(InteractionHand hand) {
        return first(UseItemCallback.EVENT.listeners.stream().map(l -> l.interact(player, level, hand)));
    }

    private static InteractionResult first(Stream<InteractionResult> results) {
        return results.filter(r -> r != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS);
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(server));
    }

    public static void main(String[] args) throws Exception {
        load();
        Host host = new Host();
        host.player.hands[0] = new ItemStack(Items.SNOWBALL, 1);
        System.out.println(host.useOn(host.ghast, InteractionHand.MAIN_HAND)
                + ", flying speed " + host.speed.baseValue);
        for (int i = 0; i < 1200; i++) host.tick();
        System.out.println("after 1200 ticks, flying speed " + host.speed.baseValue);
    }
}
