// BlockStore API stand-in.
package net.sothatsit.blockstore

import org.bukkit.block.Block
import org.bukkit.plugin.Plugin

object BlockStoreApi {
    /**
     * Held only in memory, unlike BlockStore, which keeps meta across restarts.
     */
    private val meta = mutableMapOf<List<Any>, Any>()

    @JvmStatic fun containsBlockMeta(block: Block, plugin: Plugin, key: String) = listOf(block, plugin, key) in meta

    @JvmStatic fun setBlockMeta(block: Block, plugin: Plugin, key: String, value: Any) = meta.put(listOf(block, plugin, key), value)
}
