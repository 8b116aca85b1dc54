/*
 * Makes a player's hit kill any living target outright when the item in the player's main hand is
 * the marked golden axe. onEntityDamage filters the event and asks isKillAxe about the main hand
 * only, so an axe in the off hand does nothing. It then sets the target's health to zero.
 */
package lorvozo.gameMash.listeners;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 主手拿着名为 KILL_AXE_MARKER 的金斧子的玩家，一击就杀死被打的生物。
 */
public class KillAxeListener implements Listener {

    // 一击必杀斧的标识
    private static final String KILL_AXE_MARKER = "§eKill Axe";

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        // 只管玩家打生物
        if (!(event.getDamager() instanceof Player) || !(event.getEntity() instanceof LivingEntity)) return;
        
        Player player = (Player) event.getDamager();
        if (!isKillAxe(player.getInventory().getItemInMainHand())) return;
        
        // 一击必杀
        ((LivingEntity) event.getEntity()).setHealth(0);
    }
    
    // 检查物品是否是一击必杀斧
    private boolean isKillAxe(ItemStack item) {
        // The meta null check runs before the name is read. A golden axe counts only if its
        // display name equals KILL_AXE_MARKER exactly, formatting code included.
        if (item == null || item.getType() != Material.GOLDEN_AXE || item.getItemMeta() == null) return false;
        ItemMeta meta = item.getItemMeta();
        return meta.hasDisplayName() && meta.getDisplayName().equals(KILL_AXE_MARKER);
    }
}
