/*
 * A weapon item with no state of its own: after the default use handling, and only on the server
 * side, it hands the player and the stack to WeaponUseProcedure.
 */
package com.zenreto.item;

import com.zenreto.init.DswgweaponsModTabs;
import com.zenreto.procedures.WeaponUseProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RPG7Item extends Item {
	public RPG7Item() {
		super(new Item.Properties().m_41491_(DswgweaponsModTabs.TAB_DSWG_WEAPONS).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Fires on the server; an empty gun is reloaded by AutoReloadProcedure on the same click.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			WeaponUseProcedure.execute(world, entity, ar.m_19095_());
		// The parent's holder is returned unchanged, so the procedure never alters the use result.
		return ar;
	}
}
