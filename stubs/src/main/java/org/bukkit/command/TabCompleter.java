package org.bukkit.command;

import java.util.List;

// Minecraft 服务器 API 的替身 (stand-in)。
public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
