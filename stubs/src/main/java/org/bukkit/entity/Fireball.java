package org.bukkit.entity;

// Minecraft 服务器 API 的替身 (stand-in)。
public class Fireball extends Projectile {
    public boolean incendiary = true;

    public void setIsIncendiary(boolean incendiary) { this.incendiary = incendiary; }
}
