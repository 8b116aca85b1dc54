/*
 * Unlike Bukkit's Location, this one has no World and exposes its coordinates as public fields.
 */
package org.bukkit;

import org.bukkit.util.Vector;

// Minecraft 服务器 API 的替身 (stand-in)。
public class Location {
    public double x, y, z;
    public float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Location clone() { return new Location(x, y, z, yaw, pitch); }

    // 改动本位置并返回它
    public Location add(Vector v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    public Vector toVector() { return new Vector(x, y, z); }

    // yaw 为 0 时朝 +Z，pitch 为正时朝下
    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
}
