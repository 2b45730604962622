/*
 * Defines the teleporter item: a single-item stack with a maximum damage of 4, an animated model,
 * repair switched off, and a tooltip showing remaining charges and the owner. When the stack is
 * dropped, Forge checks hasCustomEntity and then uses createEntity, so the dropped item becomes an
 * EntityDemonTeleporter instead of a plain item entity.
 */
package su.ixneren.metabloodmagic.common.items;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import su.ixneren.lib.api.models.item.AnimatedItem;
import su.ixneren.metabloodmagic.MetaBloodMagic;
import su.ixneren.metabloodmagic.common.items.entity.EntityDemonTeleporter;

public class ItemDemonTeleporter extends AnimatedItem {

    public ItemDemonTeleporter() {
        super("demonTeleporter", MetaBloodMagic.MOD_ID, "idle");
        this.func_77655_b("demonTeleporter");
        this.func_77656_e(4);
        this.func_77625_d(1);
        setFromDir();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        if (world.field_72995_K) return itemStack;
        return itemStack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        super.func_77624_a(stack, playerIn, tooltip, advanced);
        // Charges are the maximum damage plus one minus the current damage. For example, a fresh
        // stack at damage 0 shows 5, and a stack at damage 4 shows 1.
        tooltip.add("Количество зарядов: " + (stack.func_77958_k() + 1 - stack.func_77960_j()));
        // The owner line appears only when the tag has both keys. It compares the viewing player's
        // UUID with the stored one and shows the viewer's own name on a match; otherwise it tells
        // the viewer to return the item to the stored owner name.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ownerUUID") && stack.func_77978_p().func_74764_b("ownerName")) {
            GameProfile profile = playerIn.func_146103_bH();

            String uuid = profile.getId().toString();

            String itemOwnerUuid = stack.func_77978_p().func_74779_i("ownerUUID");
            String itemOwnerName = stack.func_77978_p().func_74779_i("ownerName");
            tooltip.add("Владелец: " + (uuid.equals(itemOwnerUuid) ? profile.getName() : "Верните владельцу: " + itemOwnerName));
        }
    }

    @Override
    public boolean isRepairable() {
        return false;
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        return new EntityDemonTeleporter(world, location, itemstack);
    }
}
