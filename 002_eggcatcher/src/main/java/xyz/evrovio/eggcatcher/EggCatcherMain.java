/*
 * Bukkit plugin that turns mobs into spawn-egg items when a player catches them with an egg. One
 * damage handler covers two paths: a player-thrown egg hitting a living mob, or a player punching
 * an Enderman while holding an egg. On a catch, the hit is cancelled and the mob removed, and a
 * spawn egg of its type drops where it stood. Depending on the settings, a particle burst and a
 * chat message follow. Permissions are checked per mob type ("eggcatcher.catch.<type>") or by the
 * wildcard "eggcatcher.catch.*".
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
import org.bukkit.entity.EnderDragon;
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

public class EggCatcherMain extends JavaPlugin implements Listener // extends the class JavaPlugin and adds Listener
{

    /**
     * Fetched once when the plugin object is built and then reused for every event; the handler
     * reads the keys Particle, EndermanParticle, Message and NoPermission from it.
     */
    FileConfiguration config = getConfig(); // the plugin's configuration

    @Override
    public void onEnable ()
    {
        // Registering this instance is what makes Bukkit call aoLevarDano for each
        // entity-damage-by-entity event.
        getServer().getPluginManager().registerEvents(this, this); // this tells the server to register all the events listed in the class so they get called
        // Writes the bundled config.yml into the plugin folder only if one is not already there.
        saveDefaultConfig(); // This tells the server that you want it to create your config
    }

    @Override
    public void onDisable ()
    {
        // Do nothing
    }


    @EventHandler
    public void aoLevarDano (final EntityDamageByEntityEvent evento)
    {
        // Read on every event but only used when the matching key is not "NONE"; Particle.valueOf
        // then throws if the name is not a Particle constant.
        String particula = config.getString("Particle");
        String enderparticula = config.getString("EndermanParticle");

        if (evento.getDamager() instanceof Egg)
        {
            Egg egg = (Egg) evento.getDamager();
            if (egg.getShooter() instanceof Player)
            {

                Player pl = (Player) egg.getShooter(); //pl é a variavel jogador que arremessou o ovo

                Entity alvo = evento.getEntity();
                // For example, type PIG gives "pig", so the permission is eggcatcher.catch.pig and
                // the chat name is "Pig". MUSHROOM_COW gives "Mushroom_cow", because capitalize
                // only splits on whitespace.
                String nomedomob = alvo.getType().toString().toLowerCase(); //pega o nome do mob lowercase
                String nomedomobprachat = WordUtils.capitalize(nomedomob); // capitalize o nomedomob

                //check se tem permissão pra usar no mob
                if (pl.hasPermission("eggcatcher.catch." + nomedomob) || pl.hasPermission("eggcatcher.catch.*"))
                {

                    // Players, Withers and Ender Dragons are never caught, even with the wildcard
                    // permission.
                    if (evento.getEntity() instanceof LivingEntity && !(evento.getEntity() instanceof Player) && !(evento.getEntity() instanceof Wither) && !(evento.getEntity() instanceof EnderDragon))// pra certificar q eh mob
                    {
                        // Cancelling stops the damage, and the egg projectile is moved to
                        // coordinates 0,0,0 of its own world.
                        evento.setCancelled(true);
                        Location voideggloc = new Location(egg.getWorld(), 0, 0, 0);
                        egg.teleport(voideggloc);

                        alvo.remove();

                        // Taken after remove(), so it relies on the removed entity still reporting
                        // its last position.
                        Location loc = evento.getEntity().getLocation();
                        EntityType typeDoMob = evento.getEntityType();

                        SpawnEgg_1_9 eggstack = new SpawnEgg_1_9(typeDoMob);

                        // toItemStack(1) builds a single spawn egg for the caught type, dropped at
                        // the mob's spot.
                        alvo.getWorld().dropItem(loc, eggstack.toItemStack(1));

                        if (!config.getString("Particle").equals("NONE"))
                        {
                            alvo.getWorld().spawnParticle(Particle.valueOf(particula), loc, 500);

                        }

                        // The %mob% token is replaced before the & colour codes are translated.
                        if (!config.getString("Message").equals("NONE"))
                        {
                            pl.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Message").replaceAll("%mob%", nomedomobprachat))); // messagem
                        }

                    }

                    //permission deny
                }
                else if (alvo instanceof LivingEntity && !(alvo instanceof Player) && !(alvo instanceof Wither) && !(alvo instanceof EnderDragon))
                {
                    // Only targets that would have been catchable get the refusal. The event is
                    // not cancelled, so the egg hits normally.
                    pl.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("NoPermission")).replaceAll("%mob%", nomedomobprachat)); // messagem
                }

            }
        }

        // Second path: a melee hit on an Enderman counts as a catch when the attacker holds an egg
        // in the main hand.
        if (evento.getDamager() instanceof Player && evento.getEntity() instanceof Enderman) //pro player bater com ovo serve pro enderman
        {
            Player jogador = (Player) evento.getDamager();

            if (jogador.hasPermission("eggcatcher.catch.enderman") || jogador.hasPermission("eggcatcher.catch.*"))
            {

                if (jogador.getInventory().getItemInMainHand().getType() == Material.EGG)
                {
                    // Outside creative mode, one egg is used up: a stack of 2 or more drops by
                    // one, and a single egg clears the slot.
                    if (jogador.getGameMode() != GameMode.CREATIVE)
                    {
                        if (jogador.getInventory().getItemInMainHand().getAmount() >= 2)
                        {
                            int quantidade = jogador.getInventory().getItemInMainHand().getAmount();
                            jogador.getInventory().getItemInMainHand().setAmount(quantidade - 1);
                        }
                        else
                        {
                            jogador.getInventory().setItemInMainHand(null);
                        }
                    }

                    // From here on the steps mirror the thrown-egg path, but the spawn type and
                    // the chat name are fixed to Enderman.
                    evento.setCancelled(true);
                    Entity alvo = evento.getEntity();

                    alvo.remove();

                    Location locender = evento.getEntity().getLocation();

                    SpawnEgg_1_9 enderegg = new SpawnEgg_1_9(EntityType.ENDERMAN);
                    alvo.getWorld().dropItem(locender, enderegg.toItemStack(1));

                    if (!config.getString("EndermanParticle").equals("NONE"))
                    {
                        alvo.getWorld().spawnParticle(Particle.valueOf(enderparticula), locender, 500);

                    }

                    if (!config.getString("Message").equals("NONE"))
                    {
                        jogador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Message")).replaceAll("%mob%", "Enderman")); // messagem
                    }
                }

            }
            else if (jogador.getInventory().getItemInMainHand().getType() == Material.EGG)
            {
                // Refusal is sent only when the player was actually holding an egg, so plain
                // punches stay silent.
                jogador.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("NoPermission")).replaceAll("%mob%", "Enderman")); // messagem
            }
        }


    }

}
