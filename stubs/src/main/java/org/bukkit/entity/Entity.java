package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

// Minecraft 服务器 API 的替身 (stand-in)。 World.spawn 放置实体。
public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public World world;
    public Location location;
    public Vector velocity = new Vector(0, 0, 0);
    private boolean dead;

    public UUID getUniqueId() { return uuid; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return world; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    // 以本实体为中心、半边长为 x, y, z 的长方体内的其他实体
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : world.entities) {
            Location at = other.location;
            // Only entity positions are compared here. Bukkit grows this entity's bounding box by
            // x, y and z and tests the other entities' boxes against it.
            if (other != this && Math.abs(at.x - location.x) <= x && Math.abs(at.y - location.y) <= y
                    && Math.abs(at.z - location.z) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public void remove() {
        dead = true;
        world.entities.remove(this);
    }

    public boolean isValid() { return !dead; }
    public boolean isDead() { return dead; }
}
