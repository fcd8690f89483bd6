package ultimate.main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with no data folder and loads the plug-in from target/classes, as a server does. */
abstract class ServerTest {
	/**
	 * The folder the test server makes from the name in plugin.yml.
	 */
	static final File DATA = new File("plugins/UltimateCaptureTheWool");
	Server server;

	@BeforeEach
	void startServer() throws Exception {
		// Everything from an earlier test is removed first; reverse order deletes files before
		// their folders.
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		server = new Server(System.out);
		server.loadPlugin(new File(Ultimate.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
	}

	/** Types console lines; returns what they printed. */
	List<String> type(String... lines) {
		// The printed list keeps growing for the whole server, so only lines after this size
		// belong to this call.
		int before = server.getPrinted().size();
		for (String line : lines) {
			server.line(line);
		}
		List<String> printed = server.getPrinted();
		// A copy, so lines printed later do not show up in the result.
		return new ArrayList<String>(printed.subList(before, printed.size()));
	}

	Player player(String name) {
		return server.getPlayer(name);
	}

	File playerFile(String name) {
		return new File(DATA, "players/" + player(name).getUniqueId() + ".yml");
	}

	FileConfiguration playerData(String name) {
		// Read from disk on each call, so it shows what the plug-in last saved.
		return YamlConfiguration.loadConfiguration(playerFile(name));
	}

	/** What an admin does: sets a value in the player's file. */
	void setInPlayerFile(String name, String path, Object value) throws IOException {
		// Other keys in the file are kept; only path changes.
		FileConfiguration data = playerData(name);
		data.set(path, value);
		data.save(playerFile(name));
	}
}
