// Stand-in for Blood Magic's EnergyItems: the stack's owner, and LP drawn from the owner's soul network.
package WayofTime.alchemicalWizardry.common.items;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnergyItems {
    /**
     * Soul networks live in this static map by owner name, starting at 0, rather than in world
     * save data as in Blood Magic.
     */
    public static final Map<String, Integer> soulNetworks = new HashMap<>();

    public static boolean checkAndSetItemOwner(ItemStack stack, EntityPlayer player) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        if (stack.func_77978_p().func_74779_i("ownerName").isEmpty()) {
            stack.func_77978_p().func_74778_a("ownerName", player.func_146103_bH().getName());
        }
        return stack.func_77978_p().func_74779_i("ownerName").equals(player.func_146103_bH().getName());
    }

    public static boolean syphonBatteries(ItemStack stack, EntityPlayer player, int damageToBeDone) {
        String owner = stack.func_77978_p().func_74779_i("ownerName");
        int essence = soulNetworks.getOrDefault(owner, 0);
        if (essence < damageToBeDone) return false;
        soulNetworks.put(owner, essence - damageToBeDone);
        return true;
    }
}
