/*
 * Hides the stock join and leave lines and replaces them, and adds an /announce command, all
 * registered from onInitialize as Fabric callbacks. The ALLOW_GAME_MESSAGE filter and the JOIN and
 * DISCONNECT listeners work as a pair: one drops the default lines, the others send a line built
 * from the player's name. The command routes its message argument either to broadcastChat, one
 * formatted line, or to broadcastBox, a four-line frame sent to each player.
 */
package com.dorreza;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2196;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7417;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscordButton implements ModInitializer {

    public static final String MOD_ID = "AcmeCraft";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[{}] Initialisation du mod serveur...", MOD_ID);

        // === 1) Masquer les messages "a rejoint/quitté" ===
        ServerMessageEvents.ALLOW_GAME_MESSAGE.register((server, message, overlay) -> {
            // Only class_2588 content is inspected; any other content falls through to return true
            // and passes unchanged.
            class_7417 content = message.method_10851();
            if (content instanceof class_2588 tc) {
                String key = tc.method_11022();
                // Returning false cancels the message, so just these two keys are suppressed;
                // without it the custom lines below would appear beside the default ones.
                if (key.equals("multiplayer.player.joined") || key.equals("multiplayer.player.left")) {
                    return false;
                }
            }
            return true;
        });

        // === 2) Message custom JOIN ===
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            // Three appended pieces: the "★ " prefix, the player's name string with two class_124
            // formats, then the suffix, each piece styled on its own.
            class_2561 msg =
                class_2561.method_43470("★ ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470(player.method_5477().getString())
                        .method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" a rejoint le serveur !")
                        .method_27692(class_124.field_1080));
            server.method_3760().method_43514(msg, false);
        });

        // === 3) Message custom DISCONNECT ===
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.method_32311();
            // Same shape as the JOIN message; only the prefix, the suffix and the first name
            // format differ.
            class_2561 msg =
                class_2561.method_43470("✖ ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470(player.method_5477().getString())
                        .method_27695(class_124.field_1061, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" a quitté le serveur.")
                        .method_27692(class_124.field_1080));
            server.method_3760().method_43514(msg, false);
        });

        // === 4) Commandes /announce chat|box ===
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(
                class_2170.method_9247("announce")
                    .requires(source -> source.method_9259(2))
                    // /announce chat <message>
                    .then(class_2170.method_9247("chat")
                        .then(class_2170.method_9244("message", class_2196.method_9340())
                            .executes(ctx -> {
                                // The requires check sits on the root literal, so both chat and
                                // box inherit it; the argument is read back under the same
                                // "message" name it was declared with, and returning 1 reports
                                // success to Brigadier.
                                broadcastChat(ctx.getSource(), class_2196.method_9339(ctx, "message"));
                                return 1;
                            })))
                    // /announce box <message>
                    .then(class_2170.method_9247("box")
                        .then(class_2170.method_9244("message", class_2196.method_9340())
                            .executes(ctx -> {
                                broadcastBox(ctx.getSource(), class_2196.method_9339(ctx, "message"));
                                return 1;
                            })))
            )
        );
    }

    /** Annonce "chat" pour tout le monde */
    private static void broadcastChat(class_2168 src, class_2561 msg) {
        // One line: the prefix followed by msg.method_27661() restyled with class_124.field_1065.
        class_2561 out =
            class_2561.method_43470("⚡ Annonce : ").method_27695(class_124.field_1079, class_124.field_1067)
                .method_10852(msg.method_27661().method_27692(class_124.field_1065));
        src.method_9211().method_3760().method_43514(out, false);
        src.method_9226(() -> class_2561.method_43470("§aAnnonce (chat) envoyée."), false);
    }

    /** Annonce "box" : plusieurs lignes de chat envoyées à chaque joueur */
    private static void broadcastBox(class_2168 src, class_2561 msg) {
        class_2561 line = class_2561.method_43470("================================").method_27692(class_124.field_1079);
        class_2561 title = class_2561.method_43470("⚡ ANNONCE ⚡").method_27695(class_124.field_1061, class_124.field_1067);
        // Only the plain string of msg survives here, so its own styling is replaced by
        // class_124.field_1065, unlike broadcastChat.
        class_2561 body = class_2561.method_43470(msg.getString())
                .method_27692(class_124.field_1065);

        // Envoi à tous les joueurs
        class_3324 pl = src.method_9211().method_3760();
        // Each player gets line, title, body, line in that order; with an empty list nothing is
        // sent, yet the feedback below still runs.
        for (class_3222 p : pl.method_14571()) {
            p.method_7353(line, false);
            p.method_7353(title, false);
            p.method_7353(body, false);
            p.method_7353(line, false);
        }

        src.method_9226(() -> class_2561.method_43470("§aAnnonce (box) envoyée."), false);
    }
}
