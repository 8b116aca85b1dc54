package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

// Minecraft 服务器 API 的替身 (stand-in)。
public class AttributeModifier {
    /**
     * Bukkit's Operation also has ADD_SCALAR and MULTIPLY_SCALAR_1; here only ADD_NUMBER exists.
     */
    public enum Operation { ADD_NUMBER }

    public final UUID uuid;
    public final String name;
    public final double amount;
    public final Operation operation;
    public final EquipmentSlot slot;

    public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
        this.uuid = uuid;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
        this.slot = slot;
    }
}
