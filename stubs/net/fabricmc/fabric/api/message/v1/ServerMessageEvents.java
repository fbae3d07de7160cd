// Stand-in for Fabric API's ServerMessageEvents.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

public interface ServerMessageEvents {
	/**
	 * In this stub the event only keeps a listener list with no invoker(), unlike Fabric API.
	 */
	Event<AllowGameMessage> ALLOW_GAME_MESSAGE = new Event<>();

	interface AllowGameMessage {
		boolean allowGameMessage(MinecraftServer server, class_2561 message, boolean overlay);
	}
}
