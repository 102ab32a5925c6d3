/*
 * Declares the mod's sound events in one deferred register under the dswgweapons namespace: gun
 * shot sounds, reload sounds and two bullet impact sounds. Each entry is a RegistryObject whose
 * supplier builds a SoundEvent from a ResourceLocation whose path is the same string as the
 * registry name, so the two must be edited together.
 */
package com.zenreto.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModSounds {
	/**
	 * Entries are created only when this register fires, in the order of the fields below.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"dswgweapons");
	/**
	 * Shot sounds follow the pattern weapon_shot; the string appears twice per entry, once as the
	 * registry name and once as the ResourceLocation path, and a mismatch gives the event an id
	 * different from the key it is registered under.
	 */
	public static final RegistryObject<SoundEvent> IZH18_SHOT = REGISTRY.register("izh18_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "izh18_shot")));
	public static final RegistryObject<SoundEvent> M4A4_SHOT = REGISTRY.register("m4a4_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m4a4_shot")));
	public static final RegistryObject<SoundEvent> M14_SHOT = REGISTRY.register("m14_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m14_shot")));
	public static final RegistryObject<SoundEvent> RPG7_SHOT = REGISTRY.register("rpg7_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "rpg7_shot")));
	public static final RegistryObject<SoundEvent> BERETTA92_SHOT = REGISTRY.register("beretta92_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "beretta92_shot")));
	public static final RegistryObject<SoundEvent> AK47_SHOT = REGISTRY.register("ak47_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "ak47_shot")));
	/**
	 * Reload sounds use the pattern weapon_reload; entries are not grouped strictly by kind, so
	 * M249_SHOT, the hit sounds and RPG7_RELOAD come after this block.
	 */
	public static final RegistryObject<SoundEvent> AK47_RELOAD = REGISTRY.register("ak47_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "ak47_reload")));
	public static final RegistryObject<SoundEvent> BERETTA92_RELOAD = REGISTRY.register("beretta92_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "beretta92_reload")));
	public static final RegistryObject<SoundEvent> IZH18_RELOAD = REGISTRY.register("izh18_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "izh18_reload")));
	public static final RegistryObject<SoundEvent> M4A4_RELOAD = REGISTRY.register("m4a4_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m4a4_reload")));
	public static final RegistryObject<SoundEvent> M14_RELOAD = REGISTRY.register("m14_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m14_reload")));
	public static final RegistryObject<SoundEvent> SAWNOFFIZH18_RELOAD = REGISTRY.register("sawnoffizh18_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "sawnoffizh18_reload")));
	public static final RegistryObject<SoundEvent> M249_RELOAD = REGISTRY.register("m249_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m249_reload")));
	public static final RegistryObject<SoundEvent> M249_SHOT = REGISTRY.register("m249_shot",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "m249_shot")));
	/**
	 * Two impact sounds with no weapon prefix, bullet_hit and bullet_hit_entity, told apart only
	 * by the _entity suffix.
	 */
	public static final RegistryObject<SoundEvent> BULLET_HIT = REGISTRY.register("bullet_hit",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "bullet_hit")));
	public static final RegistryObject<SoundEvent> BULLET_HIT_ENTITY = REGISTRY.register("bullet_hit_entity",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "bullet_hit_entity")));
	/**
	 * Calling get() on any field here before registration completes fails, because each
	 * RegistryObject is empty until then.
	 */
	public static final RegistryObject<SoundEvent> RPG7_RELOAD = REGISTRY.register("rpg7_reload",
			() -> new SoundEvent(new ResourceLocation("dswgweapons", "rpg7_reload")));
}
