// Stand-in for Blood Magic's MTHelper: the game's stacks behind MineTweaker's.
package WayofTime.alchemicalWizardry.common.tweaker;

import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public class MTHelper {
    public static ItemStack toStack(IItemStack stack) {
        return (ItemStack) stack.getInternal();
    }

    public static ItemStack[] toStacks(IItemStack[] stacks) {
        ItemStack[] result = new ItemStack[stacks.length];
        for (int i = 0; i < stacks.length; i++) result[i] = toStack(stacks[i]);
        return result;
    }
}
