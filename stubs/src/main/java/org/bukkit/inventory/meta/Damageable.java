package org.bukkit.inventory.meta;

// Minecraft 服务器 API 的替身 (stand-in)。
public interface Damageable {
    void setDamage(int damage);
}
