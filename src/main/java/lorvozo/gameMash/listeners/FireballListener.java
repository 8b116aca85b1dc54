/*
 * Turns a fire charge carrying the marker name into a thrown fireball: a right click consumes one
 * item and launches a non-incendiary fireball whose UUID is recorded. When a recorded fireball
 * hits, nearby players are flung away and upward and the projectile is removed. Two other handlers
 * strip block damage from explosions of any fireball and cancel damage done to fireballs. The UUID
 * set is static, so every instance shares it.
 */
package lorvozo.gameMash.listeners;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class FireballListener implements Listener {

    // 特殊火球的标识
    private static final String FIREBALL_MARKER = "§cFireball PVP";
    
    // 跟踪火球弹射物的UUID
    private static final Set<UUID> fireballProjectiles = new HashSet<>();

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack itemInMainHand = player.getInventory().getItemInMainHand();
        ItemStack itemInOffHand = player.getInventory().getItemInOffHand();
        
        // 检查主手或副手是否持有特殊火球
        ItemStack fireball = null;
        boolean isMainHand = true;
        
        // Main hand wins when both hands hold a marked charge; the off-hand interact event is then
        // dropped by the hand check below.
        if (isSpecialFireball(itemInMainHand)) {
            fireball = itemInMainHand;
            isMainHand = true;
        } else if (isSpecialFireball(itemInOffHand)) {
            fireball = itemInOffHand;
            isMainHand = false;
        }
        
        // 如果双手都没有特殊火球，直接返回
        if (fireball == null) return;
        // 每次点击每只手各触发一次事件，只处理持有火球的那只手
        if (event.getHand() != (isMainHand ? EquipmentSlot.HAND : EquipmentSlot.OFF_HAND)) return;
        
        // 右键点击发射火球
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // 阻止原来的行为
            event.setCancelled(true);
            
            // 减少手中的火球数量
            if (fireball.getAmount() > 1) {
                // The held ItemStack is changed in place; a stack of exactly 1 is cleared by
                // setting the slot to null instead.
                fireball.setAmount(fireball.getAmount() - 1);
            } else {
                // 如果只剩一个，移除手持物品
                if (isMainHand) {
                    player.getInventory().setItemInMainHand(null);
                } else {
                    player.getInventory().setItemInOffHand(null);
                }
            }
            
            // 创建火球弹射物
            Location location = player.getEyeLocation();
            // Vector.multiply and Location.add change the object they are called on. The spawn
            // point is the eye position plus 1.5 blocks. The velocity normalizes that scaled
            // vector again before times 2, so its length is 2.
            Vector direction = location.getDirection().normalize();
            
            // 创建弹射物
            Fireball fireballEntity = player.getWorld().spawn(
                location.add(direction.multiply(1.5)), 
                Fireball.class
            );
            
            // 设置弹射物属性
            fireballEntity.setShooter(player);
            fireballEntity.setVelocity(direction.normalize().multiply(2));
            fireballEntity.setIsIncendiary(false); // 不放置火焰
            
            // 记录弹射物
            fireballProjectiles.add(fireballEntity.getUniqueId());
        }
    }
    
    // 处理弹射物撞击
    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        // Only projectiles whose UUID was recorded at launch get the knockback, and the UUID is
        // removed at once so each fireball is handled a single time.
        Entity projectile = event.getEntity();
        
        // 检查是否是我们的特殊火球
        if (!fireballProjectiles.contains(projectile.getUniqueId())) return;
        
        // 移除记录
        fireballProjectiles.remove(projectile.getUniqueId());
        
        // 获取撞击位置
        Location hitLoc = projectile.getLocation();
        
        // 产生爆炸效果
        projectile.getWorld().spawnParticle(Particle.EXPLOSION, hitLoc, 10, 0.5, 0.5, 0.5, 0.1);
        
        // 检查周围玩家并添加爆炸冲击
        for (Entity entity : projectile.getNearbyEntities(8, 8, 8)) {
            // Non-player entities in the area are ignored; the area is a box reaching 8 blocks
            // along each axis, not a sphere.
            if (entity instanceof Player) {
                Player targetPlayer = (Player) entity;
                
                // 计算向量
                Vector direction = targetPlayer.getLocation().toVector().subtract(hitLoc.toVector());
                // Strength does not fall off with distance: a player at offset (3, 0, 4) gives
                // (0.6, 0, 0.8), scaled to (1.2, 0, 1.6), then Y set to 1.0, so (1.2, 1.0, 1.6).
                double distance = direction.length();
                
                // 如果距离为0（直接命中），给一个随机方向
                if (distance == 0) {
                    // An exact overlap has no direction to normalize, so a random horizontal one
                    // with components in [-0.5, 0.5) is used.
                    direction = new Vector(Math.random() - 0.5, 0, Math.random() - 0.5);
                }
                
                // 标准化并应用强度
                direction.normalize().multiply(2.0);
                
                // 给一个向上的力
                direction.setY(1.0);
                
                // 应用速度向量
                targetPlayer.setVelocity(direction);
            }
        }
        
        // 移除弹射物
        projectile.remove();
    }
    
    // 处理爆炸事件，防止方块被破坏
    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
        // The instanceof test matches every fireball, tracked or not, so blocks are kept even
        // after the hit handler has already dropped the UUID.
        Entity entity = event.getEntity();
        
        // 如果是我们的特殊火球爆炸，取消方块破坏
        if (fireballProjectiles.contains(entity.getUniqueId()) || entity instanceof Fireball) {
            event.blockList().clear(); // 清除所有受影响的方块，防止破坏
        }
    }
    
    // 处理火球受到的伤害
    @EventHandler
    public void onPlayerExplosionDamage(EntityDamageByEntityEvent event) {
        // Cancels only damage whose victim is a fireball, such as a player striking it; damage to
        // players passes through untouched.
        Entity entity = event.getEntity();
        
        // 如果受伤的实体是火球，取消伤害
        if (fireballProjectiles.contains(entity.getUniqueId()) || entity instanceof Fireball) {
            event.setCancelled(true);
        }
    }
    
    // 检查物品是否是特殊火球
    private boolean isSpecialFireball(ItemStack item) {
        // Needs both the fire charge type and a display name equal to the marker, colour code
        // included, as set by ItemBuilder.createSpecialFireball.
        if (item == null || item.getType() != Material.FIRE_CHARGE) return false;
        
        if (item.getItemMeta() == null) return false;
        ItemMeta meta = item.getItemMeta();
        
        return meta.hasDisplayName() && meta.getDisplayName().equals(FIREBALL_MARKER);
    }
}
