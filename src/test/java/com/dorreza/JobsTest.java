/*
 * Drives launch.Main in a child JVM whose working directory is a temporary folder: each test
 * writes scripted lines to its stdin and compares what it prints. run() closes that stdin, ending
 * the host's read loop, so the full output can be read, and only one run() call works per process.
 */
package com.dorreza;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {

	@TempDir
	Path dir;

	private Process host;

	private final String gui = "texture boutondiscord:textures/gui/";

	private BufferedReader start() throws IOException {
		host = new ProcessBuilder("java", "-Dfile.encoding=UTF-8",
				"-cp", System.getProperty("java.class.path"), "launch.Main").directory(dir.toFile()).start();
		return host.inputReader(UTF_8);
	}

	private String run(String... lines) throws IOException {
		BufferedReader out = host == null ? start() : host.inputReader(UTF_8);
		try (Writer in = host.outputWriter(UTF_8)) {
			in.write(String.join("\n", lines) + "\n");
		}
		return String.join("\n", out.lines().toList()) + "\n";
	}

	@Test
	void ownJoinAndLeaveLinesReplaceTheBuiltInOnes() throws IOException {
		String out = run("join Al", "join Bo", "leave Al");
		// Earlier output, such as startup logging, is cut off at the first [Al] line.
		assertEquals("[Al] §8★ §6§lAl§7 a rejoint le serveur !\n[Al] §8★ §6§lBo§7 a rejoint le serveur !\n"
				+ "[Bo] §8★ §6§lBo§7 a rejoint le serveur !\n[Bo] §8✖ §c§lAl§7 a quitté le serveur.\n", out.substring(out.indexOf("[Al]")));
	}

	@Test
	void announceChatReachesEveryPlayer() throws IOException {
		assertTrue(run("join Al", "join Bo", "console /announce chat Salut")
				.endsWith("[Al] §4§l⚡ Annonce : §6Salut\n[Bo] §4§l⚡ Annonce : §6Salut\n[Console] §aAnnonce (chat) envoyée.\n"));
	}

	@Test
	void announceBoxSendsFourLinesToEachPlayer() throws IOException {
		// P marks the player; replace swaps every P, and the template holds no other P.
		String box = "§4================================\n[P] §c§l⚡ ANNONCE ⚡\n[P] §6Maintenance\n[P] §4================================\n";
		assertTrue(run("join Al", "join Bo", "console /announce box Maintenance")
				.endsWith("[Al] " + box.replace("P", "Al") + "[Bo] " + box.replace("P", "Bo") + "[Console] §aAnnonce (box) envoyée.\n"));
	}

	@Test
	void announceRefusesPlayersAndIncompleteInput() throws IOException {
		// A failing line prints an error and the loop goes on; the player's command is refused as
		// unknown, and the console one lacks its message.
		assertTrue(run("player Al /announce chat Salut", "console /announce chat")
				.endsWith("Erreur : commande inconnue : announce chat Salut\nErreur : commande incomplète : announce chat\n"));
	}

	@Test
	void configIsLoggedWrittenWithDefaultsAndReloaded() throws IOException {
		BufferedReader out = start();
		while (!out.readLine().contains("chargée : discord=https://discord.gg/votre-invitation site=https://votre-site.example")) {
		}
		Path file = dir.resolve("config/boutondiscord.properties");
		// Properties.store escapes the colon, hence the backslash.
		assertTrue(Files.readString(file).contains("discordUrl=https\\://discord.gg/votre-invitation"));
		// Only discordUrl is written, so after the reload the site link falls back to its default.
		Files.writeString(file, "discordUrl=https://discord.gg/nouveau\n");
		assertTrue(run("title 320", "client /reloadbouton", "click 290 20", "click 260 20").endsWith("[client] §aConfig / ressources AcmeCraft rechargées.\n"
				+ "ouvre le lien https://discord.gg/nouveau\nouvre le lien https://votre-site.example\n"));
	}

	@Test
	void titleScreenAndPauseMenuGetBothIcons() throws IOException {
		// In the pause menu at x=290, the Discord icon is drawn at 30 with its tooltip and the
		// site icon at 22.5, three quarters of 30, centred as 248 + (30 - 22.5) / 2 = 251.75.
		assertTrue(run("title 320", "draw 260 20", "click 290 20", "pause 320", "draw 290 20", "click 250 20").endsWith(
				gui + "discord_button.png x=284.0 y=8.0 w=28.0 h=28.0\n" + gui + "website_button.png x=255.5 y=11.5 w=21.0 h=21.0\n"
				+ "infobulle Ouvrir le site web x=260 y=20\nouvre le lien https://discord.gg/votre-invitation\n"
				+ "bouton Discord x=282 y=8 w=30 h=30\nbouton Site x=248 y=8 w=30 h=30\n"
				+ gui + "discord_button.png x=282.0 y=8.0 w=30.0 h=30.0\ninfobulle Rejoindre le Discord x=290 y=20\n"
				+ gui + "website_button.png x=251.75 y=11.75 w=22.5 h=22.5\nouvre le lien https://votre-site.example\n"));
	}
}
