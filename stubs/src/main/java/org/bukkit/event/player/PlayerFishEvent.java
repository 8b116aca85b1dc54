package org.bukkit.event.player;

import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// Minecraft 服务器 API 的替身 (stand-in)。
public class PlayerFishEvent extends Event {
    /**
     * Bukkit's State also has FAILED_ATTEMPT and IN_GROUND, and its event carries the caught
     * entity.
     */
    public enum State { FISHING, REEL_IN, CAUGHT_FISH, CAUGHT_ENTITY }

    private final Player player;
    private final FishHook hook;
    private final State state;

    public PlayerFishEvent(Player player, FishHook hook, State state) {
        this.player = player;
        this.hook = hook;
        this.state = state;
    }

    public Player getPlayer() { return player; }
    public FishHook getHook() { return hook; }
    public State getState() { return state; }
}
