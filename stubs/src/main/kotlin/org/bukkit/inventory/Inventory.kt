// Bukkit API stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.enchantments.Enchantment

class ItemStack @JvmOverloads constructor(val type: Material, val amount: Int, private val fortune: Int = 0) {
    /**
     * Ignores the enchantment asked for; Bukkit gives that enchantment's level, or 0.
     */
    fun getEnchantmentLevel(enchantment: Enchantment) = fortune

    override fun toString() = "$amount $type"
}

class PlayerInventory(val itemInMainHand: ItemStack)
