// Bukkit API stand-in.
package org.bukkit.plugin

import org.bukkit.event.Event
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener

interface Plugin

fun interface EventExecutor { fun execute(listener: Listener, event: Event) }

class PluginManager {
    private val handlers = mutableListOf<(Event) -> Unit>()

    /**
     * Priority and plugin are ignored; Bukkit orders handlers by priority.
     */
    fun registerEvent(type: Class<out Event>, listener: Listener, priority: EventPriority, executor: EventExecutor, plugin: Plugin) =
        handlers.add { if (type.isInstance(it)) executor.execute(listener, it) }

    fun callEvent(event: Event) = handlers.forEach { it(event) }
}
