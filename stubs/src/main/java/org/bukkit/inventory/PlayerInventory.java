package org.bukkit.inventory;

import java.util.Arrays;

// Minecraft 服务器 API 的替身 (stand-in)。 主手拿着第 0 格。
public class PlayerInventory {
    public final ItemStack[] slots = new ItemStack[36];
    private ItemStack offHand;

    public ItemStack getItemInMainHand() { return slots[0]; }
    public ItemStack getItemInOffHand() { return offHand; }
    public void setItemInMainHand(ItemStack item) { slots[0] = item; }
    public void setItemInOffHand(ItemStack item) { offHand = item; }

    // 放进第一个空格，背包满了就放不下
    public void addItem(ItemStack... items) {
        // Unlike Bukkit, this neither merges items into matching stacks nor returns the items that
        // did not fit.
        for (ItemStack item : items) {
            int slot = Arrays.asList(slots).indexOf(null);
            if (slot >= 0) slots[slot] = item;
        }
    }
}
