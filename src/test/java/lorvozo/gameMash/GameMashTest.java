/*
 * Runs the plugin inside the org.bukkit Server: enable loads it from plugin.yml, commands are
 * typed as text lines, events pass through the PluginManager, and scheduled work advances only on
 * tick(). Each test starts with one player at (0, 64, 0) facing +Z, stored as world entity 0, so
 * later spawns follow it in the entity list.
 */
package lorvozo.gameMash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

// 插件像在服务器上一样由替身宿主装载：读 plugin.yml，再 onEnable
public class GameMashTest {
    /**
     * JUnit makes a new test object for each test method, so every test gets its own Server, world
     * and task list.
     */
    private final Server server = new Server();
    private Player player;

    @Before
    public void enable() throws Exception {
        server.enable();
        player = spawn(Player.class, 0, 64, 0);
    }

    private <T extends Entity> T spawn(Class<T> type, double x, double y, double z) {
        return server.world.spawn(new Location(x, y, z, 0, 0), type);
    }

    private void call(Event event) throws Exception {
        server.getPluginManager().callEvent(event);
    }

    private static void assertVector(double x, double y, double z, Vector actual) {
        assertEquals(0, actual.subtract(new Vector(x, y, z)).length(), 1e-9);
    }

    @Test
    public void pvpGivesEachItemAndShowsUsageOtherwise() {
        // The valid lines fill slots 0 to 2 and messages 0 to 2 in order. The two invalid lines
        // add only the usage messages 3 and 4.
        for (String line : new String[] {"/pvp hook", "/pvp fireball", "/pvp killaxe", "/pvp sword", "/pvp"}) {
            server.dispatchCommand(player, line);
        }
        Material[] types = {Material.FISHING_ROD, Material.FIRE_CHARGE, Material.GOLDEN_AXE};
        String[] names = {"§fSpecial Fishing Rod", "§cFireball PVP", "§eKill Axe"};
        ItemStack[] slots = player.getInventory().slots;
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], slots[i].getType());
            assertEquals(names[i], slots[i].getItemMeta().getDisplayName());
            assertEquals("§a你获得了 " + names[i], player.messages.get(i));
        }
        assertNull(slots[3]);
        assertEquals(List.of("§c用法: /pvp <hook|fireball|killaxe>", "§c用法: /pvp <hook|fireball|killaxe>"),
                player.messages.subList(3, 5));

        List<String> console = new ArrayList<>();
        // console::add is a CommandSender but not a Player, so the command refuses it.
        // dispatchCommand strips a leading slash only when one is present.
        server.dispatchCommand(console::add, "pvp hook");
        assertEquals(List.of("§c只有玩家才能使用这个命令!"), console);
    }

    @Test
    public void pvpTabCompletesTheFirstArgumentOnly() {
        // split with limit -1 keeps the empty word after the trailing space, and an empty prefix
        // matches all three items.
        assertEquals(List.of("hook", "fireball", "killaxe"), server.tabComplete(player, "/pvp "));
        assertEquals(List.of("fireball"), server.tabComplete(player, "/pvp f"));
        assertEquals(List.of(), server.tabComplete(player, "/pvp hook "));
    }

    @Test
    public void rightClickLaunchesFireballFromEitherHandAtSpeedTwo() throws Exception {
        server.dispatchCommand(player, "/pvp fireball");
        ItemStack charges = player.getInventory().getItemInMainHand();
        charges.setAmount(2);
        player.location.yaw = 90; // 朝 -X 看
        PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
        PlayerInteractEvent offHand = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
        // offHand mimics the second interact event of the same click. Two entities afterwards mean
        // it launched nothing and used no charge.
        offHand.hand = EquipmentSlot.OFF_HAND;
        call(click);
        call(offHand); // 同一次点击的副手事件
        assertTrue(click.isCancelled());
        assertEquals(1, charges.getAmount());
        assertEquals(2, server.world.entities.size());
        Fireball fireball = (Fireball) server.world.entities.get(1);
        assertSame(player, fireball.getShooter());
        assertFalse(fireball.incendiary);
        // The expected spawn point (-1.5, 65.62, 0) is the eye position (0, 64 + 1.62, 0) moved
        // 1.5 along the yaw-90 direction (-1, 0, 0). The expected velocity is that direction times
        // 2.
        assertVector(-1.5, 65.62, 0, fireball.location.toVector());
        assertVector(-2, 0, 0, fireball.velocity);

        // A right click on a block launches too, and using the last charge leaves the main hand
        // null.
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
        assertNull(player.getInventory().getItemInMainHand());
        // With the main hand empty, the click plus its off-hand event should launch one fireball
        // from the off hand and empty that hand, which makes four entities.
        player.getInventory().setItemInOffHand(charges);
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        call(offHand);
        assertNull(player.getInventory().getItemInOffHand());
        assertEquals(4, server.world.entities.size());
    }

    @Test
    public void leftClickOrPlainFireChargeLaunchesNothing() throws Exception {
        server.dispatchCommand(player, "/pvp fireball");
        PlayerInteractEvent left = new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR);
        call(left);
        // A plain FIRE_CHARGE lacks the special name. With the main hand cleared, this right click
        // must stay uncancelled and spawn nothing.
        player.getInventory().setItemInOffHand(new ItemStack(Material.FIRE_CHARGE));
        player.getInventory().setItemInMainHand(null);
        PlayerInteractEvent plain = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
        call(plain);
        assertFalse(left.isCancelled() || plain.isCancelled());
        assertEquals(1, server.world.entities.size());
    }

    @Test
    public void fireballHitPushesPlayersInItsBoxOnce() throws Exception {
        server.dispatchCommand(player, "/pvp fireball");
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        Fireball fireball = (Fireball) server.world.entities.get(1);
        // At (10, 64, 0) the fireball is 4 blocks from near and 9 blocks from far on X, so the
        // push box must reach past 4 blocks but not 9.
        fireball.location = new Location(10, 64, 0, 0, 0);
        Player near = spawn(Player.class, 14, 64, 0);
        Player far = spawn(Player.class, 19, 64, 0);
        call(new ProjectileHitEvent(fireball));
        assertVector(2, 1, 0, near.velocity);
        assertVector(0, 0, 0, far.velocity);
        assertTrue(fireball.isDead());

        // 不是这样发射的弹射物不管
        Fireball stray = spawn(Fireball.class, 14, 64, 1);
        // stray has no shooter set, so the hit is expected to leave it valid.
        call(new ProjectileHitEvent(stray));
        assertVector(0, 0, 0, near.velocity);
        assertTrue(stray.isValid());
    }

    @Test
    public void fireballExplosionKeepsBlocksAndFireballTakesNoDamage() throws Exception {
        Fireball fireball = spawn(Fireball.class, 0, 70, 0);
        // The block list is copied into an ArrayList so the handler can clear it, because List.of
        // alone is immutable.
        EntityExplodeEvent blast = new EntityExplodeEvent(fireball, new ArrayList<>(List.of(new Block())));
        call(blast);
        assertTrue(blast.blockList().isEmpty());
        EntityExplodeEvent other = new EntityExplodeEvent(player, new ArrayList<>(List.of(new Block())));
        call(other);
        assertEquals(1, other.blockList().size());

        // The arguments are damager then victim, so here the player hits the fireball and the
        // damage is expected to be cancelled.
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, fireball);
        call(hit);
        assertTrue(hit.isCancelled());
    }

    @Test
    public void specialRodHurtsAndPushesHookedEntityOnceOnNextTick() throws Exception {
        server.dispatchCommand(player, "/pvp hook");
        FishHook hook = spawn(FishHook.class, 3, 64, 0);
        // The test sets the hook's shooter itself, then announces the hook while the special rod
        // from /pvp hook is in slot 0.
        hook.setShooter(player);
        call(new PlayerFishEvent(player, hook, PlayerFishEvent.State.FISHING));
        LivingEntity target = spawn(LivingEntity.class, 3, 64, 0);
        // hookedEntity is set after the event, so the hit can only come from scheduled work on a
        // later tick.
        hook.hookedEntity = target;
        server.tick();
        // One tick takes health from 20 to 19 and sets velocity (0.5, 0.1, 0). The next tick keeps
        // health at 19, so a hook hits only once.
        assertEquals(19, target.health, 0);
        assertVector(0.5, 0.1, 0, target.velocity);
        server.tick();
        assertEquals(19, target.health, 0);

        // 普通钓鱼竿的钩子不被跟踪
        player.getInventory().setItemInMainHand(new ItemStack(Material.FISHING_ROD));
        FishHook plain = spawn(FishHook.class, 3, 64, 0);
        call(new PlayerFishEvent(player, plain, PlayerFishEvent.State.FISHING));
        plain.hookedEntity = target;
        server.tick();
        assertEquals(19, target.health, 0);
    }

    @Test
    public void killAxeKillsInOneHitButPlainGoldenAxeDoesNot() throws Exception {
        server.dispatchCommand(player, "/pvp killaxe");
        LivingEntity target = spawn(LivingEntity.class, 1, 64, 0);
        // The arguments are damager then victim. The marked axe must drop health from 20 to
        // exactly 0.
        call(new EntityDamageByEntityEvent(player, target));
        assertEquals(0, target.health, 0);

        player.getInventory().setItemInMainHand(new ItemStack(Material.GOLDEN_AXE));
        LivingEntity other = spawn(LivingEntity.class, 1, 64, 0);
        call(new EntityDamageByEntityEvent(player, other));
        assertEquals(20, other.health, 0);
    }
}
