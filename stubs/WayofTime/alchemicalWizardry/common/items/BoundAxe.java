// Stand-in for Blood Magic's bound axe: an activation flag, and strong on wood.
package WayofTime.alchemicalWizardry.common.items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class BoundAxe extends Item {
    public float func_150893_a(ItemStack stack, Block block) {
        return block.func_149688_o() == Material.field_151575_d ? 12.0F : 1.0F;
    }

    public void setActivated(ItemStack stack, boolean newActivated) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74757_a("isActive", newActivated);
    }

    public boolean getActivated(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74767_n("isActive");
    }

    /**
     * Right-click returns the stack untouched in this stub; in Blood Magic, sneaking toggles
     * activation and an activated axe cuts the blocks around the player for LP.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
