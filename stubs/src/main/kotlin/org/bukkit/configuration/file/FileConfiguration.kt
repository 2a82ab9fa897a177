// Bukkit API stand-in.
package org.bukkit.configuration.file

class FileConfiguration(val values: MutableMap<String, Any>) {
    private val defaults = linkedMapOf<String, Any>()

    fun addDefault(path: String, value: Any) = defaults.put(path, value)

    fun options() = this

    fun copyDefaults(value: Boolean) {
        if (value) values += defaults - values.keys
    }

    /**
     * A missing or non-numeric value throws here; Bukkit gives 0.
     */
    fun getDouble(path: String) = ((values[path] ?: defaults[path]) as Number).toDouble()
}
