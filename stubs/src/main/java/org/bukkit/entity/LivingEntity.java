package org.bukkit.entity;

// Minecraft 服务器 API 的替身 (stand-in)。
public class LivingEntity extends Entity {
    public double health = 20;

    public void damage(double amount) { setHealth(Math.max(0, health - amount)); }
    /**
     * Bukkit throws for health below zero or above max health; this stub accepts any value.
     */
    public void setHealth(double health) { this.health = health; }
}
