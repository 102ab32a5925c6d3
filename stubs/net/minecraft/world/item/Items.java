// Stand-in for Minecraft 1.19.2 (not the real API): the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42416_ = new Item(new Item.Properties());
}
