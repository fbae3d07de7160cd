/*
 * Reads two link URLs, discordUrl and websiteUrl, from config/boutondiscord.properties (relative
 * to the working directory) into static fields. When that file is absent, it creates the file with
 * placeholder values. Call load() before reading the fields, because they stay null until then.
 */
package com.dorreza;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;

public class Config {

	public static String discordUrl;
	public static String websiteUrl;

	public static void load() {
		Path file = Path.of("config", "boutondiscord.properties");
		Properties props = new Properties();
		// Defaults are set first, so a file that lacks a key keeps that key's default, since
		// Properties.load only overwrites keys it reads.
		props.setProperty("discordUrl", "https://discord.gg/votre-invitation");
		props.setProperty("websiteUrl", "https://votre-site.example");
		try {
			if (Files.exists(file)) {
				try (Reader in = Files.newBufferedReader(file)) {
					props.load(in);
				}
			} else {
				Files.createDirectories(file.getParent());
				try (Writer out = Files.newBufferedWriter(file)) {
					props.store(out, null);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		discordUrl = props.getProperty("discordUrl");
		websiteUrl = props.getProperty("websiteUrl");
	}
}
