/*
 * Drives the plugin through Bukkit.play, which plays one block break per line and returns each
 * line with its drops and any cancel; each test first sets emerald at 0 and diamond at 1.
 */
package me.leo.nomoreores;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class NoMoreOresTest {
    private static final File CONFIG = new File("plugins/NoMoreOres/config.yml");

    @Before
    public void writeConfig() throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), "emerald: 0\ndiamond: 1\n".getBytes());
    }

    @Test
    public void enableKeepsSetChances() throws Exception {
        // An empty move list only enables and disables the plugin; the saved file keeps both set
        // chances first, then the added defaults.
        Bukkit.play("");
        assertEquals("emerald: 0\ndiamond: 1\ncoal: 0.1\niron: 0.05\ngold: 0.02\nlapis: 0.025\nredstone: 0.015\n", new String(Files.readAllBytes(CONFIG.toPath())));
    }

    @Test
    public void stoneDropsRarestOreFirst() {
        assertEquals("STONE IRON_PICKAXE 0 SURVIVAL: [1 DIAMOND]\n", Bukkit.play("STONE IRON_PICKAXE 0 SURVIVAL"));
    }

    @Test
    public void oreBreaksIntoCobblestone() {
        assertEquals("GOLD_ORE STONE_PICKAXE 0 SURVIVAL: [1 COBBLESTONE], cancelled\n", Bukkit.play("GOLD_ORE STONE_PICKAXE 0 SURVIVAL"));
    }

    @Test
    public void placedStoneDropsNothing() {
        // Placed stone, creative mode and a wooden pickaxe each yield no drops.
        String moves = "STONE IRON_PICKAXE 0 SURVIVAL placed\nSTONE IRON_PICKAXE 0 CREATIVE\nSTONE WOODEN_PICKAXE 0 SURVIVAL\n";
        assertEquals(moves.replace("\n", ": []\n"), Bukkit.play(moves));
    }
}
