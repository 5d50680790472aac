/*
 * Checks that /ts replies with the text from the plug-in's messages file, written into a temporary
 * plugins folder before loading, for both the console and a player.
 */
package it.obrevo.spigot;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TSLnkTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void tsSendsTheKeptMessageToItsSender() throws Exception {
		File data = plugins.newFolder("TSLnk");
		Files.writeString(new File(data, "messages.properties").toPath(), "TSMessage=&aTeamSpeak & città\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(plugins.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader("/ts\nAnn: /ts\n")));
		// The console gets the bare line and Ann gets a "[to Ann]" prefix; &a becomes the section
		// sign, while "& " and the accented letters pass through unchanged.
		assertEquals("\u00A7aTeamSpeak & città\n[to Ann] \u00A7aTeamSpeak & città\n", out.toString(StandardCharsets.UTF_8));
	}
}
