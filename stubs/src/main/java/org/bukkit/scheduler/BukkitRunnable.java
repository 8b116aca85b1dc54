package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

// Minecraft 服务器 API 的替身 (stand-in)。
public abstract class BukkitRunnable implements Runnable {

    // delay 个 tick 后第一次运行，之后每 period 个 tick 一次
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Server server = plugin.getServer();
        long[] next = {server.ticks + delay};
        server.tasks.add(tick -> {
            if (tick >= next[0]) {
                next[0] = tick + period;
                run();
            }
        });
    }
}
