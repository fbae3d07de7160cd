// Stand-in for Fabric API's ServerMessageEvents.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

public final class ServerMessageEvents {
	public static final Event<AllowGameMessage> ALLOW_GAME_MESSAGE = new Event<>();

	public interface AllowGameMessage {
		boolean allowGameMessage(MinecraftServer server, class_2561 message, boolean overlay);
	}
}
