package org.bukkit.event.block;

// Minecraft 服务器 API 的替身 (stand-in)。
public enum Action { LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
