package org.bukkit.event;

// Minecraft 服务器 API 的替身 (stand-in)。
public interface Listener {}
