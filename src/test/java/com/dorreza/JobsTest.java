package com.dorreza;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in host in its own game directory, types lines and reads what it prints. */
class JobsTest {

	@TempDir
	Path dir;

	private Process host;

	private BufferedReader type(String... lines) throws IOException {
		if (host == null) {
			host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
					"-cp", System.getProperty("java.class.path"), "launch.Main")
					.directory(dir.toFile()).redirectErrorStream(true).start();
		}
		host.getOutputStream().write((String.join("\n", lines) + "\n").getBytes("UTF-8"));
		host.getOutputStream().flush();
		return new BufferedReader(new InputStreamReader(host.getInputStream(), "UTF-8"));
	}

	private String run(String... lines) throws IOException {
		BufferedReader out = type(lines);
		host.getOutputStream().close();
		StringBuilder s = new StringBuilder();
		out.lines().forEach(l -> s.append(l).append('\n'));
		return s.toString();
	}

	@Test
	void builtInJoinAndLeaveLinesAreHidden() throws IOException {
		String out = run("join Alice", "join Bob", "leave Bob");
		assertFalse(out.contains("multiplayer.player"), out);
	}

	@Test
	void joinLineGoesToEveryPlayer() throws IOException {
		String out = run("join Alice", "join Bob");
		assertTrue(out.endsWith("[Alice] §8★ §6§lBob§7 a rejoint le serveur !\n[Bob] §8★ §6§lBob§7 a rejoint le serveur !\n"), out);
	}

	@Test
	void leaveLineGoesToThePlayersLeft() throws IOException {
		String out = run("join Alice", "join Bob", "leave Alice");
		assertTrue(out.endsWith("[Bob] §8★ §6§lBob§7 a rejoint le serveur !\n[Bob] §8✖ §c§lAlice§7 a quitté le serveur.\n"), out);
	}

	@Test
	void announceChatReachesEveryPlayer() throws IOException {
		String out = run("join Alice", "join Bob", "console /announce chat Salut à tous");
		assertTrue(out.endsWith("[Alice] §4§l⚡ Annonce : §6Salut à tous\n[Bob] §4§l⚡ Annonce : §6Salut à tous\n"
				+ "[Console] §aAnnonce (chat) envoyée.\n"), out);
	}

	@Test
	void announceBoxSendsFourLinesToEachPlayer() throws IOException {
		String out = run("join Alice", "join Bob", "console /announce box Redémarrage");
		String box = "[P] §4================================\n[P] §c§l⚡ ANNONCE ⚡\n[P] §6Redémarrage\n[P] §4================================\n";
		assertTrue(out.endsWith(box.replace("P", "Alice") + box.replace("P", "Bob") + "[Console] §aAnnonce (box) envoyée.\n"), out);
	}

	@Test
	void announceRefusesPlayersAndIncompleteInput() throws IOException {
		String out = run("join Alice", "player Alice /announce chat Salut", "console /announce chat");
		assertTrue(out.endsWith("Erreur : permission refusée : announce chat Salut\nErreur : commande incomplète : announce chat\n"), out);
	}

	@Test
	void configIsWrittenWithDefaultsAndLogged() throws IOException {
		String out = run();
		assertTrue(out.contains("Config AcmeCreator chargée : discord=https://discord.gg/votre-invitation site=https://votre-site.example\n"), out);
		assertTrue(out.contains("✨ AcmeCraft chargé avec succès ✨"), out);
		assertTrue(Files.readString(dir.resolve("config/boutondiscord.properties")).contains("websiteUrl=https\\://votre-site.example"));
	}

	@Test
	void reloadMakesTheNextClickUseTheEditedLink() throws IOException {
		BufferedReader out = type("title 320", "click 290 20");
		while (!out.readLine().startsWith("ouvre le lien")) {
		}
		Files.writeString(dir.resolve("config/boutondiscord.properties"), "discordUrl=https://discord.gg/nouveau\n");
		assertTrue(run("client /reloadbouton", "click 290 20", "click 260 20").endsWith("[client] §aConfig / ressources AcmeCraft rechargées.\n"
				+ "ouvre le lien https://discord.gg/nouveau\nouvre le lien https://votre-site.example\n"));
	}

	@Test
	void titleScreenGetsBothIcons() throws IOException {
		assertTrue(run("title 320", "draw 290 20", "click 260 20").endsWith("""
				bouton Discord x=284 y=8 w=28 h=28
				bouton Site x=252 y=8 w=28 h=28
				texture boutondiscord:textures/gui/discord_button.png x=284.0 y=8.0 w=28.0 h=28.0
				infobulle Rejoindre le Discord x=290 y=20
				texture boutondiscord:textures/gui/website_button.png x=255.5 y=11.5 w=21.0 h=21.0
				ouvre le lien https://votre-site.example
				"""));
	}

	@Test
	void pauseMenuGetsBothIcons() throws IOException {
		assertTrue(run("pause 320", "draw 250 20", "click 290 20").endsWith("""
				bouton Discord x=282 y=8 w=30 h=30
				bouton Site x=248 y=8 w=30 h=30
				texture boutondiscord:textures/gui/discord_button.png x=282.0 y=8.0 w=30.0 h=30.0
				texture boutondiscord:textures/gui/website_button.png x=251.75 y=11.75 w=22.5 h=22.5
				infobulle Ouvrir le site web x=250 y=20
				ouvre le lien https://discord.gg/votre-invitation
				"""));
	}
}
