/*
 * Refills an empty firearm stack when its holder right-clicks. It checks the held stack's tag, the
 * "DSWG_Weapons_Ammo" value in the stack's m_41784_ compound and the player's capability
 * variables. If they pass, it resets and refills that ammo value, raises the reload counter,
 * copies the stack's reload time into the capability timer and queues four timed writes of
 * "CustomModelData". onRightClickItem filters the event by hand and passes it to the private
 * execute; the public two-argument overload reaches the same method with a null event.
 * Non-creative entities under the REQUIRESAMMOTORELOADDSWGWEAPONS game rule load rounds only while
 * m_36063_ finds the matching ammo item, with an m_36022_ call for each round; otherwise the count
 * is filled with no inventory calls. Every path ends by clearing a non-zero zoom value.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.init.DswgweaponsModGameRules;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoReload2Procedure {
    /**
     * Entry point from the event bus; apart from the hand filter it does no work itself and leaves
     * every check on the held stack to execute.
     */
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Returns early unless the event's hand equals the hand m_7655_ reports for the entity, so
        // a click from the other hand never reaches the reload.
        if (event.getHand() != event.getEntity().m_7655_()) {
            return;
        }
        // The event's level becomes the LevelAccessor that execute later queries for the game
        // rule, and the clicking entity is the one whose held stack and capability are changed.
        execute(event, event.getLevel(), event.getEntity());
    }

    /**
     * Lets other callers run the same reload without an event; it forwards null for the event and
     * otherwise takes exactly the path a click would.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    /**
     * Reloads the held stack in one of three ways, chosen by game mode and game rule: consuming
     * ammo items, filling for free when the rule is off, or filling for free in creative. Every
     * use re-fetches the stack through m_21205_ rather than keeping one reference, so each read
     * and write goes to whatever stack is held at that moment.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // A null entity ends the call before any capability or stack access.
        if (entity == null)
            return;
        // Reloads only when three conditions all hold: the held stack has the
        // dswgweapons:dswg_weapons_firearm tag, its "DSWG_Weapons_Ammo" is at most 0, and the
        // capability's DSWG_Weapons_Reload is at most 0. For a non-living entity the stack is
        // ItemStack.f_41583_. If the capability is absent, a fresh PlayerVariables supplies the
        // Reload value read here.
        if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))) && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") <= 0 && (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload <= 0)) {
            // Anonymous helper that decides whether the entity counts as creative. False sends
            // control into the game-rule branch; true sends it to the free-fill branch at the end.
            if (!new Object() {
                public boolean checkGamemode(Entity ent) {
                    // On the server, the GameType comes from the ServerPlayer's f_8941_. On a
                    // level where m_5776_ is true, it is looked up by the player's m_36316_ id
                    // through the Minecraft instance, and the null check keeps the second lookup
                    // from being dereferenced when no entry exists.
                    if (ent instanceof ServerPlayer _serverPlayer)
                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                    else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr)
                        return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
                                && Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                    // Any other entity, including a living non-player, counts as not creative and
                    // goes through the game-rule branch.
                    return false;
                }
            }.checkGamemode(entity)) {
                // With the REQUIRESAMMOTORELOADDSWGWEAPONS rule on, loading depends on ammo items
                // in the inventory; with it off, the else branch fills the weapon without any
                // inventory calls.
                if (world.m_6106_().m_5470_().m_46207_(DswgweaponsModGameRules.REQUIRESAMMOTORELOADDSWGWEAPONS)) {
                    // Needs the dswgweapons:bulletweapon tag and a BULLET stack found by m_36063_
                    // in the player's inventory. A non-player never passes, so with the rule on
                    // its weapon stays empty. The stored ammo is set to 0 first, so the loop below
                    // counts rounds from zero.
                    if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:bulletweapon")))) && (entity instanceof Player _plrHas2
                                ? _plrHas2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET.get())) : false)) {
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo", 0);
                        {
                            // The new value is the current Reload (or the fallback's) plus 1. Once
                            // it is above 0, the entry check's Reload <= 0 fails for later calls
                            // until the value drops again.
                            double _setval = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload + 1;
                            // The value is written only through ifPresent, so an entity without
                            // the capability keeps nothing, and each write is followed by
                            // syncPlayerVariables for the entity.
                            entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.DSWG_Weapons_Reload = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            // Copies the stack's "DSWG_Weapons_ReloadTime" into the capability's
                            // DSWG_Weapon_ReloadTimer, so the timer starts from the per-weapon
                            // time stored on the stack.
                            double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime");
                            entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.DSWG_Weapon_ReloadTimer = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            // Runs (int) "DSWG_Weapons_MaxAmmo" passes, truncating a fractional
                            // maximum: 6.7 gives 6 passes. Ammo starts at 0 and gains at most 1
                            // per pass, so it ends no higher than that truncated maximum.
                            for (int _i = 0; _i < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); _i++) {
                                // Each pass checks again with m_36063_ for a BULLET stack before
                                // loading. Once that check fails, the remaining passes add
                                // nothing, although the loop still runs them.
                                if (((entity instanceof Player _plrHas2 ? _plrHas2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET.get())) : false) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"))) {
                                    {
                                        // Calls m_36022_ with a predicate matching the BULLET item
                                        // by identity, a count of 1 and the player's f_36095_
                                        // m_39730_ value; this call comes before the stored ammo
                                        // is raised by one.
                                        final ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET.get());
                                        int _find = 1;
                                        if (entity instanceof Player _player) {
                                            _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _find, _player.f_36095_.m_39730_());
                                        }
                                    }
                                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo",
                                            ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
                                }
                            }
                        }
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                        // Sets "CustomModelData" to 44004 at once, then chains four delayed writes
                        // of 44001, 44002, 44003 and 44004, each queued only when the one before
                        // it runs. Each delay is (int)(ReloadTime / 5): a ReloadTime of 40 gives 8
                        // per step and 32 in total, and any ReloadTime under 5 gives delays of 0.
                        DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                            (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44001);
                            // The delay and the target stack are read again inside each queued
                            // task, so a changed ReloadTime or a different held stack at that
                            // moment affects the remaining steps.
                            DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44002);
                                DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44003);
                                    DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                                    });
                                });
                            });
                        });
                        // Clears DSWG_Weapons_Zoom after loading only when it is non-zero; a zero
                        // value gets no write and no sync.
                        if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
                            {
                                double _setval = 0;
                                entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.DSWG_Weapons_Zoom = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                    }
                    // Same steps as the bullet branch, but with the
                    // dswgweapons:gauge12birdshotweapon tag and GAUGE12BIRDSHOT items. It is a
                    // separate if, not an else, so a stack with both tags, held while both item
                    // types are present, runs both blocks, and the second starts again from ammo 0
                    // and raises Reload again.
                    if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:gauge12birdshotweapon")))) && (entity instanceof Player _plrHas2
                                ? _plrHas2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12BIRDSHOT.get())) : false)) {
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo", 0);
                        {
                            double _setval = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload + 1;
                            entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.DSWG_Weapons_Reload = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime");
                            entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.DSWG_Weapon_ReloadTimer = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            // Same loading loop, checking with m_36063_ and calling m_36022_ for
                            // GAUGE12BIRDSHOT. With MaxAmmo 8 it makes 8 passes, and each loads a
                            // round only while the item check passes.
                            for (int _i = 0; _i < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); _i++) {
                                if (((entity instanceof Player _plrHas2 ? _plrHas2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12BIRDSHOT.get())) : false) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"))) {
                                    {
                                        final ItemStack _setstack = new ItemStack(DswgweaponsModItems.GAUGE12BIRDSHOT.get());
                                        int _find = 1;
                                        if (entity instanceof Player _player) {
                                            _player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _find, _player.f_36095_.m_39730_());
                                        }
                                    }
                                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo",
                                            ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
                                }
                            }
                        }
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                        // Same four-step "CustomModelData" sequence as the bullet branch, each
                        // step delayed by the stack's ReloadTime divided by 5.
                        DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                            (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44001);
                            DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44002);
                                DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44003);
                                    DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                                    });
                                });
                            });
                        });
                        // The zoom value is cleared here too, only when non-zero.
                        if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
                            {
                                double _setval = 0;
                                entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.DSWG_Weapons_Zoom = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                    }
                } else {
                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo", 0);
                    {
                        // Rule-off path: the same counter and timer updates as the ammo branches,
                        // with no tag or item requirement beyond the firearm tag checked on entry.
                        double _setval = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload + 1;
                        entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DSWG_Weapons_Reload = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime");
                        entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DSWG_Weapon_ReloadTimer = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // Fills with no inventory calls. Starting from 0, every pass meets Ammo <
                        // MaxAmmo, so MaxAmmo 30 ends at 30 and MaxAmmo 2.5 ends at 2.
                        for (int _i = 0; _i < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); _i++) {
                            if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
                                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo",
                                        ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
                            }
                        }
                    }
                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                    // Same delayed sequence of four writes, each re-reading ReloadTime and the
                    // held stack when it runs.
                    DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44001);
                        DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                            (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44002);
                            DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44003);
                                DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                                });
                            });
                        });
                    });
                    // Zoom is cleared on this path as well, only when non-zero.
                    if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
                        {
                            double _setval = 0;
                            entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.DSWG_Weapons_Zoom = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                }
            } else {
                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo", 0);
                {
                    // Creative path: the same steps as the rule-off path, so a creative player
                    // fills the weapon without ammo items whatever the game rule says.
                    double _setval = (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload + 1;
                    entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.DSWG_Weapons_Reload = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime");
                    entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.DSWG_Weapon_ReloadTimer = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // Free fill as in the rule-off path: the truncated MaxAmmo sets both the
                    // number of passes and the final count.
                    for (int _i = 0; _i < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); _i++) {
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
                            (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("DSWG_Weapons_Ammo",
                                    ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
                        }
                    }
                }
                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                // Same four-step delayed "CustomModelData" sequence as every other branch.
                DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44001);
                    DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                        (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44002);
                        DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                            (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44003);
                            DswgweaponsMod.queueServerWork((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") / 5), () -> {
                                (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("CustomModelData", 44004);
                            });
                        });
                    });
                });
                // The final zoom reset mirrors the other branches, writing and syncing only when
                // the value is non-zero.
                if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
                    {
                        double _setval = 0;
                        entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DSWG_Weapons_Zoom = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        }
    }
}
