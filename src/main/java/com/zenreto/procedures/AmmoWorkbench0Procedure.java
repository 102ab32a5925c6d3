/*
 * Recomputes, at the end of each player tick, the stack in slot 5 of the slot map exposed by a
 * ServerPlayer's f_36096_, based on slots 0 to 4. Both the tick handler and the public execute
 * lead into the private execute. That method first requires Items.f_42416_ in slot 4 and a stack
 * tagged dswgweapons:ammo in at least one of slots 0 to 3. It then tests bullet types in a fixed
 * order: 9x19, 7.62x39, 5.56x45 twice, and 7.62x51. For each type it sums the count over slots 0
 * to 3 and writes the first matching item into slot 5, or a Blocks.f_50016_ stack when nothing
 * matches. Slots 0 to 4 are only read, so slot 5 is rewritten each tick and follows whatever the
 * inputs hold.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration through Mod.EventBusSubscriber lets Forge find the static onPlayerTick handler with
 * no instance. The class holds no state, so every call works only from the current slot contents.
 */
@Mod.EventBusSubscriber
public class AmmoWorkbench0Procedure {
	/**
	 * Forge fires this for each player in both the START and END phases. The phase filter below
	 * keeps only one of them, and the ServerPlayer checks inside execute turn calls for any other
	 * player type into a no-op.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the slot-5 update happens once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the tick's player. The event object travels along, but the logic never reads
			// it.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, which the private overload
	 * accepts because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Decides the stack for slot 5 through a chain of nested if/else tests, one bullet type per
	 * level, with the matching result written in the else branch of each level. Every slot read
	 * and every write is guarded by the same ServerPlayer, Supplier and Map checks.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves slot 5 untouched.
		if (entity == null)
			return;
		// Gate for all results: slot 4 must hold Items.f_42416_, and at least one of slots 0 to 3
		// must carry the dswgweapons:ammo item tag. Each slot read falls back to
		// ItemStack.f_41583_ when the entity is not a ServerPlayer or f_36096_ does not yield a
		// Map; the gate then fails and the final else branch runs. A fresh tag key is built for
		// each of the four tests, but they all name the same tag.
		if ((entity instanceof ServerPlayer _plr1
				? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
						? ((Slot) _slots1.get(4)).m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& ((entity instanceof ServerPlayer _plr1
						? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
								? ((Slot) _slots1.get(0)).m_7993_()
								: ItemStack.f_41583_
						: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:ammo")))
						|| (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
										? ((Slot) _slots2.get(1)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:ammo")))
						|| (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
										? ((Slot) _slots3.get(2)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:ammo")))
						|| (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
										? ((Slot) _slots4.get(3)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:ammo"))))) {
			// Because && binds tighter than ||, this reads as (no slot 0 to 3 holds 9x19) ||
			// (total 9x19 < 15). When it is false, the else branch writes a BERETTA92_MAGAZINE;
			// when true, control falls to the next bullet type. Example: 9x19 stacks of 8 and 7 in
			// slots 0 and 2 sum to 15, and 15 > 15 is false, so the magazine appears. With 8 and 6
			// the sum is 14 and the check moves on. This test runs first, so 9x19 takes priority
			// over any other type that also qualifies.
			if ((entity instanceof ServerPlayer _plr1
					? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
							? ((Slot) _slots1.get(0)).m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET_9X_19.get()
					&& (entity instanceof ServerPlayer _plr1
							? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
									? ((Slot) _slots2.get(1)).m_7993_()
									: ItemStack.f_41583_
							: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET_9X_19.get()
					&& (entity instanceof ServerPlayer _plr1
							? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
									? ((Slot) _slots3.get(2)).m_7993_()
									: ItemStack.f_41583_
							: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET_9X_19.get()
					&& (entity instanceof ServerPlayer _plr1
							? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
									? ((Slot) _slots4.get(3)).m_7993_()
									: ItemStack.f_41583_
							: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET_9X_19.get() || 15 > (new Object() {
								// Returns the count of the stack in the given slot via m_41613_.
								// It returns 0 when the entity is not a ServerPlayer, when the
								// menu does not expose the slot map, or when the slot gives a null
								// stack or another item. The four copies sum the 9x19 in slots 0 to
								// 3, so 10 of 9x19 in slot 0 plus 5 of another ammo in slot 1 makes
								// 10 and misses the 9x19 threshold.
								public int getAmount(int _sltid) {
									if (entity instanceof ServerPlayer _plr) {
										// Each getAmount fetches the slot map from f_36096_ again
										// instead of sharing one lookup, so the four calls read
										// the menu independently.
										if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
											// The match is on item identity, not on the ammo tag,
											// so only BULLET_9X_19 stacks add to this total.
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) + new Object() {
								// Same counter as the one above, applied to slot 1. Each anonymous
								// class is separate, so changing the counting rule means editing
								// every copy for this bullet type.
								public int getAmount(int _sltid) {
									if (entity instanceof ServerPlayer _plr) {
										if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) + new Object() {
								public int getAmount(int _sltid) {
									if (entity instanceof ServerPlayer _plr) {
										if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) + new Object() {
								public int getAmount(int _sltid) {
									if (entity instanceof ServerPlayer _plr) {
										if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3))) {
				// Reached only when 9x19 did not qualify. This has the same shape as the 9x19 test
				// but uses BULLET762X39 and a threshold of 30. It is false, which selects an
				// AK47_MAGAZINE, when some slot 0 to 3 holds that bullet and the four counts add
				// to 30 or more. Example: 16 in slot 1 and 14 in slot 3 give 30, so the magazine
				// is chosen; 16 and 13 give 29 and fall through.
				if ((entity instanceof ServerPlayer _plr1
						? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
								? ((Slot) _slots1.get(0)).m_7993_()
								: ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X39.get()
						&& (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
										? ((Slot) _slots2.get(1)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X39.get()
						&& (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
										? ((Slot) _slots3.get(2)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X39.get()
						&& (entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
										? ((Slot) _slots4.get(3)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X39.get() || 30 > (new Object() {
									// Counters in this group match BULLET762X39 instead of
									// BULLET_9X_19; otherwise they behave like the commented
									// counter above.
									public int getAmount(int _sltid) {
										if (entity instanceof ServerPlayer _plr) {
											if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
												// Only BULLET762X39 stacks contribute here; a 9x19
												// stack in the same slot adds 0.
												if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) + new Object() {
									public int getAmount(int _sltid) {
										if (entity instanceof ServerPlayer _plr) {
											if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
												if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) + new Object() {
									public int getAmount(int _sltid) {
										if (entity instanceof ServerPlayer _plr) {
											if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
												if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) + new Object() {
									public int getAmount(int _sltid) {
										if (entity instanceof ServerPlayer _plr) {
											if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
												if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3))) {
					// BULLET556X45 check with a band: (none present) || (sum < 30) || (sum >=
					// 200). It is false only for totals of 30 to 199, which selects an
					// M4A4_MAGAZINE. A total of 200 or more keeps the condition true and passes
					// the case to the next test. Example: 120 bullets give an M4A4_MAGAZINE, while
					// 250 move on.
					if ((entity instanceof ServerPlayer _plr1
							? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
									? ((Slot) _slots1.get(0)).m_7993_()
									: ItemStack.f_41583_
							: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
							&& (entity instanceof ServerPlayer _plr1
									? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
											? ((Slot) _slots2.get(1)).m_7993_()
											: ItemStack.f_41583_
									: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
							&& (entity instanceof ServerPlayer _plr1
									? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
											? ((Slot) _slots3.get(2)).m_7993_()
											: ItemStack.f_41583_
									: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
							&& (entity instanceof ServerPlayer _plr1
									? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
											? ((Slot) _slots4.get(3)).m_7993_()
											: ItemStack.f_41583_
									: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get() || (30 > (new Object() {
										// These four counters feed the lower bound of the band,
										// 30.
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(0) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(1) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(2) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(3)) || (200 <= (new Object() {
										// These four counters repeat the same 5.56x45 count for
										// the upper bound, 200. Because || short-circuits, they
										// run only when the total was at least 30.
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(0) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(1) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(2) + new Object() {
										public int getAmount(int _sltid) {
											if (entity instanceof ServerPlayer _plr) {
												if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
													ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
													if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
														return _stk.m_41613_();
												}
											}
											return 0;
										}
									}.getAmount(3))))) {
						// Second BULLET556X45 test, reached when the band test above was true. It
						// is false only when some 5.56x45 is present and the total is at least
						// 200, which yields an M249_AMMOBOX. Totals under 30, or no 5.56x45 at
						// all, keep it true and fall to the 7.62x51 test. Example: 210 gives an
						// M249_AMMOBOX, while 20 moves on.
						if ((entity instanceof ServerPlayer _plr1
								? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
										? ((Slot) _slots1.get(0)).m_7993_()
										: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
								&& (entity instanceof ServerPlayer _plr1
										? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
												? ((Slot) _slots2.get(1)).m_7993_()
												: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
								&& (entity instanceof ServerPlayer _plr1
										? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
												? ((Slot) _slots3.get(2)).m_7993_()
												: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get()
								&& (entity instanceof ServerPlayer _plr1
										? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
												? ((Slot) _slots4.get(3)).m_7993_()
												: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET556X45.get() || 200 > (new Object() {
											// Counters matching BULLET556X45 for the 200
											// threshold.
											public int getAmount(int _sltid) {
												if (entity instanceof ServerPlayer _plr) {
													if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
														ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
														if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
															return _stk.m_41613_();
													}
												}
												return 0;
											}
										}.getAmount(0) + new Object() {
											public int getAmount(int _sltid) {
												if (entity instanceof ServerPlayer _plr) {
													if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
														ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
														if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
															return _stk.m_41613_();
													}
												}
												return 0;
											}
										}.getAmount(1) + new Object() {
											public int getAmount(int _sltid) {
												if (entity instanceof ServerPlayer _plr) {
													if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
														ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
														if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
															return _stk.m_41613_();
													}
												}
												return 0;
											}
										}.getAmount(2) + new Object() {
											public int getAmount(int _sltid) {
												if (entity instanceof ServerPlayer _plr) {
													if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
														ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
														if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
															return _stk.m_41613_();
													}
												}
												return 0;
											}
										}.getAmount(3))) {
							// Last bullet type, BULLET762X51, with a threshold of 20. It is false,
							// which selects an M14_MAGAZINE, when some slot holds that bullet and
							// the total reaches 20. When true, no type qualified and slot 5
							// receives the Blocks.f_50016_ stack, the same result as a failed
							// gate.
							if ((entity instanceof ServerPlayer _plr1
									? _plr1.f_36096_ instanceof Supplier _slots_s1 && _slots_s1.get() instanceof Map _slots1
											? ((Slot) _slots1.get(0)).m_7993_()
											: ItemStack.f_41583_
									: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X51.get()
									&& (entity instanceof ServerPlayer _plr1
											? _plr1.f_36096_ instanceof Supplier _slots_s2 && _slots_s2.get() instanceof Map _slots2
													? ((Slot) _slots2.get(1)).m_7993_()
													: ItemStack.f_41583_
											: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X51.get()
									&& (entity instanceof ServerPlayer _plr1
											? _plr1.f_36096_ instanceof Supplier _slots_s3 && _slots_s3.get() instanceof Map _slots3
													? ((Slot) _slots3.get(2)).m_7993_()
													: ItemStack.f_41583_
											: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X51.get()
									&& (entity instanceof ServerPlayer _plr1
											? _plr1.f_36096_ instanceof Supplier _slots_s4 && _slots_s4.get() instanceof Map _slots4
													? ((Slot) _slots4.get(3)).m_7993_()
													: ItemStack.f_41583_
											: ItemStack.f_41583_).m_41720_() != DswgweaponsModItems.BULLET762X51.get() || 20 > (new Object() {
												// Counters matching BULLET762X51.
												public int getAmount(int _sltid) {
													if (entity instanceof ServerPlayer _plr) {
														if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
															ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
															if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
																return _stk.m_41613_();
														}
													}
													return 0;
												}
											}.getAmount(0) + new Object() {
												public int getAmount(int _sltid) {
													if (entity instanceof ServerPlayer _plr) {
														if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
															ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
															if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
																return _stk.m_41613_();
														}
													}
													return 0;
												}
											}.getAmount(1) + new Object() {
												public int getAmount(int _sltid) {
													if (entity instanceof ServerPlayer _plr) {
														if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
															ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
															if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
																return _stk.m_41613_();
														}
													}
													return 0;
												}
											}.getAmount(2) + new Object() {
												public int getAmount(int _sltid) {
													if (entity instanceof ServerPlayer _plr) {
														if (_plr.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
															ItemStack _stk = ((Slot) _slots.get(_sltid)).m_7993_();
															if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
																return _stk.m_41613_();
														}
													}
													return 0;
												}
											}.getAmount(3))) {
								{
									// Writing repeats the ServerPlayer and slot-map guards, so
									// nothing is written for other entities.
									if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _itemSlots) {
										// Result when the gate passed but no bullet total met its
										// threshold.
										ItemStack _setstack = new ItemStack(Blocks.f_50016_);
										_setstack.m_41764_(1);
										((Slot) _itemSlots.get(5)).m_5852_(_setstack);
										// Every branch follows the same sequence: build a new
										// stack, apply m_41764_(1), write it with m_5852_ into
										// slot 5, then call m_38946_ on f_36096_.
										_player.f_36096_.m_38946_();
									}
								}
							} else {
								{
									if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
											&& _slots.get() instanceof Map _itemSlots) {
										// Chosen when BULLET762X51 totals 20 or more in slots 0 to
										// 3 and no earlier type qualified.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.M14_MAGAZINE.get());
										_setstack.m_41764_(1);
										((Slot) _itemSlots.get(5)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							}
						} else {
							{
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
										&& _slots.get() instanceof Map _itemSlots) {
									// Chosen when BULLET556X45 totals 200 or more and neither 9x19
									// nor 7.62x39 qualified.
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.M249_AMMOBOX.get());
									_setstack.m_41764_(1);
									((Slot) _itemSlots.get(5)).m_5852_(_setstack);
									_player.f_36096_.m_38946_();
								}
							}
						}
					} else {
						{
							if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
									&& _slots.get() instanceof Map _itemSlots) {
								// Chosen when BULLET556X45 totals 30 to 199 and neither 9x19 nor
								// 7.62x39 qualified.
								ItemStack _setstack = new ItemStack(DswgweaponsModItems.M4A4_MAGAZINE.get());
								_setstack.m_41764_(1);
								((Slot) _itemSlots.get(5)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				} else {
					{
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
								&& _slots.get() instanceof Map _itemSlots) {
							// Chosen when BULLET762X39 totals 30 or more and 9x19 did not qualify.
							ItemStack _setstack = new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get());
							_setstack.m_41764_(1);
							((Slot) _itemSlots.get(5)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				{
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _itemSlots) {
						// Chosen when BULLET_9X_19 totals 15 or more. This test runs first, so it
						// overrides every other type.
						ItemStack _setstack = new ItemStack(DswgweaponsModItems.BERETTA92_MAGAZINE.get());
						_setstack.m_41764_(1);
						((Slot) _itemSlots.get(5)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		} else {
			{
				// Gate failed: slot 4 lacks Items.f_42416_, or no input slot holds tagged ammo.
				// Slot 5 is then overwritten with the Blocks.f_50016_ stack on every tick,
				// replacing any result left from an earlier tick.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _itemSlots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					((Slot) _itemSlots.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
