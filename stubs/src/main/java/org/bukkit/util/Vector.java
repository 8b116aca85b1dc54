package org.bukkit.util;

// Minecraft 服务器 API 的替身 (stand-in)。 每个方法都改动被调用的向量本身并返回它。
public class Vector {
    /**
     * Bukkit keeps these fields protected behind getters and setters; here they are public.
     */
    public double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double length() { return Math.sqrt(x * x + y * y + z * z); }

    public Vector normalize() { return multiply(1 / length()); }

    public Vector multiply(double m) {
        x *= m;
        y *= m;
        z *= m;
        return this;
    }

    public Vector subtract(Vector v) {
        x -= v.x;
        y -= v.y;
        z -= v.z;
        return this;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }
}
