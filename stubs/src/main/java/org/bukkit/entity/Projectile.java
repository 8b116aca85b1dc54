package org.bukkit.entity;

// Minecraft 服务器 API 的替身 (stand-in)。
public class Projectile extends Entity {
    private Entity shooter;

    public Entity getShooter() { return shooter; }
    public void setShooter(Entity shooter) { this.shooter = shooter; }
}
