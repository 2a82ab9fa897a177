/*
 * Registers a lambda as a Bukkit event handler at normal priority with an empty listener as owner;
 * events not of the requested type are passed over, not cast.
 */
package me.leo.nomoreores;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

final class Events {
    static <T extends Event> void listen(Plugin plugin, Class<T> type, Consumer<T> handler) {
        Bukkit.getPluginManager().registerEvent(type, new Listener() { }, EventPriority.NORMAL, (listener, event) -> {
            if (type.isInstance(event)) {
                handler.accept(type.cast(event));
            }
        }, plugin);
    }
}
