package org.bukkit.command;

// Minecraft 服务器 API 的替身 (stand-in)。
public class Command {}
