package org.bukkit.inventory;

// Minecraft 服务器 API 的替身 (stand-in)。
public enum EquipmentSlot { HAND, OFF_HAND }
