/*
 * Unlike Bukkit's World interface, this class keeps spawned entities in a plain public list.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

// Minecraft 服务器 API 的替身 (stand-in)。
public class World {
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            T entity = type.getDeclaredConstructor().newInstance();
            entity.world = this;
            entity.location = location.clone();
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // 粒子只画在玩家的客户端上，这里没有客户端
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {}
}
