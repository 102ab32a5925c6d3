/*
 * Registers the ammo workbench block under the dswgweapons namespace through a Forge
 * DeferredRegister; it is the only entry in this register.
 */
package com.zenreto.init;

import com.zenreto.block.AmmoWorkbenchBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dswgweapons");
	/**
	 * The supplier runs only when the block registry fires, so AMMO_WORKBENCH.get() fails before
	 * then; DswgweaponsModItems reads this object to build the block item.
	 */
	public static final RegistryObject<Block> AMMO_WORKBENCH = REGISTRY.register("ammo_workbench", () -> new AmmoWorkbenchBlock());
}
