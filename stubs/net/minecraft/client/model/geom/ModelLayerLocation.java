// Stand-in for Minecraft 1.19.2 (not the real API): names a model's layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
