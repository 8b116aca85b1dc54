package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

// Minecraft 服务器 API 的替身 (stand-in)。 messages 收下发给玩家的消息。
public class Player extends LivingEntity implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public String name = "Steve";
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() { return inventory; }
    /**
     * The eye height here is a fixed 1.62; Bukkit uses the current one, which is lower when
     * sneaking.
     */
    public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
    public String getName() { return name; }
    public void sendMessage(String message) { messages.add(message); }
}
