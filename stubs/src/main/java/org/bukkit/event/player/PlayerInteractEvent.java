package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

// Minecraft 服务器 API 的替身 (stand-in)。
public class PlayerInteractEvent extends Event {
    private final Player player;
    private final Action action;
    /**
     * The hand is a settable field that defaults to HAND. Bukkit's constructor takes the hand, the
     * item and the clicked block.
     */
    public EquipmentSlot hand = EquipmentSlot.HAND;

    public PlayerInteractEvent(Player player, Action action) {
        this.player = player;
        this.action = action;
    }

    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    public EquipmentSlot getHand() { return hand; }
}
