/*
 * Makes natural ore useless and instead gives survival players random mineral drops when they mine
 * stone, andesite, granite or diorite with a stone, iron or diamond pickaxe. On enable it seeds
 * per-mineral chance thresholds into the config, then hooks up the break and place handlers.
 * Placing one of those stone types tags the block in BlockStore, and the break handler skips
 * tagged blocks, so placed stone yields no rolls. Breaking a block whose material name ends in
 * "ore" under the same conditions yields one cobblestone instead.
 */
package me.leo.nomoreores;

import java.util.Random;

import net.sothatsit.blockstore.BlockStoreApi;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public final class NoMoreOres extends JavaPlugin implements Listener {
    /**
     * Fetched when the plugin object is constructed; onEnable and the break handler both use this
     * same instance.
     */
    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {
        super.onEnable();
        getLogger().info("All your ore are belong to us. (This means the plugin's loaded and the ores in your world are useless.)");
        config.addDefault("coal", 1e-1);
        config.addDefault("iron", 5e-2);
        config.addDefault("gold", 2e-2);
        config.addDefault("lapis", 2.5e-2);
        config.addDefault("redstone", 1.5e-2);
        config.addDefault("diamond", 5e-3);
        config.addDefault("emerald", 2.5e-3);
        // Writes defaults for keys missing from the file so that saveConfig stores them; values
        // already present are kept.
        config.options().copyDefaults(true);
        saveConfig();
        Events.listen(this, BlockBreakEvent.class, this::onPlayerBreakBlock);
        Events.listen(this, BlockPlaceEvent.class, this::onPlayerPlace);
    }

    @EventHandler
    public void onPlayerBreakBlock(BlockBreakEvent event) {
        Block block = event.getBlock();
        World world = block.getWorld();
        Player player = event.getPlayer();
        PlayerInventory inv = player.getInventory();
        // Fortune level of the held item, 0 when unenchanted; it widens the drop-count ranges
        // below.
        int enchlv = player.getInventory().getItemInMainHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);
        // Only blocks without the placed tag, survival mode and the three listed pickaxes qualify;
        // any other case breaks the block normally.
        if (!BlockStoreApi.containsBlockMeta(block, this, "fuck") && player.getGameMode().equals(GameMode.SURVIVAL) && (inv.getItemInMainHand().getType() == Material.DIAMOND_PICKAXE || inv.getItemInMainHand().getType() == Material.IRON_PICKAXE || inv.getItemInMainHand().getType() == Material.STONE_PICKAXE)) {
            if (block.getType() == Material.STONE || block.getType() == Material.ANDESITE || block.getType() == Material.GRANITE || block.getType() == Material.DIORITE) {
                Random rng = new Random();
                // One roll in [0,1) serves every branch, so each setting is an upper bound rather
                // than an independent chance: with defaults lapis wins only for rolls in (0.02,
                // 0.025], 0.5%, and iron for (0.025, 0.05], 2.5%. A value not above an earlier
                // checked one can never win.
                double rnjesus = Math.random();
                double coal = config.getDouble("coal");
                double iron = config.getDouble("iron");
                double gold = config.getDouble("gold");
                double lapis = config.getDouble("lapis");
                double redstone = config.getDouble("redstone");
                double diamond = config.getDouble("diamond");
                double emerald = config.getDouble("emerald");
                // Configured chances are checked as thresholds, rarest first
                if (rnjesus <= emerald) {
                    // Count is 1 to enchlv+1, so Fortune III gives 1 to 4.
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.EMERALD, 1 + rng.nextInt(enchlv+1)));
                } else if (rnjesus <= diamond) {
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.DIAMOND, 1 + rng.nextInt(enchlv+1)));
                } else if (rnjesus <= redstone) {
                    // nextInt(5 + enchlv) makes the count 1 to 5 without Fortune and up to 8 with
                    // Fortune III.
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.REDSTONE, 1 + rng.nextInt(5 + enchlv)));
                } else if (rnjesus <= gold) {
                    // Gold and iron drop as a single ore item whatever the Fortune level.
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.GOLD_ORE, 1));
                } else if (rnjesus <= lapis) {
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.LAPIS_LAZULI, 1 + rng.nextInt(5 + enchlv)));
                } else if (rnjesus <= iron) {
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.IRON_ORE, 1));
                } else if (rnjesus <= coal && !(inv.getItemInMainHand().getType() == Material.WOODEN_PICKAXE)) {
                    world.dropItemNaturally(block.getLocation(), new ItemStack(Material.COAL, 1 + rng.nextInt(enchlv + 1)));
                }
            } else if (block.getType().toString().toLowerCase().endsWith("ore")) {
            // Cancelling suppresses the normal ore drop, so the block is cleared by hand before
            // the cobblestone is dropped.
            event.setCancelled(true);
            block.setType(Material.AIR);
            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.COBBLESTONE, 1));
            }
        }
    }

    public void onPlayerPlace(BlockPlaceEvent event) {
        Block block = event.getBlockPlaced();
        if (block.getType() == Material.STONE || block.getType() == Material.ANDESITE || block.getType() == Material.GRANITE || block.getType() == Material.DIORITE) {
            // This tag is what the break handler's containsBlockMeta check looks for.
            BlockStoreApi.setBlockMeta(block, this, "fuck", "playerPlaced");
        }
    }

    /**
     * Adds nothing to the inherited shutdown.
     */
    @Override
    public void onDisable() {
        super.onDisable();
    }
}
