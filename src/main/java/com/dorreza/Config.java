package com.dorreza;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class Config {

	public static String discordUrl;
	public static String websiteUrl;

	private static final Path FILE = Path.of("config", "boutondiscord.properties");

	public static void load() {
		Properties props = new Properties();
		props.setProperty("discordUrl", "https://discord.gg/votre-invitation");
		props.setProperty("websiteUrl", "https://votre-site.example");
		try {
			if (Files.exists(FILE)) {
				try (Reader in = Files.newBufferedReader(FILE)) {
					props.load(in);
				}
			} else {
				Files.createDirectories(FILE.getParent());
				try (Writer out = Files.newBufferedWriter(FILE)) {
					props.store(out, "Liens des boutons Discord et Site");
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		discordUrl = props.getProperty("discordUrl");
		websiteUrl = props.getProperty("websiteUrl");
	}
}
