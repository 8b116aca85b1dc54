/*
 * Hands a player one of three ItemBuilder items, chosen by the first argument, and completes that
 * argument from ITEMS. onCommand rejects non-player senders before it reads args. It then either
 * picks an item or answers with the usage line. Every path returns true, so Bukkit never falls
 * back to the command's configured usage text.
 */
package lorvozo.gameMash.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorvozo.gameMash.utils.ItemBuilder;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * /pvp hook、/pvp fireball 或 /pvp killaxe 把 ItemBuilder 做的特殊物品放进玩家的背包。
 */
public class PVPCommand implements CommandExecutor, TabCompleter {

    // 可领取的物品
    private static final List<String> ITEMS = Arrays.asList("hook", "fireball", "killaxe");

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // 只有玩家能领取物品
        if (!(sender instanceof Player)) {
            sender.sendMessage("§c只有玩家才能使用这个命令!");
            return true;
        }
        Player player = (Player) sender;
        
        ItemStack item;
        // With no argument the switch gets "", which matches no case, so /pvp alone gets the usage
        // line, just like /pvp sword.
        switch (args.length > 0 ? args[0] : "") {
            case "hook":
                item = ItemBuilder.createSpecialHook();
                break;
            case "fireball":
                item = ItemBuilder.createSpecialFireball();
                break;
            case "killaxe":
                item = ItemBuilder.createKillAxe();
                break;
            default:
                // 没有参数或参数不认识：显示用法
                player.sendMessage("§c用法: /pvp <hook|fireball|killaxe>");
                return true;
        }
        
        player.getInventory().addItem(item);
        player.sendMessage("§a你获得了 " + item.getItemMeta().getDisplayName());
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // 只补全第一个参数
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            for (String item : ITEMS) {
                // An empty first argument is a prefix of every entry, so "/pvp " offers all three
                // in ITEMS order.
                if (item.startsWith(args[0])) completions.add(item);
            }
        }
        return completions;
    }
}
