/*
 * Replaces BoundShovel's func_77659_a with the same right-click flow as the pickaxe and axe
 * overwrites. With the tool activated, on the server, it charges 7000 through syphonBatteries and
 * digs a 3x3x3 cube around the block vector from SpellHelper.getEntityBlockVector. If
 * checkAndSetItemOwner fails or func_70093_af is true, it only flips the activated flag and stores
 * worldTimeDelay. Drops are counted per ItemType in one multiset and spawned once through
 * BoundPickaxe.dropMultisetStacks. The stack it receives is the one every branch returns.
 */
package su.ixneren.metabloodmagic.mixins.common.items;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;
import WayofTime.alchemicalWizardry.common.ItemType;
import WayofTime.alchemicalWizardry.common.items.BoundPickaxe;
import WayofTime.alchemicalWizardry.common.items.BoundShovel;
import WayofTime.alchemicalWizardry.common.items.EnergyItems;
import WayofTime.alchemicalWizardry.common.spell.complex.effect.SpellHelper;

import com.google.common.collect.HashMultiset;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BoundShovel.class)
public abstract class MixinBoundShovel {

    /**
     * A shadow stub that Mixin binds to BoundShovel's own func_150893_a; the 0 here is never
     * returned.
     */
    @Shadow
    public float func_150893_a(ItemStack par1ItemStack, Block par2Block) {
        return 0;
    }

    /**
     * remap = false keeps these mod method names exactly as written.
     */
    @Shadow(remap = false)
    public void setActivated(ItemStack par1ItemStack, boolean newActivated) {

    }

    @Shadow(remap = false)
    public boolean getActivated(ItemStack par1ItemStack) {
        return false;
    }

    @Overwrite
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        // Toggling comes before the world-side test, so it happens on both sides without drawing
        // energy.
        if (!EnergyItems.checkAndSetItemOwner(par1ItemStack, par3EntityPlayer) || par3EntityPlayer.func_70093_af())
        {
            this.setActivated(par1ItemStack, !this.getActivated(par1ItemStack));
            // Casting before the modulo means a world time of 1000 stores 999 % 200 = 199.
            par1ItemStack.func_77978_p().func_74768_a("worldTimeDelay", (int)(par2World.func_72820_D() - 1L) % 200);
            return par1ItemStack;
        } else if (par2World.field_72995_K)
        {
            // When field_72995_K is true the stack comes back unchanged and no blocks are touched.
            return par1ItemStack;
        } else if (this.getActivated(par1ItemStack) && !SpellHelper.isFakePlayer(par2World, par3EntityPlayer))
        {
            // The config and func_70644_a checks precede syphonBatteries, so energy is taken only
            // when digging will go ahead.
            if (AlchemicalWizardry.disableBoundToolsRightClick)
            {
                return par1ItemStack;
            } else if (par3EntityPlayer.func_70644_a(AlchemicalWizardry.customPotionInhibit))
            {
                return par1ItemStack;
            } else if (!EnergyItems.syphonBatteries(par1ItemStack, par3EntityPlayer, 7000))
            {
                return par1ItemStack;
            } else
            {
                Vec3 blockVec = SpellHelper.getEntityBlockVector(par3EntityPlayer);
                // The (int) casts truncate toward zero, turning 5.9 into 5 and -2.7 into -2.
                int posX = (int)blockVec.field_72450_a;
                int posY = (int)blockVec.field_72448_b;
                int posZ = (int)blockVec.field_72449_c;
                boolean silkTouch = EnchantmentHelper.func_77502_d(par3EntityPlayer);
                int fortuneLvl = EnchantmentHelper.func_77517_e(par3EntityPlayer);
                boolean cantBreak = false;

                if (cantBreak)
                {
                    return par1ItemStack;
                } else
                {
                    // One multiset for the whole cube, so eight dirt drops become a single entry
                    // with count 8.
                    HashMultiset dropMultiset = HashMultiset.create();

                    // Offsets -1 to 1 on three axes give 27 positions, the centre included.
                    for (int i = -1; i <= 1; ++i)
                    {
                        for (int j = -1; j <= 1; ++j)
                        {
                            for (int k = -1; k <= 1; ++k)
                            {
                                int offsetX = posX + i;
                                int offsetY = posY + j;
                                int offsetZ = posZ + k;
                                cantBreak = false;

                                if (!cantBreak)
                                {
                                    Block block = par2World.func_147439_a(offsetX, offsetY, offsetZ);
                                    int meta = par2World.func_72805_g(offsetX, offsetY, offsetZ);

                                    // Unbreakable blocks (hardness -1) are skipped
                                    if (block != null && block.func_149712_f(par2World, offsetX, offsetY, offsetZ) != -1.0F)
                                    {
                                        float str = this.func_150893_a(par1ItemStack, block);

                                        // Any block whose func_150893_a exceeds 1.1, where
                                        // func_72962_a allows the player, is dug.
                                        if (str > 1.1F && par2World.func_72962_a(par3EntityPlayer, offsetX, offsetY, offsetZ))
                                        {
                                            // Silk touch counts the block with its meta once, in
                                            // place of getDrops.
                                            if (silkTouch && block.canSilkHarvest(par2World, par3EntityPlayer, offsetX, offsetY, offsetZ, meta))
                                            {
                                                dropMultiset.add(new ItemType(block, meta));
                                            } else
                                            {
                                                ArrayList itemDropList = block.getDrops(par2World, offsetX, offsetY, offsetZ, meta, fortuneLvl);

                                                if (itemDropList != null)
                                                {
                                                    Iterator dropIterator = itemDropList.iterator();

                                                    while (dropIterator.hasNext())
                                                    {
                                                        ItemStack stack = (ItemStack)dropIterator.next();
                                                        // The stack size becomes the count added for that
                                                        // ItemType.
                                                        dropMultiset.add(ItemType.fromStack(stack), stack.field_77994_a);
                                                    }
                                                }
                                            }

                                            // Only blocks that passed both checks are removed,
                                            // after their drops are recorded.
                                            par2World.func_147468_f(offsetX, offsetY, offsetZ);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The merged drops spawn once, at posY raised by the player's func_70047_e.
                    BoundPickaxe.dropMultisetStacks(dropMultiset, par2World, posX, posY + par3EntityPlayer.func_70047_e(), posZ);
                    return par1ItemStack;
                }
            }
        } else
        {
            return par1ItemStack;
        }
    }
}
