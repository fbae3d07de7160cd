// Stand-in for the game, driven by typed lines.
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Game {
	public static void main(List<String> mains, List<String> clients) throws Exception {
		for (String name : mains) {
			((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		}
		for (String name : clients) {
			((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
		}
		MinecraftServer server = new MinecraftServer();
		class_3324 players = server.method_3760();
		CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
		// Listeners get null for registry access and environment, which Fabric supplies as real
		// objects.
		CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(commands, null, null));
		CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(clientCommands, null));
		class_437 screen = null;
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine().trim(), arg = line.substring(line.indexOf(' ') + 1).replaceFirst("^/", "");
			String[] w = arg.split(" ", 2);
			class_3244 handler = new class_3244(new class_3222(arg));
			try {
				switch (line.split(" ")[0]) {
					case "join" -> {
						players.method_14571().add(handler.method_32311());
						// The join message holds only the translation key, without the player name
						// argument Minecraft passes.
						players.method_43514(new class_5250(new class_2588("multiplayer.player.joined")), false);
						ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(handler, null, server));
					}
					case "leave" -> {
						players.method_14571().remove(handler.method_32311());
						players.method_43514(new class_5250(new class_2588("multiplayer.player.left")), false);
						ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(handler, server));
					}
					case "console" -> commands.execute(arg, new class_2168(server, 4, "Console"));
					case "player" -> commands.execute(w[1].replaceFirst("^/", ""), new class_2168(server, 0, w[0]));
					case "client" -> clientCommands.execute(arg, message -> System.out.println("[client] " + message));
					case "title", "pause" -> {
						screen = line.startsWith("title") ? new class_442() : new class_433();
						screen.method_25423(Integer.parseInt(arg));
						screen.method_25396().forEach(System.out::println);
					}
					case "draw" -> screen.method_25394(new class_332(), Integer.parseInt(w[0]), Integer.parseInt(w[1]), 0);
					case "click" -> {
						if (!screen.method_25402(Integer.parseInt(w[0]), Integer.parseInt(w[1]), 0)) {
							throw new IllegalArgumentException("aucun bouton en " + arg);
						}
					}
					default -> throw new IllegalArgumentException("action inconnue : " + line);
				}
			} catch (Exception e) {
				System.out.println("Erreur : " + e.getMessage());
			}
		}
	}
}
