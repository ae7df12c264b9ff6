/*
 * Lets a player speed up a happy ghast for a limited time with a snow block or snowball, either by
 * clicking the ghast or by using the item while riding one. Both server-side handlers map the held
 * item to a flying speed, spend one item unless the player has instabuild, and call applyBoost,
 * which sets the speed and starts a countdown in boostTimers. An end-of-tick handler counts the
 * timers down, restores NORMAL_SPEED when one runs out, and empties justBoosted.
 */
package com.example;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HappyGhastSpeedMod implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("happyghastspeed");

    /**
     * Ticks left per boosted entity UUID; boosting the same ghast again overwrites the count,
     * restarting the full duration rather than adding to it.
     */
    private static final Map<UUID, Integer> boostTimers = new HashMap<>();
    /**
     * Players who already boosted during the current tick; a second use in that tick returns
     * CONSUME without spending an item or boosting again.
     */
    private static final Set<UUID> justBoosted = new HashSet<>();

    /**
     * At the standard 20 ticks per second this is one minute.
     */
    private static final int BOOST_TICKS = 1200;
    private static final double SNOW_BLOCK_BOOST = 0.2;
    private static final double SNOWBALL_BOOST = 0.1;
    private static final double NORMAL_SPEED = 0.05;

    @Override
    public void onInitialize() {
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            if (level.isClientSide()) return InteractionResult.PASS;
            if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
            if (!isHappyGhast(entity)) return InteractionResult.PASS;

            ItemStack stack = player.getItemInHand(hand);
            double boost = boostFor(stack);
            if (boost <= 0.0) return InteractionResult.PASS;

            UUID pid = player.getUUID();
            if (justBoosted.contains(pid)) return InteractionResult.CONSUME;

            justBoosted.add(pid);

            // Players with instabuild keep the item.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            applyBoost(entity, boost);
            LOGGER.info("Happy Ghast speed boosted!");
            return InteractionResult.CONSUME;
        });

        UseItemCallback.EVENT.register((player, level, hand) -> {
            if (level.isClientSide()) return InteractionResult.PASS;
            if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

            ItemStack stack = player.getItemInHand(hand);
            double boost = boostFor(stack);
            if (boost <= 0.0) return InteractionResult.PASS;

            Entity vehicle = player.getVehicle();
            // This path needs the player to be riding a happy ghast; otherwise the item falls
            // through to its normal use.
            if (vehicle == null || !isHappyGhast(vehicle)) return InteractionResult.PASS;

            UUID pid = player.getUUID();
            if (justBoosted.contains(pid)) return InteractionResult.CONSUME;

            justBoosted.add(pid);

            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            applyBoost(vehicle, boost);
            LOGGER.info("Happy Ghast speed boosted while riding!");
            return InteractionResult.CONSUME;
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Clear last tick's interaction guard
            justBoosted.clear();

            // Tick boost timers, reset speed when expired
            boostTimers.entrySet().removeIf(entry -> {
                // Example: a fresh 1200 becomes 1199 on the first tick, and the 1200th tick brings
                // it to 0 and resets the speed.
                int ticks = entry.getValue() - 1;
                if (ticks <= 0) {
                    // Only the UUID is stored, so every level is searched; if the entity is found
                    // in none, the entry is still dropped with no reset.
                    for (ServerLevel world : server.getAllLevels()) {
                        Entity entity = world.getEntity(entry.getKey());
                        if (entity instanceof LivingEntity living) {
                            AttributeInstance attr = living.getAttribute(Attributes.FLYING_SPEED);
                            if (attr == null) continue;
                            attr.setBaseValue(NORMAL_SPEED);
                        }
                    }
                    return true;
                }
                entry.setValue(ticks);
                return false;
            });
        });
    }

    /**
     * Zero means no boost, and callers pass on any value at or below zero.
     */
    private static double boostFor(ItemStack stack) {
        if (stack.is(Items.SNOW_BLOCK)) return SNOW_BLOCK_BOOST;
        if (stack.is(Items.SNOWBALL)) return SNOWBALL_BOOST;
        return 0.0;
    }

    private static boolean isHappyGhast(Entity entity) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        return id != null && id.toString().equals("minecraft:happy_ghast");
    }

    private void applyBoost(Entity entity, double boost) {
        if (entity instanceof LivingEntity living) {
            AttributeInstance attr = living.getAttribute(Attributes.FLYING_SPEED);
            if (attr != null) {
                // Replaces rather than adds, so a snowball after a snow block drops the speed from
                // 0.2 to 0.1.
                attr.setBaseValue(boost);
            }
        }
        // The timer starts even when the entity has no flying-speed attribute.
        boostTimers.put(entity.getUUID(), BOOST_TICKS);
    }
}
