package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

// Minecraft 服务器 API 的替身 (stand-in)。
public class ProjectileHitEvent extends Event {
    private final Projectile entity;

    /**
     * Unlike Bukkit's event, this one records no hit entity or block.
     */
    public ProjectileHitEvent(Projectile entity) { this.entity = entity; }

    public Projectile getEntity() { return entity; }
}
