/*
 * Loads Config when the client starts, logs the loaded Discord and website URLs, and registers a
 * client-side /reloadbouton command that runs Config.load again and reports back to the player.
 */
package com.dorreza.client;

import com.dorreza.Config;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class DiscordButtonClient implements ClientModInitializer {

	public static final String MOD_ID = "AcmeCraft";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Must run before the log line below, which reads Config.discordUrl and Config.websiteUrl.
		Config.load();

		LOGGER.info("Config AcmeCreator chargée : discord=" + Config.discordUrl + " site=" + Config.websiteUrl);
        LOGGER.info("==============================================");
        LOGGER.info("   ✨ AcmeCraft chargé avec succès ✨");
        LOGGER.info("   ▶ Icônes Discord + Site ajoutées aux menus");
        LOGGER.info("==============================================");

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
			ClientCommandManager.literal("reloadbouton")
				.executes(ctx -> {
					// The menu buttons read these Config fields at click time, so values set by a
					// reload are used by later clicks.
					Config.load();
					ctx.getSource().sendFeedback(class_2561.method_43470("§aConfig / ressources AcmeCraft rechargées."));
					return 1;
				})
		));
	}
}
