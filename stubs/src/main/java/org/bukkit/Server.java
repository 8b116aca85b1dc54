/*
 * In Bukkit, Server is an interface implemented by the server software. In this stub it is a class
 * that itself reads plugin.yml, constructs and enables the main class, dispatches typed command
 * lines, and runs timer tasks on each tick().
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Minecraft 服务器的替身 (stand-in)，不是真服务器：API 的 Server 加上装载插件、执行命令、走 tick 的宿主。
public class Server {
    public final World world = new World();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final List<LongConsumer> tasks = new ArrayList<>();
    public long ticks;
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    // 读 class path 上的 plugin.yml，为每个命令建好 PluginCommand，创建 main 类并启用
    public JavaPlugin enable() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
        return plugin;
    }

    public void tick() {
        for (LongConsumer task : tasks) task.accept(ticks);
        ticks++;
    }

    // 执行玩家打的一行命令，如 "/pvp fireball"
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("§c未知命令: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // 补全正在打的一行命令的最后一个词
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ", -1);
        return commands.get(words[0]).tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // 一个玩家站在世界里，标准输入的每一行都是他打的命令
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enable();
        Player player = server.world.spawn(new Location(0, 64, 0, 0, 0), Player.class);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; server.tick()) {
            server.dispatchCommand(player, line);
            player.messages.forEach(System.out::println);
            player.messages.clear();
        }
        plugin.onDisable();
    }
}
