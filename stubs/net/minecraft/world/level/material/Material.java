// Stand-in for Minecraft 1.19.2 (not the real API): what a block is made of.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76298_ = new Material(false, false);
	public static final Material f_76305_ = new Material(false, true);
	public static final Material f_76307_ = new Material(false, true);
	public static final Material f_76278_ = new Material(true, false);
	public static final Material f_76320_ = new Material(true, false);
	private final boolean solid;

	public Material(boolean solid, boolean liquid) {
		this.solid = solid;
	}

	public boolean m_76333_() {
		return solid;
	}
}
