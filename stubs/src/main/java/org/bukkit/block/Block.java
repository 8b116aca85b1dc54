package org.bukkit.block;

// Minecraft 服务器 API 的替身 (stand-in)。
public class Block {}
