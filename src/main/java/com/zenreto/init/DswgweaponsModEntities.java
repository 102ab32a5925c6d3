/*
 * Registers the four projectile entity types under the dswgweapons namespace through one
 * DeferredRegister. Each type's builder is made from a constructor reference, the MISC category
 * and the same two 0.5 values. The builder is only built inside a supplier when the registry runs.
 */
package com.zenreto.init;

import com.zenreto.entity.BetaBulletEntityEntity;
import com.zenreto.entity.BulletEntityEntity;
import com.zenreto.entity.BulletEntitySilentEntity;
import com.zenreto.entity.PG7VLEntityEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModEntities {
	/**
	 * The RegistryObjects here resolve only after this register is attached to the mod event bus;
	 * reading one earlier fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dswgweapons");
	public static final RegistryObject<EntityType<BulletEntityEntity>> BULLET_ENTITY = register("bullet_entity",
			EntityType.Builder.<BulletEntityEntity>m_20704_(BulletEntityEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BulletEntitySilentEntity>> BULLET_ENTITY_SILENT = register("bullet_entity_silent",
			EntityType.Builder.<BulletEntitySilentEntity>m_20704_(BulletEntitySilentEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BetaBulletEntityEntity>> BETA_BULLET_ENTITY = register("beta_bullet_entity",
			EntityType.Builder.<BetaBulletEntityEntity>m_20704_(BetaBulletEntityEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	/**
	 * PG7VLEntityEntity extends BulletEntityEntity, so this type shares that class's hit and tick
	 * handling.
	 */
	public static final RegistryObject<EntityType<PG7VLEntityEntity>> PG7VL_ENTITY = register("pg7vl_entity",
			EntityType.Builder.<PG7VLEntityEntity>m_20704_(PG7VLEntityEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same name serves as the registry key and as the id given to the builder's build
		// call.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
