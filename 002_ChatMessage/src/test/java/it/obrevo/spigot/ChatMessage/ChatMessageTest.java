/*
 * Drives the ChatMessage plug-in through the stub server's console and compares everything it
 * prints; each test gets a fresh server and temporary plugins folder, with the plug-in enabled
 * from the build output before the test body runs.
 */
package it.obrevo.spigot.ChatMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatMessageTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Server server = null;

	private File data = null;

	/**
	 * Returns all output so far, not only this call's, since out is never reset.
	 */
	private String run(String console) throws Exception {
		server.run(new BufferedReader(new StringReader(console)));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Before
	public void enable() throws Exception {
		server = new Server(plugins.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		data = new File(plugins.getRoot(), "ChatMessage");
	}

	@Test
	public void mentionOfAnOnlinePlayerIsPrefixedAndHeard() throws Exception {
		assertTrue(new File(data, "config.yml").isFile());
		// Bob becomes an online player by chatting first, so his name is marked and he hears a
		// sound; Zed never spoke, so his name stays plain.
		assertEquals("<Bob> ciao\n[Bob hears ENTITY_PLAYER_LEVELUP]\n<Ann> ciao \u00A7e@Bob\u00A7r e Zed\n",
				run("Bob: ciao\nAnn: ciao Bob e Zed\n"));
	}

	@Test
	public void reloadNeedsPermissionAndArgumentThenRereadsThePrefix() throws Exception {
		// Written after enabling, so the new prefix shows only once reload rereads it.
		Files.writeString(new File(data, "messages.properties").toPath(), "Prefix=&c>\n");
		assertEquals("[to Bob] /chtmsg reload\n/chtmsg reload\n/chtmsg reload\n"
				+ "[Bob hears ENTITY_PLAYER_LEVELUP]\n<Ann> \u00A7e@Bob\u00A7r\n"
				+ "Reloading\nReload complete!\n"
				+ "[Bob hears ENTITY_PLAYER_LEVELUP]\n<Ann> \u00A7c>Bob\u00A7r\n",
				run("Bob: /chtmsg reload\n/chtmsg\n/chtmsg help\nAnn: Bob\n/chtmsg reload\nAnn: Bob\n"));
	}
}
