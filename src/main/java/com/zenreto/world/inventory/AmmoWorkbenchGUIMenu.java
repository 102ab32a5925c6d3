package com.zenreto.world.inventory;

import com.zenreto.init.DswgweaponsModMenus;
import com.zenreto.procedures.AmmoWorkbench1Procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The ammo workbench: bullets in slots 0 to 3, an iron ingot in slot 4 and the magazine they make in
 * slot 5, above the player's inventory. AmmoWorkbench0Procedure and AmmoWorkbench1Procedure read
 * the six slots through get().
 */
public class AmmoWorkbenchGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(6);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public AmmoWorkbenchGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DswgweaponsModMenus.AMMO_WORKBENCH_GUIL.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 25, 26)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 43, 26)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 25, 44)));
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 43, 44)));
		this.customSlots.put(4, this.m_38897_(new Slot(internal, 4, 79, 35)));
		this.customSlots.put(5, this.m_38897_(new Slot(internal, 5, 133, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			/**
			 * The magazine is made, spending its bullets, as it is taken.
			 */
			@Override
			public ItemStack m_6201_(int amount) {
				AmmoWorkbench1Procedure.execute(entity);
				return super.m_6201_(amount);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * What lies in slots 0 to 4 goes back to the player; slot 5 only shows what they would make.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		for (int i = 0; i < 5; ++i) {
			ItemHandlerHelper.giveItemToPlayer(playerIn, internal.m_8020_(i));
			internal.m_6836_(i, ItemStack.f_41583_);
		}
		internal.m_6836_(5, ItemStack.f_41583_);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
