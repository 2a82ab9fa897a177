// Bukkit API stand-in.
package org.bukkit.entity

import org.bukkit.GameMode
import org.bukkit.inventory.PlayerInventory

class Player(val gameMode: GameMode, val inventory: PlayerInventory)
