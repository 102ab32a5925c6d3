/*
 * Builds one container item in slot 5 of the entity's open menu out of items held in slots 0 to 3,
 * but only when slot 4 holds Items.f_42416_. Five separate blocks each pair one container item in
 * slot 5 with one bullet item and a threshold: AK47_MAGAZINE with BULLET762X39 at 30,
 * M4A4_MAGAZINE with BULLET556X45 from 30 to 199, M249_AMMOBOX with BULLET556X45 at 200,
 * BERETTA92_MAGAZINE with BULLET_9X_19 at 15, and M14_MAGAZINE with BULLET762X51 at 20. A block
 * first sums the matching items in slots 0 to 3 against its threshold. It then runs a fixed number
 * of passes that call m_6201_(1) on the first qualifying slot and count each call in x. Once x
 * reaches the threshold, a new one-item container stack goes to slot 5. Every read and write goes
 * through the ServerPlayer's f_36096_, used as a Supplier of a Map from slot id to Slot, and
 * m_38946_() runs on that menu after each write.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Holds only the static execute procedure and keeps no fields of its own, so each call works
 * entirely from the live menu state of the entity it is given.
 */
public class AmmoWorkbench1Procedure {
	/**
	 * Expects an entity whose f_36096_ is a Supplier yielding a Map keyed by Integer slot ids 0 to
	 * 5 with Slot values. The casts and lookups below assume every one of those ids is present.
	 * Nothing is returned; all results are written straight into the menu slots.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any slot is read. A non-null entity that is not a
		// ServerPlayer gets past this guard, but every helper then returns an empty stack or 0, so
		// each of the five sum gates sees a total of 0 and no slot is changed.
		if (entity == null)
			return;
		double Counter = 0;
		// x counts the m_6201_(1) calls made inside the current block's loop. It is a double
		// compared only against whole numbers. Each block sets it back to 0 right before its loop,
		// so a count never carries over from one block into the next.
		double x = 0;
		// slot 4 holds the required item, slot 5 the magazine and slots 0 to 3 the bullets
		if (Items.f_42416_ == new Object() {
			// Reads the stack in a menu slot, using the int id as the Map key. It returns
			// ItemStack.f_41583_ when the entity is not a ServerPlayer or its f_36096_ is not a
			// Supplier yielding a Map.
			public ItemStack getItemStack(int slotid) {
				// All three tests must pass: the entity is a ServerPlayer, its f_36096_ is a
				// Supplier, and that supplier yields a Map. The map comes from a fresh get() call
				// on every lookup, so each read sees the menu as it stands at that moment,
				// including changes made earlier in this same call.
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
						&& _mapSupplier.get() instanceof Map _slots) {
					// The int slotid is boxed to an Integer key and the value is cast to Slot. The
					// map must therefore hold Slot values under Integer keys for the ids used
					// here, 0 to 5.
					return ((Slot) _slots.get(slotid)).m_7993_();
				}
				// This fallback stack is what the item gates compare against when the entity is
				// not a ServerPlayer or its menu does not supply a map.
				return ItemStack.f_41583_;
			}
		}.getItemStack(4).m_41720_()) {
			// The five container blocks sit inside the slot 4 gate as separate if statements, not
			// an else-if chain. Each block reads slot 5 afresh, so a later block sees whatever
			// stack an earlier block may already have placed there during this call.
			if (DswgweaponsModItems.AK47_MAGAZINE.get() == new Object() {
				// Each inline object is created for a single call and has the same lookup body as
				// the slot 4 reader above, applied here to slot 5.
				public ItemStack getItemStack(int slotid) {
					if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
							&& _mapSupplier.get() instanceof Map _slots) {
						return ((Slot) _slots.get(slotid)).m_7993_();
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(5).m_41720_()) {
				// One slot among 0 to 3 holding BULLET762X39 is enough to pass this gate. The
				// other three may hold anything, but only BULLET762X39 counts toward the total
				// below.
				if (DswgweaponsModItems.BULLET762X39.get() == new Object() {
					public ItemStack getItemStack(int slotid) {
						if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
								&& _mapSupplier.get() instanceof Map _slots) {
							return ((Slot) _slots.get(slotid)).m_7993_();
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0).m_41720_()
						|| DswgweaponsModItems.BULLET762X39.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(1).m_41720_()
						|| DswgweaponsModItems.BULLET762X39.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(2).m_41720_()
						|| DswgweaponsModItems.BULLET762X39.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(3).m_41720_()) {
					// This sum adds the BULLET762X39 of all four slots, so the loop below always
					// finds the 30 it takes. The item checks inside the loop decide which slots are
					// actually taken from.
					if (30 <= new Object() {
						// Returns m_41613_() of the stack in slot sltid, or 0 when the entity is
						// not a ServerPlayer, when the menu is not a Supplier of a Map, or when
						// the stack is null or another item.
						public int getAmount(int sltid) {
							// Each failed test falls through to the final return 0, so a player
							// whose menu is not map-backed adds nothing to the sum.
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									// The item filter makes a slot holding anything else count as
									// 0. For example, 12, 10 and 8 of BULLET762X39 plus 64 of
									// another item in slot 3 sum to exactly 30, which meets the
									// threshold; the 64 foreign items add nothing.
									if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X39.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)) {
						// x starts at 0 for this loop; only the takes made below raise it.
						x = 0;
						// takes one bullet per step, then puts a fresh magazine into slot 5
						for (int index0 = 0; index0 < 31; index0++) {
							// x rises by at most one per pass and needs 30 rises to pass this
							// test, so the test can first hold on pass index0 = 30, the last of
							// the 31 passes. The magazine is therefore placed at most once, and
							// only when each of passes 0 to 29 took an item. A pass where no slot
							// qualifies leaves x unchanged and keeps it below 30 for the rest of
							// the loop.
							if (x >= 30) {
								if (entity instanceof ServerPlayer _player) {
									if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
										// A new AK47_MAGAZINE stack is built, its count set with
										// m_41764_(1), and handed to slot 5 through m_5852_.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get());
										_setstack.m_41764_(1);
										((Slot) _slots.get(5)).m_5852_(_setstack);
										// m_38946_() runs on the menu right after the slot 5
										// write, just as it does after every single take further
										// down.
										_player.f_36096_.m_38946_();
									}
								}
							} else if (new Object() {
								// The else-if chain tries slots 0, 1, 2 and 3 in that order and
								// acts only on the first one that is non-empty and holds
								// BULLET762X39, so at most one slot is touched per pass. Slot 0 is
								// used on every pass for as long as it keeps qualifying, and a
								// slot holding another item is always skipped.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											// Unlike the helper in the sum gate, this one returns
											// m_41613_() whatever the item is. The item test after
											// the && is what limits the take to BULLET762X39.
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) > 0 && DswgweaponsModItems.BULLET762X39.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(0)).m_6201_(1);
											// m_38946_() runs on the menu after each single take,
											// so it is called once for every pass that takes an
											// item.
											_player.f_36096_.m_38946_();
										}
									}
									// x is raised only inside the branch that made the take, so it
									// always equals the number of m_6201_(1) calls this loop has
									// made.
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 1 is tried only when slot 0 failed its test on this pass,
								// either because it is empty or because it holds some other item.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) > 0 && DswgweaponsModItems.BULLET762X39.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(1).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(1)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 2 is reached only when slots 0 and 1 have both failed on
								// this pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) > 0 && DswgweaponsModItems.BULLET762X39.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(2).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(2)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 3 is the last choice. When it fails too, the pass does
								// nothing and x keeps its value, which leaves one pass fewer for
								// reaching 30.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) > 0 && DswgweaponsModItems.BULLET762X39.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(3).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(3)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// Takes from slot 3 raise x in the same way as the other
									// slots, so the threshold test sees the combined count from
									// all four slots.
									x = x + 1;
								}
							}
						}
					}
				}
			}
			// The M4A4_MAGAZINE block has the same shape as the AK47 one, but it works on
			// BULLET556X45 and its amount gate adds an upper bound.
			if (DswgweaponsModItems.M4A4_MAGAZINE.get() == new Object() {
				public ItemStack getItemStack(int slotid) {
					if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
							&& _mapSupplier.get() instanceof Map _slots) {
						return ((Slot) _slots.get(slotid)).m_7993_();
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(5).m_41720_()) {
				// Only the item is compared here, not the count, so a single BULLET556X45 in any
				// one of slots 0 to 3 passes this gate.
				if (DswgweaponsModItems.BULLET556X45.get() == new Object() {
					public ItemStack getItemStack(int slotid) {
						if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
								&& _mapSupplier.get() instanceof Map _slots) {
							return ((Slot) _slots.get(slotid)).m_7993_();
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(1).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(2).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(3).m_41720_()) {
					// The BULLET556X45 total in slots 0 to 3 must be at least 30 and, through the
					// second sum, below 200. For example, 64 + 64 + 40 + 0 = 168 passes, while 64
					// + 64 + 64 + 8 = 200 fails the upper bound and the block does nothing.
					if (30 <= new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)
							&& 200 > new Object() {
								// The upper bound is a second, separate sum over the same four
								// slots. Both sums read the same unchanged state, so they agree,
								// and the && never evaluates this one when the lower bound has
								// already failed.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)) {
						// x is reset because the AK47 loop may have left it as high as 30 earlier
						// in this same call.
						x = 0;
						// There are 31 passes for a threshold of 30, the same as the AK47 loop, so
						// slot 5 can be written only on the final pass.
						for (int index1 = 0; index1 < 31; index1++) {
							// As before, reaching 30 takes 30 passes that each made a take, so
							// this branch can run only on pass index1 = 30.
							if (x >= 30) {
								if (entity instanceof ServerPlayer _player) {
									if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
										// The new stack is a single M4A4_MAGAZINE, sized with
										// m_41764_(1) before it is written to slot 5.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.M4A4_MAGAZINE.get());
										_setstack.m_41764_(1);
										((Slot) _slots.get(5)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							} else if (new Object() {
								// The slot order and the one-take-per-pass rule match the AK47
								// loop: the first of slots 0 to 3 that is non-empty and holds
								// BULLET556X45 gets m_6201_(1).
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) > 0) {
									// The take sits inside the ServerPlayer and map tests, while x
									// is raised outside them. The enclosing getAmount(0) > 0 check
									// could only hold if those same tests passed a moment earlier.
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(0)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// Each take from slot 0 adds one to x, and passes keep
									// choosing slot 0 while it stays non-empty and holds
									// BULLET556X45.
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 1 is considered only on passes where slot 0 is empty or
								// holds another item.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(1).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(1)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 2 is considered only when both slot 0 and slot 1 have
								// failed on this pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(2).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(2)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 3 is the final candidate; a pass where all four slots fail
								// leaves x as it was.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(3).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(3)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// After this take, x holds the number of takes made so far
									// across slots 0 to 3 in this loop.
									x = x + 1;
								}
							}
						}
					}
				}
			}
			// The M249_AMMOBOX block also draws on BULLET556X45 but needs at least 200 of it and
			// has no upper bound. Totals of 200 or more therefore fall outside the M4A4 range and
			// can only be used here.
			if (DswgweaponsModItems.M249_AMMOBOX.get() == new Object() {
				public ItemStack getItemStack(int slotid) {
					if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
							&& _mapSupplier.get() instanceof Map _slots) {
						return ((Slot) _slots.get(slotid)).m_7993_();
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(5).m_41720_()) {
				// As in the other blocks, one BULLET556X45 in any of slots 0 to 3 is enough to
				// reach the amount check.
				if (DswgweaponsModItems.BULLET556X45.get() == new Object() {
					public ItemStack getItemStack(int slotid) {
						if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
								&& _mapSupplier.get() instanceof Map _slots) {
							return ((Slot) _slots.get(slotid)).m_7993_();
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(1).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(2).m_41720_()
						|| DswgweaponsModItems.BULLET556X45.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(3).m_41720_()) {
					// The summed amounts of slots 0 to 3 must reach 200, for example 64 + 64 + 64
					// + 8. As with the other blocks, only the bullets in those slots add to the
					// sum.
					if (200 <= new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET556X45.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)) {
						// x is reset here because either of the two earlier loops may have raised
						// it during this call.
						x = 0;
						// There are 201 passes for a threshold of 200, so slot 5 is written at
						// most once, on pass index2 = 200, and only if every one of passes 0 to
						// 199 took an item.
						for (int index2 = 0; index2 < 201; index2++) {
							// With slots holding 64, 64, 64 and 8 of BULLET556X45, the gate sum is
							// 200, the smallest total that lets this loop start.
							if (x >= 200) {
								if (entity instanceof ServerPlayer _player) {
									if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
										// A one-item M249_AMMOBOX stack is placed in slot 5 the
										// same way the magazines are placed in the other blocks.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.M249_AMMOBOX.get());
										_setstack.m_41764_(1);
										((Slot) _slots.get(5)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							} else if (new Object() {
								// The per-pass choice again runs through slots 0, 1, 2 and 3 in
								// order and stops at the first non-empty slot holding
								// BULLET556X45.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(0)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// Each take adds one to x; about 200 takes spread across the
									// four slots are needed before the final pass can write slot
									// 5.
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 1 is tried on passes where slot 0 no longer qualifies.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(1).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(1)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 2 is reached only when slots 0 and 1 both fail on this
								// pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(2).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(2)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 3 is the last candidate; if it also fails, this pass takes
								// nothing.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) > 0 && DswgweaponsModItems.BULLET556X45.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(3).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(3)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// This is the last place in the M249 loop where x rises, so x
									// counts takes from all four slots together.
									x = x + 1;
								}
							}
						}
					}
				}
			}
			// The BERETTA92_MAGAZINE block uses BULLET_9X_19 and the smallest threshold of the
			// five blocks, 15.
			if (DswgweaponsModItems.BERETTA92_MAGAZINE.get() == new Object() {
				public ItemStack getItemStack(int slotid) {
					if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
							&& _mapSupplier.get() instanceof Map _slots) {
						return ((Slot) _slots.get(slotid)).m_7993_();
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(5).m_41720_()) {
				// Any one of slots 0 to 3 holding BULLET_9X_19 lets the code reach the amount
				// check.
				if (DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
					public ItemStack getItemStack(int slotid) {
						if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
								&& _mapSupplier.get() instanceof Map _slots) {
							return ((Slot) _slots.get(slotid)).m_7993_();
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0).m_41720_()
						|| DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(1).m_41720_()
						|| DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(2).m_41720_()
						|| DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(3).m_41720_()) {
					// A total of 15 is enough, for example 10 in slot 0 and 5 in slot 3 with slots
					// 1 and 2 empty. A total of 14 leaves every slot untouched.
					if (15 <= new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET_9X_19.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)) {
						// x is reset because the earlier loops may already have raised it in this
						// call.
						x = 0;
						// There are 16 passes for a threshold of 15, so pass index3 = 15 is the
						// only pass on which x can have reached 15.
						for (int index3 = 0; index3 < 16; index3++) {
							// This branch takes nothing, so when it runs on the last pass, it
							// simply ends the loop with slot 5 written.
							if (x >= 15) {
								if (entity instanceof ServerPlayer _player) {
									if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
										// A single BERETTA92_MAGAZINE is built with m_41764_(1)
										// and written to slot 5.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.BERETTA92_MAGAZINE.get());
										_setstack.m_41764_(1);
										((Slot) _slots.get(5)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							} else if (new Object() {
								// Slots are tried in the order 0, 1, 2, 3, and only the first one
								// that is non-empty and holds BULLET_9X_19 gets m_6201_(1).
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) > 0 && DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(0)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// Each take from slot 0 raises x by one; fifteen takes in
									// total are needed before the last pass.
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 1 is used only when slot 0 is empty or holds another item
								// on this pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) > 0 && DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(1).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(1)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 2 is reached only when slots 0 and 1 both fail.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) > 0 && DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(2).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(2)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 3 is the last candidate; when it fails too, this pass
								// leaves x unchanged.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) > 0 && DswgweaponsModItems.BULLET_9X_19.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(3).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(3)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// x now counts the takes from all four slots together, which
									// is the figure the x >= 15 test reads.
									x = x + 1;
								}
							}
						}
					}
				}
			}
			// The M14_MAGAZINE block, the last of the five, uses BULLET762X51 with a threshold of
			// 20. Unlike the other blocks, its loop length is not the threshold plus one.
			if (DswgweaponsModItems.M14_MAGAZINE.get() == new Object() {
				public ItemStack getItemStack(int slotid) {
					if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
							&& _mapSupplier.get() instanceof Map _slots) {
						return ((Slot) _slots.get(slotid)).m_7993_();
					}
					return ItemStack.f_41583_;
				}
			}.getItemStack(5).m_41720_()) {
				// Any one of slots 0 to 3 holding BULLET762X51 lets the code reach the amount
				// check.
				if (DswgweaponsModItems.BULLET762X51.get() == new Object() {
					public ItemStack getItemStack(int slotid) {
						if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
								&& _mapSupplier.get() instanceof Map _slots) {
							return ((Slot) _slots.get(slotid)).m_7993_();
						}
						return ItemStack.f_41583_;
					}
				}.getItemStack(0).m_41720_()
						|| DswgweaponsModItems.BULLET762X51.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(1).m_41720_()
						|| DswgweaponsModItems.BULLET762X51.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(2).m_41720_()
						|| DswgweaponsModItems.BULLET762X51.get() == new Object() {
							public ItemStack getItemStack(int slotid) {
								if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
										&& _mapSupplier.get() instanceof Map _slots) {
									return ((Slot) _slots.get(slotid)).m_7993_();
								}
								return ItemStack.f_41583_;
							}
						}.getItemStack(3).m_41720_()) {
					// The BULLET762X51 total in slots 0 to 3 must reach 20; for example 8 + 8 + 4
					// + 0 = 20 passes the gate, while 19 does not.
					if (20 <= new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2)
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null && _stk.m_41720_() == DswgweaponsModItems.BULLET762X51.get())
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3)) {
						// x is reset because the earlier loops may have raised it during this
						// call.
						x = 0;
						// This loop runs 30 passes against a threshold of 20, ten more than the
						// threshold rather than one. x can first reach 20 at the end of pass 19,
						// and it stops rising there because the x >= 20 branch takes nothing.
						for (int index4 = 0; index4 < 30; index4++) {
							// Every pass that finds x at 20 writes a new one-item M14_MAGAZINE
							// stack to slot 5 and calls m_38946_(). When each of passes 0 to 19
							// takes an item, that happens on all ten passes from 20 to 29.
							if (x >= 20) {
								if (entity instanceof ServerPlayer _player) {
									if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
										// The stack written here is built with m_41764_(1), the
										// same way as in the other blocks.
										ItemStack _setstack = new ItemStack(DswgweaponsModItems.M14_MAGAZINE.get());
										_setstack.m_41764_(1);
										((Slot) _slots.get(5)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							} else if (new Object() {
								// Slots are tried in the order 0, 1, 2, 3; only the first one that
								// is non-empty and holds BULLET762X51 gets m_6201_(1) on this
								// pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0) > 0 && DswgweaponsModItems.BULLET762X51.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(0).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(0) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(0)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// Each take from slot 0 raises x by one, moving it toward the
									// 20 that switches the remaining passes to the slot 5 write.
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 1 is tried only when slot 0 is empty or holds another item
								// on this pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(1) > 0 && DswgweaponsModItems.BULLET762X51.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(1).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(1)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 2 is reached only when both slot 0 and slot 1 fail on this
								// pass.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) > 0 && DswgweaponsModItems.BULLET762X51.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(2).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(2)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									x = x + 1;
								}
							} else if (new Object() {
								// Slot 3 is the last candidate; if it fails too, the pass leaves x
								// unchanged.
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) > 0 && DswgweaponsModItems.BULLET762X51.get() == new Object() {
								public ItemStack getItemStack(int slotid) {
									if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _mapSupplier
											&& _mapSupplier.get() instanceof Map _slots) {
										return ((Slot) _slots.get(slotid)).m_7993_();
									}
									return ItemStack.f_41583_;
								}
							}.getItemStack(3).m_41720_()) {
								if (new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof ServerPlayer _player) {
											if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
												ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
												if (_stk != null)
													return _stk.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3) > 0) {
									if (entity instanceof ServerPlayer _player) {
										if (_player.f_36096_ instanceof Supplier _mapSupplier && _mapSupplier.get() instanceof Map _slots) {
											((Slot) _slots.get(3)).m_6201_(1);
											_player.f_36096_.m_38946_();
										}
									}
									// This is the final increment in the method; x now holds the
									// combined number of takes from slots 0 to 3 in the M14 loop.
									x = x + 1;
								}
							}
						}
					}
				}
			}
		}
	}
}
