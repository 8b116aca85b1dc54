package org.bukkit.entity;

// Minecraft 服务器 API 的替身 (stand-in)。
public class FishHook extends Projectile {
    public Entity hookedEntity;

    public Entity getHookedEntity() { return hookedEntity; }
}
