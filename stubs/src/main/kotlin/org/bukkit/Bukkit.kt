// Bukkit API stand-in, and the start that plays a player's moves.
package org.bukkit

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.*
import org.bukkit.inventory.*
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class GameMode { SURVIVAL, CREATIVE }

enum class Material {
    AIR, STONE, ANDESITE, GRANITE, DIORITE, COBBLESTONE, GOLD_ORE, IRON_ORE, COAL, REDSTONE, LAPIS_LAZULI, DIAMOND,
    EMERALD, WOODEN_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE
}

class Location

class World(val drops: MutableList<ItemStack> = mutableListOf()) {
    /**
     * Only records the item; Bukkit spawns an item entity at the location.
     */
    fun dropItemNaturally(location: Location, item: ItemStack) = drops.add(item)
}

object Bukkit {
    @JvmStatic var pluginManager = PluginManager()

    @JvmStatic fun main(args: Array<String>) = print(play(System.`in`.bufferedReader().readText()))

    @JvmStatic fun play(moves: String): String {
        // A fresh manager each call drops earlier listeners; Bukkit keeps one per server.
        pluginManager = PluginManager()
        val main = Yaml().load<Map<String, String>>(javaClass.getResourceAsStream("/plugin.yml")).getValue("main")
        val plugin = Class.forName(main).getDeclaredConstructor().newInstance() as JavaPlugin
        plugin.onEnable()
        return moves.lines().filter(String::isNotBlank).joinToString("") { line ->
            val (block, tool, fortune, mode) = line.split(" ")
            val broken = Block(Material.valueOf(block), World(), Location())
            if (line.endsWith(" placed")) pluginManager.callEvent(BlockPlaceEvent(broken))
            val hand = ItemStack(Material.valueOf(tool), 1, fortune.toInt())
            val event = BlockBreakEvent(broken, Player(GameMode.valueOf(mode), PlayerInventory(hand)))
            pluginManager.callEvent(event)
            "$line: ${broken.world.drops}${if (event.isCancelled) ", cancelled" else ""}\n"
        }.also { plugin.onDisable() }
    }
}
