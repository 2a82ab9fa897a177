// Bukkit API stand-in.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.Event

/**
 * Cancelling only sets the flag; Bukkit then leaves the block unbroken.
 */
class BlockBreakEvent(val block: Block, val player: Player, var isCancelled: Boolean = false) : Event()

class BlockPlaceEvent(val blockPlaced: Block) : Event()
