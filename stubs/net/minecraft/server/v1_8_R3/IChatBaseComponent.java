// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {

	class ChatSerializer {
		// Takes the text of a JSON component
		public static IChatBaseComponent a(String json) {
			String text = String.valueOf(((Map<?, ?>) new Yaml().load(json)).get("text"));
			return new IChatBaseComponent() {
				public String toString() {
					return text;
				}
			};
		}
	}
}
