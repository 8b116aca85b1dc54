package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

// Minecraft 服务器 API 的替身 (stand-in)。 宿主 (Server.enable) 设置 server。
public abstract class JavaPlugin {
    public Server server;

    public void onEnable() {}
    public void onDisable() {}

    /**
     * Bukkit returns null for a command owned by another plugin; this stub skips that check.
     */
    public PluginCommand getCommand(String name) { return server.commands.get(name); }
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}
