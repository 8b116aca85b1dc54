package org.bukkit.event;

// Minecraft 服务器 API 的替身 (stand-in)。 这里每个事件都能取消。
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
