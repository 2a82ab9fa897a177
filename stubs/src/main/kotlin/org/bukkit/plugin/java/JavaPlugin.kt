// Bukkit API stand-in.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.plugin.Plugin
import org.yaml.snakeyaml.Yaml

open class JavaPlugin : Plugin {
    private val file = File("plugins/${javaClass.simpleName}/config.yml")
    val config = FileConfiguration(Yaml().load<Map<String, Any>?>(if (file.exists()) file.readText() else "").orEmpty().toMutableMap())
    val logger: Logger = Logger.getLogger(javaClass.simpleName)

    open fun onEnable() {}

    open fun onDisable() {}

    fun saveConfig() {
        file.parentFile.mkdirs()
        // Writes flat key: value lines, not Bukkit's YAML dump.
        file.writeText(config.values.entries.joinToString("") { "${it.key}: ${it.value}\n" })
    }
}
