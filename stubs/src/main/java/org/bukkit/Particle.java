package org.bukkit;

// Minecraft 服务器 API 的替身 (stand-in)。
public enum Particle { EXPLOSION }
