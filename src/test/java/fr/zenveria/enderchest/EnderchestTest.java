/*
 * Plays scripted lines on a Server created lazily in a JUnit temporary folder, then checks a
 * player's open inventory or messages. The lines join players with permission words, run commands,
 * click slots with an optional stack and close inventories. Each test gets its own fresh folder.
 */
package fr.zenveria.enderchest;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class EnderchestTest{

	/**
	 * Join line granting the command and a 27-slot size; tests append more permission words.
	 */
	static final String ALICE = "join alice enderchest.command enderchest.size.27";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	private Player play(String name, String... lines) throws Exception{
		if(server == null) server = new Server(folder.getRoot());
		for(String line : lines) server.handle(line);
		return (Player) Bukkit.getOfflinePlayer(name);
	}

	private String slot(String name, int slot, String... lines) throws Exception{
		// String.valueOf turns an empty slot into the text null, which several assertions expect.
		return String.valueOf(play(name, lines).getOpenInventory().getContents()[slot]);
	}

	@Test
	public void ownChestFreesTheHighestSizeAndBlocksTheRest() throws Exception{
		// Besides 27, alice gets size 9 and two non-numeric size words. The test expects exactly
		// 27 free slots, so the largest number wins and the bad words are ignored.
		play("alice", ALICE + " enderchest.size.9 enderchest.size.x enderchest.size.40.x", "cmd alice ec");
		for(int i = 0; i < 54; i++){
			assertEquals(i >= 27, slot("alice", i).matches("160:14 x1 .*name=§c§lBlocked Slot.*"));
		}
	}

	@Test
	public void blockedSlotsStayAndItemsAreSavedOnClose() throws Exception{
		// A stack clicked onto blocked slot 30 must not replace the blocked item.
		assertTrue(slot("alice", 30, ALICE, "cmd alice ec", "click alice 30 264 0 3", "click alice 30").contains("Blocked"));
		assertEquals("264:0 x3", slot("alice", 0, "click alice 0 264 0 3", "close alice", "cmd alice ec"));
	}

	@Test
	public void chestsAreKeptAcrossARestartAndALargerSize() throws Exception{
		// The slot 8 click has no close before stop, so the test expects stopping to save it. A
		// new server with a 27-slot chest then shows both stacks in place.
		play("alice", "join alice enderchest.command enderchest.size.9", "cmd alice ec", "click alice 0 264 0 3", "close alice", "cmd alice ec", "click alice 8 1 0 5");
		server.stop();
		server = null;
		assertEquals("264:0 x3", slot("alice", 0, ALICE, "cmd alice ec"));
		assertEquals("1:0 x5", slot("alice", 8));
		assertEquals("null", slot("alice", 26));
	}

	@Test
	public void adminSeesAndFillsAllSlotsOfAnotherChest() throws Exception{
		play("alice", "join alice enderchest.command enderchest.size.54", "cmd alice ec", "click alice 0 264 0 3", "close alice");
		assertEquals("264:0 x3", slot("bob", 0, "join bob enderchest.command enderchest.admin", "cmd bob ec alice"));
		assertEquals("null", slot("bob", 53));
		assertEquals("1:0 x5", slot("alice", 52, "click bob 52 1 0 5", "close bob", "cmd alice ec"));
	}

	@Test
	public void refusals() throws Exception{
		assertTrue(play("carl", "join carl enderchest.size.27", "cmd carl ec").messages.get(0).contains("[§bMVP§3]"));
		final Player bob = play("bob", "join bob enderchest.command", "cmd bob ec");
		assertEquals("[§cYou can't open this enderchest]", bob.messages.toString());
		assertNull(bob.getOpenInventory());
		final PrintStream stdout = System.out;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The console sender prints with println, so standard output is captured to read the usage
		// line.
		System.setOut(new PrintStream(out));
		play("bob", "cmd console enderchest");
		System.setOut(stdout);
		assertEquals("/enderchest [player]", out.toString().trim());
	}

	@Test
	public void ownerConfigIsKeptAndDefaultsAreWritten() throws Exception{
		final File config = new File(folder.newFolder("plugins", "Enderchest"), "config.yml");
		Files.write(config.toPath(), "enderchest.name: '&2Coffre'\n".getBytes());
		// The owner's name must become the title, with its & code translated.
		assertTrue(play("alice", ALICE, "cmd alice ec").getOpenInventory().toString().startsWith("§2Coffre"));
		final String written = new String(Files.readAllBytes(config.toPath()));
		assertTrue(written.contains("'&2Coffre'") && written.contains("enderchest.item.id: 160"));
	}
}
