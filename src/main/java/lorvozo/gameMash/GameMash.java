/*
 * Bukkit plugin entry point that, on enable, hooks the pvp command and three item listeners into
 * the server, then starts a per-tick task so the hook listener can act on the hooks it tracks
 * between fishing events.
 */
package lorvozo.gameMash;

import lorvozo.gameMash.commands.PVPCommand;
import lorvozo.gameMash.listeners.FireballListener;
import lorvozo.gameMash.listeners.HookListener;
import lorvozo.gameMash.listeners.KillAxeListener;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class GameMash extends JavaPlugin {

    /**
     * Kept in a field because the timer below must call checkHooks on the same instance that is
     * registered for fishing events.
     */
    private HookListener hookListener;

    @Override
    public void onEnable() {
        // 初始化
        hookListener = new HookListener();
        
        // 注册命令
        getCommand("pvp").setExecutor(new PVPCommand());
        getCommand("pvp").setTabCompleter(new PVPCommand());
        
        // 注册事件监听器
        getServer().getPluginManager().registerEvents(hookListener, this);
        getServer().getPluginManager().registerEvents(new FireballListener(), this);
        getServer().getPluginManager().registerEvents(new KillAxeListener(), this);
        
        // 启动周期性检查钩子任务
        new BukkitRunnable() {
            @Override
            public void run() {
                hookListener.checkHooks();
            }
        }.runTaskTimer(this, 0L, 1L); // 每tick执行一次
        
        getLogger().info("GameMash 插件已启用!");
    }

    @Override
    public void onDisable() {
        getLogger().info("GameMash 插件已禁用!");
    }
}
