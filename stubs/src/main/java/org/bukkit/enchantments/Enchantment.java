package org.bukkit.enchantments;

// Minecraft 服务器 API 的替身 (stand-in)。
public enum Enchantment { FIRE_ASPECT, KNOCKBACK, UNBREAKING, SHARPNESS }
