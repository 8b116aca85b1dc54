package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;

// Minecraft 服务器 API 的替身 (stand-in)。 每个物品元数据都是 Damageable。
public class ItemMeta implements Damageable, Cloneable {
    private String displayName;
    private List<String> lore;
    private int damage;
    private Map<Enchantment, Integer> enchants = new HashMap<>();
    private Map<Attribute, AttributeModifier> modifiers = new HashMap<>();

    public void setDisplayName(String name) { displayName = name; }
    public String getDisplayName() { return displayName; }
    public boolean hasDisplayName() { return displayName != null; }
    public void setLore(List<String> lore) { this.lore = lore; }
    public void setDamage(int damage) { this.damage = damage; }

    // 先复制再改，clone 出的副本互不影响
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants = new HashMap<>(enchants);
        enchants.put(enchantment, level);
    }

    /**
     * Bukkit stores several modifiers per attribute and returns a boolean. This map keeps one
     * modifier per attribute, so adding another replaces the earlier one.
     */
    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        modifiers = new HashMap<>(modifiers);
        modifiers.put(attribute, modifier);
    }

    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
