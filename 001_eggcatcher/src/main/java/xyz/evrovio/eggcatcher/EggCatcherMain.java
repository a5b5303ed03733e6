/*
 * Turns mobs into spawn egg drops, either when a player's thrown egg hits a living non-player,
 * non-Wither mob or when a player punches an Enderman while holding an egg. The one damage handler
 * cancels the hit, removes the mob and drops a SpawnEgg_1_9 item of its type at its location. It
 * then spawns optional particles and sends the player an optional chat message. The config keys
 * Particle, EndermanParticle and Message switch each extra off when set to NONE.
 */
package xyz.evrovio.eggcatcher;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EggCatcherMain extends JavaPlugin implements Listener {
    /**
     * Fetched once, when the plugin object is constructed; every lookup in the handler reads
     * through this reference.
     */
    FileConfiguration config = getConfig();

    public void onEnable() {
        // Registers this same instance as the listener, so onEntityDamage receives events.
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml to the data folder only if no file exists there yet.
        saveDefaultConfig();

    }

    public void onDisable() {


    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent evento) {
        // Non-NONE values must name a Particle enum constant, because Particle.valueOf throws
        // IllegalArgumentException for unknown names.
        String particula = config.getString("Particle");
        String enderparticula = config.getString("EndermanParticle");
        if (evento.getDamager() instanceof Egg) {


            Egg egg = (Egg) evento.getDamager();


            if (egg.getShooter() instanceof Player) {
                if (evento.getEntity() instanceof LivingEntity) {
                    if (!(evento.getEntity() instanceof Player)) {
                        if (!(evento.getEntity() instanceof Wither)) {
                            // Cancelling stops the damage, and the egg is moved to 0,0,0 in its
                            // own world.
                            evento.setCancelled(true);
                            Location voideggloc = new Location(egg.getWorld(), 0, 0, 0);
                            egg.teleport(voideggloc);

                            Entity alvo = evento.getEntity();
                            alvo.remove();
                            Location loc = evento.getEntity().getLocation();
                            EntityType typeDoMob = evento.getEntityType();

                            // Builds the egg from the hit entity's type, so a zombie drops a
                            // zombie spawn egg.
                            SpawnEgg_1_9 eggstack = new SpawnEgg_1_9(typeDoMob);
                            alvo.getWorld().dropItem(loc, eggstack.toItemStack());
                            if (!config.getString("Particle").equals("NONE")) {
                                // Spawns 500 particles at the mob's location.
                                alvo.getWorld().spawnParticle(Particle.valueOf(particula), loc, 500);
                            }


                            if (!config.getString("Message").equals("NONE")) {


                                Player jogadorchat = (Player) egg.getShooter();
                                // For ZOMBIE this gives "zombie", then "Zombie";
                                // WordUtils.capitalize only capitalizes after whitespace, so
                                // PIG_ZOMBIE becomes "Pig_zombie".
                                String nomedomob = alvo.getType().toString().toLowerCase();
                                String nomedomobprachat = WordUtils.capitalize(nomedomob);
                                // Translates & colour codes and replaces every %mob% with the mob
                                // name.
                                jogadorchat.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Message").replaceAll("%mob%", nomedomobprachat)));
                            }
                        }
                    }
                }
            }
        }

        // Handles a melee hit by a player on an Enderman, as opposed to the thrown-egg case above.
        if (evento.getDamager() instanceof Player && evento.getEntity() instanceof Enderman) {

            Player jogador = (Player) evento.getDamager();

            if (jogador.getInventory().getItemInMainHand().getType() == Material.EGG) {
                if (!jogador.getGameMode().equals(GameMode.CREATIVE)) {
                    // Outside creative mode, one egg is used: a stack of 5 becomes 4, and a stack
                    // of 1 empties the main-hand slot.
                    if (jogador.getInventory().getItemInMainHand().getAmount() >= 2) {

                        int quantidade = jogador.getInventory().getItemInMainHand().getAmount();
                        jogador.getInventory().getItemInMainHand().setAmount(quantidade - 1);
                    } else {
                        jogador.getInventory().setItemInMainHand(null);
                    }
                }
                // Reached in creative mode too, so creative players catch Endermen without losing
                // an egg.
                evento.setCancelled(true);
                Entity alvo = evento.getEntity();
                alvo.remove();
                Location locender = evento.getEntity().getLocation();


                SpawnEgg_1_9 enderegg = new SpawnEgg_1_9(EntityType.ENDERMAN);
                alvo.getWorld().dropItem(locender, enderegg.toItemStack());

                if (!config.getString("EndermanParticle").equals("NONE")) {
                    alvo.getWorld().spawnParticle(Particle.valueOf(enderparticula), locender, 500);
                }
                if (!config.getString("Message").equals("NONE")) {
                    // The mob name is fixed to "Enderman" here rather than derived from the entity
                    // type.
                    jogador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Message")).replaceAll("%mob%", "Enderman"));
                }


            }
        }


    }
}
