package org.bukkit.attribute;

// Minecraft 服务器 API 的替身 (stand-in)。
public enum Attribute { ATTACK_DAMAGE }
