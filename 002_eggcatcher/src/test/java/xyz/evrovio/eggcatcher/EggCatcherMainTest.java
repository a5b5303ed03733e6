/*
 * Checks that catching depends on the player's permission nodes, which are granted with the
 * harness's perm line. Each test starts a fresh server from target/classes with a temporary
 * plugins folder.
 */
package xyz.evrovio.eggcatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EggCatcherMainTest {
    @TempDir
    File plugins;

    @Test
    void playerWithTheMobsNodeCatchesIt() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        server.run("perm eggcatcher.catch.zombie");
        assertEquals("cancelled, ZOMBIE gone\negg at (0.0, 0.0, 0.0)\ndropped MONSTER_EGG x1 ZOMBIE at (3.0, 64.0, 0.0)\n"
                + "particle CLOUD x500 at (3.0, 64.0, 0.0)\nchat: §aYou caught a §eZombie§a!\nhand: AIR x0",
                server.run("throw ZOMBIE"));
        // Player.hasPermission matches exact names, so catching a PIG here shows that the plug-in
        // asks for the literal * node itself.
        server.run("perm eggcatcher.catch.*");
        assertTrue(server.run("throw PIG").startsWith("cancelled, PIG gone"));
    }

    @Test
    void refusedWithoutTheNodeAndForDragonsAndWithers() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        // Without the node, the mob stays, the egg is not moved, and a refusal is sent in chat.
        assertEquals("not cancelled, ZOMBIE still there\negg at (0.0, 64.0, 0.0)\n"
                + "chat: §cYou have no permission to catch Zombie.\nhand: AIR x0", server.run("throw ZOMBIE"));
        server.run("perm eggcatcher.catch.*");
        // Dragons and withers are refused even with the * node, and without any message.
        assertEquals("not cancelled, ENDER_DRAGON still there\negg at (0.0, 64.0, 0.0)\nhand: AIR x0",
                server.run("throw ENDER_DRAGON"));
        assertEquals("not cancelled, WITHER still there\negg at (0.0, 64.0, 0.0)\nhand: AIR x0", server.run("throw WITHER"));
    }

    @Test
    void endermanNeedsItsNode() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        assertEquals("not cancelled, ENDERMAN still there\nhand: AIR x0", server.run("hit ENDERMAN"));
        server.run("hold EGG 3");
        // Lacking the node, the hit is refused and all three held eggs are kept.
        assertEquals("not cancelled, ENDERMAN still there\nchat: §cYou have no permission to catch Enderman.\nhand: EGG x3",
                server.run("hit ENDERMAN"));
        server.run("perm eggcatcher.catch.enderman");
        // This is the server's third hit, so the target stands at x 9.0, three blocks per hit.
        assertEquals("cancelled, ENDERMAN gone\ndropped MONSTER_EGG x1 ENDERMAN at (9.0, 64.0, 0.0)\n"
                + "particle PORTAL x500 at (9.0, 64.0, 0.0)\nchat: §aYou caught a §eEnderman§a!\nhand: EGG x2",
                server.run("hit ENDERMAN"));
    }
}
