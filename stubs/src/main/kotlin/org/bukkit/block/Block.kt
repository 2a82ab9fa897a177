// Bukkit API stand-in.
package org.bukkit.block

import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World

/**
 * Changing type only edits this object; Bukkit's setType changes the world.
 */
class Block(var type: Material, val world: World, val location: Location)
