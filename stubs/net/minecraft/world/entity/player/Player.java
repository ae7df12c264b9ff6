// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    /**
     * Indexed by hand ordinal; empty hands hold zero-count stacks.
     */
    public final ItemStack[] hands = {new ItemStack(null, 0), new ItemStack(null, 0)};
    private final Abilities abilities = new Abilities();

    public Player() {
        super(EntityType.PLAYER);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public Abilities getAbilities() {
        return abilities;
    }
}
