/*
 * Tracks fishing hooks cast from a rod bearing the marker name, and through checkHooks, called
 * every tick by the plugin, damages and pushes back the living entity a hook catches. Casting adds
 * the hook to a static set; reeling in or catching removes it. A hook is dropped after it strikes
 * once or once it becomes invalid.
 */
package lorvozo.gameMash.listeners;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class HookListener implements Listener {

    // 特殊钩子的标识
    private static final String HOOK_MARKER = "§fSpecial Fishing Rod";
    
    // 跟踪活跃的钩子
    private static final Set<FishHook> activeHooks = new HashSet<>();

    @EventHandler
    public void onPlayerFish(PlayerFishEvent event) {
        Player player = event.getPlayer();
        // The main hand is tested first; the off hand is consulted only when the main hand item
        // lacks the marker.
        ItemStack itemInHand = player.getInventory().getItemInMainHand();
        
        // 检查主手钓鱼竿
        if (!isSpecialHook(itemInHand)) {
            itemInHand = player.getInventory().getItemInOffHand();
            if (!isSpecialHook(itemInHand)) return;
        }
        
        // 玩家使用特殊钩子
        if (event.getState() == PlayerFishEvent.State.FISHING) {
            // 记录活跃的钩子
            FishHook hook = event.getHook();
            activeHooks.add(hook);
            
        } else if (event.getState() == PlayerFishEvent.State.REEL_IN || 
                   event.getState() == PlayerFishEvent.State.CAUGHT_FISH || 
                   event.getState() == PlayerFishEvent.State.CAUGHT_ENTITY) {
            // 钩子收回或捕获实体时移除记录
            activeHooks.remove(event.getHook());
        }
    }
    
    // 周期性检查钩住实体的钩子
    public void checkHooks() {
        // Removal goes through the iterator so entries can be dropped mid-loop without a
        // ConcurrentModificationException.
        Iterator<FishHook> iterator = activeHooks.iterator();
        
        while (iterator.hasNext()) {
            FishHook hook = iterator.next();
            
            // 检查钩子是否有效
            if (!hook.isValid() || hook.isDead()) {
                iterator.remove();
                continue;
            }
            
            // 检查是否钩住了实体
            Entity hookedEntity = hook.getHookedEntity();
            // Only living entities count; a hook holding a non-living entity stays tracked and is
            // checked again next tick.
            if (hookedEntity instanceof LivingEntity) {
                // 获取目标并应用伤害
                LivingEntity target = (LivingEntity) hookedEntity;
                
                // 应用特殊钩子伤害
                target.damage(1.0); // 造成0.5颗心的伤害
                
                // 推远实体
                if (hook.getShooter() instanceof LivingEntity) {
                    LivingEntity shooter = (LivingEntity) hook.getShooter();
                    
                    // 创建一个向量将目标推离射手
                    Vector direction = target.getLocation().toVector().subtract(
                        shooter.getLocation().toVector()).normalize().multiply(0.5);
                    // Y is overwritten after scaling, so the horizontal push can be under 0.5: a
                    // target 3 up and 4 out gives (0, 0.3, 0.4), then (0, 0.1, 0.4).
                    direction.setY(0.1); // 给一个小的向上的力
                    target.setVelocity(direction);
                }
                
                // 停止跟踪该钩子
                iterator.remove();
            }
        }
    }
    
    // 检查物品是否是特殊钩子
    private boolean isSpecialHook(ItemStack item) {
        // Only the display name is checked, not the item's material.
        if (item == null || item.getItemMeta() == null) return false;
        
        ItemMeta meta = item.getItemMeta();
        return meta.hasDisplayName() && meta.getDisplayName().equals(HOOK_MARKER);
    }
    
    // 获取活跃钩子列表（供其他类使用）
    public static Set<FishHook> getActiveHooks() {
        // Returns the static set itself, so changes made by callers alter which hooks checkHooks
        // processes.
        return activeHooks;
    }
}
