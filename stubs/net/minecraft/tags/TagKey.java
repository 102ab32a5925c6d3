// Stand-in for Minecraft 1.19.2 (not the real API): an item tag, read from
// data/<namespace>/tags/items/<path>.json on the classpath each time it is asked.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
	public boolean contains(ResourceLocation id) {
		return values(location, new HashSet<>()).contains(id);
	}

	private static Set<ResourceLocation> values(ResourceLocation tag, Set<ResourceLocation> into) {
		String file = "/data/" + tag.m_135827_() + "/tags/items/" + tag.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getResourceAsStream(file)) {
			if (in == null)
				return into;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			// Minecraft also takes entries written as objects with an id and merges the tag from
			// every pack, while this stub reads strings from the first file found.
			for (JsonElement value : json.getAsJsonArray("values")) {
				String id = value.getAsString();
				if (id.startsWith("#"))
					values(new ResourceLocation(id.substring(1)), into);
				else
					into.add(new ResourceLocation(id));
			}
			return into;
		} catch (java.io.IOException e) {
			throw new IllegalStateException(file, e);
		}
	}
}
