/*
 * Checks what onEnable leaves behind: an executor for each of the seven commands, the three
 * listeners in order and five yml files in the data folder.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import commands.Menu;
import kitmanager.KitManagerUC;

class PluginLoadTest extends ServerTest {

	@Test
	void enablingGivesTheCommandsRegistersTheListenersAndWritesTheYmlFiles() {
		for (String command : Arrays.asList("enchantments", "trash", "workbench", "enchanting", "admintools", "balance")) {
			assertInstanceOf(Menu.class, server.getCommand(command).getExecutor(), command);
		}
		assertInstanceOf(KitManagerUC.class, server.getCommand("ukit").getExecutor());
		// The order matters, because GunsAndPetsTest reaches EggsGun as listener index 2.
		assertEquals(Arrays.asList("OnJoin", "ClickEvent", "EggsGun"), server.getPluginManager().getListeners().stream()
				.map(listener -> listener.getClass().getSimpleName()).collect(Collectors.toList()));
		for (String file : Arrays.asList("config.yml", "messages.yml", "guns.yml", "enchants.yml", "pets.yml")) {
			assertTrue(new File(DATA, file).isFile(), file);
		}
	}
}
