/*
 * Static factories for the three special items. The display name strings set here are what the
 * fireball and hook listeners compare against exactly, so changing one side alone breaks
 * detection.
 */
package lorvozo.gameMash.utils;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    // 创建特殊钩子
    public static ItemStack createSpecialHook() {
        ItemStack hook = new ItemStack(Material.FISHING_ROD);
        ItemMeta meta = hook.getItemMeta();
        
        // With null meta the plain item is returned unnamed, and the listeners will not recognise
        // it.
        if (meta != null) {
            meta.setDisplayName("§fSpecial Fishing Rod");
            hook.setItemMeta(meta);
        }
        
        return hook;
    }
    
    // 创建特殊小火球
    public static ItemStack createSpecialFireball() {
        ItemStack fireball = new ItemStack(Material.FIRE_CHARGE);
        ItemMeta meta = fireball.getItemMeta();
        
        if (meta != null) {
            meta.setDisplayName("§cFireball PVP");
            
            // 随机添加一个附魔
            int randomEnchant = (int) (Math.random() * 3);
            switch (randomEnchant) {
                case 0:
                    // The true flag lets the level go past the enchantment's normal cap.
                    meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                    break;
                case 1:
                    meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
                    break;
                case 2:
                    meta.addEnchant(Enchantment.UNBREAKING, 3, true);
                    break;
            }
            
            fireball.setItemMeta(meta);
        }
        
        return fireball;
    }
    
    // 创建一击必杀的金斧子
    public static ItemStack createKillAxe() {
        ItemStack axe = new ItemStack(Material.GOLDEN_AXE);
        ItemMeta meta = axe.getItemMeta();
        
        if (meta != null) {
            meta.setDisplayName("§eKill Axe");
            meta.setLore(Arrays.asList("§c一击必杀"));
            
            // 先设置耐久，再添加属性
            if (meta instanceof Damageable) {
                // setDamage records damage taken, not durability remaining.
                Damageable damageable = (Damageable) meta;
                // 设置耐久度为最大值减1（只剩一点）
                damageable.setDamage(31); // 金斧子的最大耐久是32
            }
            
            // 添加高级附魔
            meta.addEnchant(Enchantment.SHARPNESS, 5, true);
            
            // 添加一个巨大的攻击伤害属性
            AttributeModifier damageModifier = new AttributeModifier(
                UUID.randomUUID(),
                "generic.attack_damage",
                9999.0,  // 超高伤害
                AttributeModifier.Operation.ADD_NUMBER,
                EquipmentSlot.HAND
            );
            
            // Adds 9999 flat attack damage only while held in the main hand; each call makes a
            // fresh random UUID, so modifiers from different axes stay distinct.
            meta.addAttributeModifier(Attribute.ATTACK_DAMAGE, damageModifier);
            
            // 应用元数据
            axe.setItemMeta(meta);
        }
        
        return axe;
    }
}
