/*
 * Loads the mod through Host once for the class, then checks through its registered callbacks how
 * snow items change a happy ghast's flying speed. JUnit builds a new Host for each test, but the
 * listeners registered at load serve both tests.
 */
package com.example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.CONSUME;
import static net.minecraft.world.InteractionResult.PASS;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Host;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class HappyGhastSpeedModTest {
    private final Host host = new Host();

    @BeforeClass
    public static void loadThroughFabricModJson() throws Exception {
        Host.load();
    }

    @Test
    public void boostsGhastUsedOnUntil1200TicksPass() {
        host.player.hands[0] = new ItemStack(Items.SNOW_BLOCK, 2);
        // Both uses return CONSUME, yet only one of the two blocks is used up.
        assertEquals(CONSUME, host.useOn(host.ghast, MAIN_HAND));
        assertEquals(CONSUME, host.useOn(host.ghast, MAIN_HAND));
        assertEquals(1, host.player.hands[0].count);
        for (int i = 0; i < 1199; i++) host.tick();
        // After 1199 ticks the speed is still 0.2, and tick 1200 restores the starting 0.05.
        assertEquals(0.2, host.speed.baseValue, 0);
        host.tick();
        assertEquals(0.05, host.speed.baseValue, 0);
    }

    @Test
    public void boostsRiddenGhastUsedInTheAir() {
        host.player.hands[0] = new ItemStack(Items.SNOWBALL, 1);
        // The item use passes while the player is not riding; once riding with instabuild set, it
        // boosts the speed to 0.1 and keeps the snowball.
        assertEquals(PASS, host.use(MAIN_HAND));
        host.player.vehicle = host.ghast;
        host.player.getAbilities().instabuild = true;
        assertEquals(CONSUME, host.use(MAIN_HAND));
        assertEquals(1, host.player.hands[0].count);
        assertEquals(0.1, host.speed.baseValue, 0);
    }
}
