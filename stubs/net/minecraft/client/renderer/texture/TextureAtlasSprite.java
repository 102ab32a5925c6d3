// Stand-in for Minecraft 1.19.2 (not the real API): one texture of an atlas, here its name alone.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
