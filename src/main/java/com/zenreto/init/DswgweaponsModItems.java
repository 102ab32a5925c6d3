/*
 * Registers the items in this class under the dswgweapons namespace through one Forge
 * DeferredRegister: weapons, magazines, cartridges, parts, entity items and the ammo workbench
 * block item. Each entry pairs a registry name with a supplier that builds its item class, so
 * nothing is constructed until Forge fires the item registry. The block item goes through the
 * block helper, which takes its name from the block's id and its tab from DswgweaponsModTabs.
 * Other code reaches each item through its RegistryObject field once registration has run.
 */
package com.zenreto.init;

import com.zenreto.item.AK47Item;
import com.zenreto.item.AK47MagazineItem;
import com.zenreto.item.BarrelItem;
import com.zenreto.item.Beretta92Item;
import com.zenreto.item.Beretta92MagazineItem;
import com.zenreto.item.BetaBulletEntityItem;
import com.zenreto.item.Bullet556x45Item;
import com.zenreto.item.Bullet762x39Item;
import com.zenreto.item.Bullet762x51Item;
import com.zenreto.item.Bullet9x19Item;
import com.zenreto.item.BulletEntityItem;
import com.zenreto.item.BulletEntitySilentItem;
import com.zenreto.item.ButtstockItem;
import com.zenreto.item.FirearmsMechanismsItem;
import com.zenreto.item.Gauge12BirdshotItem;
import com.zenreto.item.GripItem;
import com.zenreto.item.IZH18Item;
import com.zenreto.item.M14Item;
import com.zenreto.item.M14MagazineItem;
import com.zenreto.item.M249AmmoBoxItem;
import com.zenreto.item.M249Item;
import com.zenreto.item.M4A4Item;
import com.zenreto.item.M4A4MagazineItem;
import com.zenreto.item.OnePieceWoodenButtstockItem;
import com.zenreto.item.PG7VLEntityItem;
import com.zenreto.item.PG7VLItem;
import com.zenreto.item.PistolSlideItem;
import com.zenreto.item.RPG7Item;
import com.zenreto.item.RPG7SubTubeItem;
import com.zenreto.item.ReceiverItem;
import com.zenreto.item.SawnOffIZH18Item;
import com.zenreto.item.ScopeItem;
import com.zenreto.item.WoodenButtstockItem;
import com.zenreto.item.WoodenGripItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModItems {
	/**
	 * Declared before the entries because static fields initialise from top to bottom; placed
	 * below them, REGISTRY would still be null at the first register call and loading the class
	 * would throw a NullPointerException.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dswgweapons");
	/**
	 * Registry names must be lower case and unique within this register; they also form each
	 * item's translation key.
	 */
	public static final RegistryObject<Item> AK47 = REGISTRY.register("ak47", () -> new AK47Item());
	public static final RegistryObject<Item> M4A4 = REGISTRY.register("m4a4", () -> new M4A4Item());
	public static final RegistryObject<Item> M249 = REGISTRY.register("m249", () -> new M249Item());
	public static final RegistryObject<Item> M14 = REGISTRY.register("m14", () -> new M14Item());
	public static final RegistryObject<Item> BERETTA92 = REGISTRY.register("beretta92", () -> new Beretta92Item());
	public static final RegistryObject<Item> IZH18 = REGISTRY.register("izh18", () -> new IZH18Item());
	public static final RegistryObject<Item> IZH18_SAWNOFF = REGISTRY.register("izh18_sawnoff", () -> new SawnOffIZH18Item());
	public static final RegistryObject<Item> RPG7 = REGISTRY.register("rpg7", () -> new RPG7Item());
	/**
	 * Field names and registry strings differ in style, as with BULLET_9X_19 and bullet_9x_19;
	 * code uses the field, while saved worlds and assets use the string, so renaming the string
	 * breaks existing items.
	 */
	public static final RegistryObject<Item> BULLET762X39 = REGISTRY.register("bullet762x39", () -> new Bullet762x39Item());
	public static final RegistryObject<Item> AK47_MAGAZINE = REGISTRY.register("ak47_magazine", () -> new AK47MagazineItem());
	public static final RegistryObject<Item> BULLET556X45 = REGISTRY.register("bullet556x45", () -> new Bullet556x45Item());
	public static final RegistryObject<Item> M4A4_MAGAZINE = REGISTRY.register("m4a4_magazine", () -> new M4A4MagazineItem());
	public static final RegistryObject<Item> M249_AMMOBOX = REGISTRY.register("m249_ammobox", () -> new M249AmmoBoxItem());
	public static final RegistryObject<Item> BULLET762X51 = REGISTRY.register("bullet762x51", () -> new Bullet762x51Item());
	public static final RegistryObject<Item> M14_MAGAZINE = REGISTRY.register("m14_magazine", () -> new M14MagazineItem());
	public static final RegistryObject<Item> BULLET_9X_19 = REGISTRY.register("bullet_9x_19", () -> new Bullet9x19Item());
	public static final RegistryObject<Item> BERETTA92_MAGAZINE = REGISTRY.register("beretta92_magazine", () -> new Beretta92MagazineItem());
	public static final RegistryObject<Item> GAUGE12_BIRDSHOT = REGISTRY.register("gauge12_birdshot", () -> new Gauge12BirdshotItem());
	public static final RegistryObject<Item> PG7VL = REGISTRY.register("pg7vl", () -> new PG7VLItem());
	public static final RegistryObject<Item> BARREL = REGISTRY.register("barrel", () -> new BarrelItem());
	public static final RegistryObject<Item> FIREARMS_MECHANISMS = REGISTRY.register("firearms_mechanisms", () -> new FirearmsMechanismsItem());
	public static final RegistryObject<Item> RECEIVER = REGISTRY.register("receiver", () -> new ReceiverItem());
	public static final RegistryObject<Item> PISTOL_SLIDE = REGISTRY.register("pistol_slide", () -> new PistolSlideItem());
	public static final RegistryObject<Item> GRIP = REGISTRY.register("grip", () -> new GripItem());
	public static final RegistryObject<Item> WOODEN_GRIP = REGISTRY.register("wooden_grip", () -> new WoodenGripItem());
	public static final RegistryObject<Item> BUTTSTOCK = REGISTRY.register("buttstock", () -> new ButtstockItem());
	public static final RegistryObject<Item> WOODEN_BUTTSTOCK = REGISTRY.register("wooden_buttstock", () -> new WoodenButtstockItem());
	public static final RegistryObject<Item> ONE_PIECE_WOODEN_BUTTSTOCK = REGISTRY.register("one_piece_wooden_buttstock", () -> new OnePieceWoodenButtstockItem());
	public static final RegistryObject<Item> RPG7_SUBTUBE = REGISTRY.register("rpg7_subtube", () -> new RPG7SubTubeItem());
	public static final RegistryObject<Item> SCOPE = REGISTRY.register("scope", () -> new ScopeItem());
	/**
	 * Unlike the other entries this goes through block(), so its name follows the block's id and
	 * it is placed in TAB_DSWG_WEAPONS; no tab is passed for the other entries here.
	 */
	public static final RegistryObject<Item> AMMO_WORKBENCH = block(DswgweaponsModBlocks.AMMO_WORKBENCH, DswgweaponsModTabs.TAB_DSWG_WEAPONS);
	/**
	 * These four items share names with entity types in DswgweaponsModEntities; item and entity
	 * registries are separate, so the same name in both does not clash.
	 */
	public static final RegistryObject<Item> BETA_BULLET_ENTITY = REGISTRY.register("beta_bullet_entity", () -> new BetaBulletEntityItem());
	public static final RegistryObject<Item> BULLET_ENTITY = REGISTRY.register("bullet_entity", () -> new BulletEntityItem());
	public static final RegistryObject<Item> PG7VL_ENTITY = REGISTRY.register("pg7vl_entity", () -> new PG7VLEntityItem());
	public static final RegistryObject<Item> BULLET_ENTITY_SILENT = REGISTRY.register("bullet_entity_silent", () -> new BulletEntitySilentItem());

	/**
	 * Wraps a registered block in a plain BlockItem. The supplier reads block.get() only when
	 * items are registered, which Forge does after blocks, so the block exists by then; running
	 * the supplier any earlier would fail.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The name comes from block.getId() through m_135815_, so renaming the block in
		// DswgweaponsModBlocks also renames this item and changes the id stored in saved worlds.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
