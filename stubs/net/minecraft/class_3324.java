// Stand-in for Minecraft's PlayerManager, with Fabric's ALLOW_GAME_MESSAGE hook.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) { this.server = server; }
	public List<class_3222> method_14571() { return players; }

	public void method_43514(class_2561 message, boolean overlay) {
		// Unlike Minecraft, no copy goes to the server console.
		if (ServerMessageEvents.ALLOW_GAME_MESSAGE.listeners.stream().allMatch(l -> l.allowGameMessage(server, message, overlay))) {
			players.forEach(p -> p.method_7353(message, overlay));
		}
	}
}
