/*
 * Drives the Server harness with console lines and compares its text replies. Each test starts a
 * fresh server that loads the plug-in from target/classes with a temporary plugins folder. A reply
 * lists whether the event was cancelled and the mob removed, the egg's final spot for throws, the
 * world's drop, particle and chat lines, then the main hand.
 */
package xyz.evrovio.eggcatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EggCatcherMainTest {
    @TempDir
    File plugins;

    @Test
    void thrownEggCatchesTheMobItHits() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        // Enabling the plug-in must save its default config under a folder named by plugin.yml's
        // name.
        assertTrue(new File(plugins, "EggCatcher/config.yml").exists());
        // The target is at x 3.0 because each hit lands three blocks further, and the caught egg
        // ends up at the origin rather than the player's (0, 64, 0).
        assertEquals("cancelled, ZOMBIE gone\negg at (0.0, 0.0, 0.0)\ndropped MONSTER_EGG x1 ZOMBIE at (3.0, 64.0, 0.0)\n"
                + "particle CLOUD x500 at (3.0, 64.0, 0.0)\nchat: §aYou caught a §eZombie§a!\nhand: AIR x0",
                server.run("throw ZOMBIE"));
    }

    @Test
    void playersWithersAndStrayEggsAreNotCaught() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        assertEquals("not cancelled, PLAYER still there\negg at (0.0, 64.0, 0.0)\nhand: AIR x0", server.run("throw PLAYER"));
        assertEquals("not cancelled, WITHER still there\negg at (0.0, 64.0, 0.0)\nhand: AIR x0", server.run("throw WITHER"));
        // An egg spawned directly has no shooter, so it is not caught.
        assertEquals("not cancelled, ZOMBIE still there\negg at (0.0, 64.0, 0.0)\nhand: AIR x0",
                server.hit(server.spawn(EntityType.EGG, server.player.location), EntityType.ZOMBIE));
    }

    @Test
    void endermanIsCaughtByAHitWithAnEggInHand() throws Exception {
        Server server = Server.start(new File("target/classes"), plugins);
        server.run("hold EGG 3");
        assertEquals("cancelled, ENDERMAN gone\ndropped MONSTER_EGG x1 ENDERMAN at (3.0, 64.0, 0.0)\n"
                + "particle PORTAL x500 at (3.0, 64.0, 0.0)\nchat: §aYou caught a §eEnderman§a!\nhand: EGG x2",
                server.run("hit ENDERMAN"));
        server.run("hold EGG 1");
        assertTrue(server.run("hit ENDERMAN").endsWith("!\nhand: AIR x0"));
        // With the hand empty, the hit is ignored and no message is sent.
        assertEquals("not cancelled, ENDERMAN still there\nhand: AIR x0", server.run("hit ENDERMAN"));
        server.run("gamemode CREATIVE");
        server.run("hold EGG 1");
        // In creative mode the held egg is not used up.
        assertTrue(server.run("hit ENDERMAN").endsWith("!\nhand: EGG x1"));
    }

    @Test
    void configInTheDataFolderTurnsParticleAndMessageOff() throws Exception {
        File config = new File(plugins, "EggCatcher/config.yml");
        config.getParentFile().mkdirs();
        // Written before start, so saving the defaults leaves this file alone and its values turn
        // off the particle and chat lines.
        Files.write(config.toPath(), "Particle: 'NONE'\nMessage: 'NONE'\n".getBytes("UTF-8"));
        assertEquals("cancelled, ZOMBIE gone\negg at (0.0, 0.0, 0.0)\ndropped MONSTER_EGG x1 ZOMBIE at (3.0, 64.0, 0.0)\n"
                + "hand: AIR x0", Server.start(new File("target/classes"), plugins).run("throw ZOMBIE"));
    }
}
