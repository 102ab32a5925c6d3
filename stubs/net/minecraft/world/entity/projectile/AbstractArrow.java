// Stand-in for Minecraft 1.19.2 (not the real API): a projectile that flies each tick along its
// motion, slowed by the air (more in water) and pulled down 0.05, and that hits the first living
// entity (other than its owner) or solid block on its way. After a block hit it rests there.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * The stand-in's arrow deals no damage of its own, so damage and knockback are not kept.
	 */
	public void m_36781_(double baseDamage) {
	}

	public void m_36735_(int knockback) {
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 start = m_20182_();
		Vec3 motion = m_20184_();
		BlockHitResult blockHit = clipBlocks(start, motion);
		EntityHitResult entityHit = clipEntities(start, blockHit != null ? blockHit.m_82450_() : start.m_82549_(motion));
		if (entityHit != null)
			m_5790_(entityHit);
		else if (blockHit != null)
			m_8060_(blockHit);
		if (f_36703_ || m_213877_())
			return;
		m_6034_(start.f_82479_ + motion.f_82479_, start.f_82480_ + motion.f_82480_, start.f_82481_ + motion.f_82481_);
		Vec3 slowed = motion.m_82490_(m_20069_() ? 0.6 : 0.99);
		m_20256_(new Vec3(slowed.f_82479_, slowed.f_82480_ - 0.05, slowed.f_82481_));
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}

	private BlockHitResult clipBlocks(Vec3 start, Vec3 motion) {
		double length = motion.m_82553_();
		for (double travelled = 0; travelled <= length; travelled += 0.05) {
			Vec3 at = start.m_82549_(motion.m_82541_().m_82490_(travelled));
			BlockPos pos = new BlockPos(at.f_82479_, at.f_82480_, at.f_82481_);
			if (f_19853_.m_8055_(pos).m_60767_().m_76333_())
				return new BlockHitResult(at, pos);
		}
		return null;
	}

	private EntityHitResult clipEntities(Vec3 start, Vec3 end) {
		EntityHitResult nearest = null;
		double nearestFraction = Double.MAX_VALUE;
		for (Entity entity : f_19853_.m_8583_()) {
			if (!(entity instanceof LivingEntity) || entity == m_37282_() || !entity.m_6084_())
				continue;
			double half = entity.m_20205_() / 2 + 0.3;
			double[] min = {entity.m_20185_() - half, entity.m_20186_() - 0.3, entity.m_20189_() - half};
			double[] max = {entity.m_20185_() + half, entity.m_20186_() + entity.m_20206_() + 0.3, entity.m_20189_() + half};
			double fraction = intersect(start, end, min, max);
			if (fraction < nearestFraction) {
				nearestFraction = fraction;
				Vec3 at = start.m_82549_(end.m_82549_(start.m_82490_(-1)).m_82490_(fraction));
				nearest = new EntityHitResult(entity, at);
			}
		}
		return nearest;
	}

	/**
	 * Where along start to end (0 to 1) the segment enters the box, or MAX_VALUE if it misses.
	 */
	private static double intersect(Vec3 start, Vec3 end, double[] min, double[] max) {
		double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
		double[] delta = {end.f_82479_ - start.f_82479_, end.f_82480_ - start.f_82480_, end.f_82481_ - start.f_82481_};
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return Double.MAX_VALUE;
				continue;
			}
			double t1 = (min[axis] - from[axis]) / delta[axis];
			double t2 = (max[axis] - from[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? enter : Double.MAX_VALUE;
	}
}
