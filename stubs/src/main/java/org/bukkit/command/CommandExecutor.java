package org.bukkit.command;

// Minecraft 服务器 API 的替身 (stand-in)。
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
