/*
 * Checks the right-click area effect of the bound pickaxe, axe and shovel on a 3x3x3 cube centred
 * on a player. Each test fills the cube and marks the blocks that must survive. It then switches
 * the tool on with activated, gives Steve's soul network essence and right-clicks. Finally it
 * reads back the blocks, the dropped item entities and the remaining essence from the test world.
 * Each test instance gets a fresh world and player, and load clears every soul network, so essence
 * never carries over between tests.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;
import WayofTime.alchemicalWizardry.common.items.BoundAxe;
import WayofTime.alchemicalWizardry.common.items.BoundPickaxe;
import WayofTime.alchemicalWizardry.common.items.BoundShovel;
import WayofTime.alchemicalWizardry.common.items.EnergyItems;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BoundToolsTest {
    private final WorldServer world = new WorldServer();
    private final EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve"));
    private final Block unbreakable = new Block(Material.field_151576_e).func_149711_c(-1.0F);

    @BeforeEach
    void load() throws Exception {
        Loader.load(Side.SERVER);
        player.func_70107_b(0.5, 64, 0.5);
        EnergyItems.soulNetworks.clear();
    }

    private void fill(Block block) {
        // x and z run from -1 to 1 and y from 63 to 65, so the cube holds 27 blocks centred on the
        // player at 0.5, 64, 0.5.
        for (int x = -1; x <= 1; x++) for (int y = 63; y <= 65; y++) for (int z = -1; z <= 1; z++) world.func_147465_d(x, y, z, block, 0, 3);
    }

    private ItemStack activated(Item tool) {
        ItemStack stack = new ItemStack(tool);
        // The right-click made between func_70095_a(true) and func_70095_a(false) is the one that
        // switches the tool on, as the getActivated check in the pickaxe test shows.
        player.func_70095_a(true);
        tool.func_77659_a(stack, world, player);
        player.func_70095_a(false);
        return stack;
    }

    private void rightClick(ItemStack stack) {
        stack.func_77973_b().func_77659_a(stack, world, player);
    }

    @Test
    void pickaxeMinesTheCubeButNotUnbreakableBlocksAndMergesDrops() {
        fill(Blocks.field_150348_b);
        world.func_147465_d(1, 64, 0, unbreakable, 0, 3);
        world.protectedBlocks.add(Arrays.asList(0, 65, 0));
        ItemStack pickaxe = activated(new BoundPickaxe());
        assertTrue(((BoundPickaxe) pickaxe.func_77973_b()).getActivated(pickaxe));
        assertEquals(-1, pickaxe.func_77978_p().func_74762_e("worldTimeDelay"));

        // Steve's network holds no essence yet, so this right-click leaves the stone in place.
        rightClick(pickaxe);
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 64, 0));

        // One right-click uses up all 7000, as the zero balance checked below shows.
        EnergyItems.soulNetworks.put("Steve", 7000);
        rightClick(pickaxe);
        assertTrue(world.func_147437_c(0, 64, 0));
        assertSame(unbreakable, world.func_147439_a(1, 64, 0));
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 65, 0));
        assertEquals(1, world.field_72996_f.size());
        // The 27 blocks, minus the unbreakable one at 1, 64, 0 and the protected one at 0, 65, 0,
        // leave 25, and all of them merge into a single dropped stack.
        assertEquals(25, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().field_77994_a);
        assertEquals(0, EnergyItems.soulNetworks.get("Steve"));

        // A right-click by a different player switches the pickaxe off instead of using it.
        EntityPlayer stranger = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Alex"));
        pickaxe.func_77973_b().func_77659_a(pickaxe, world, stranger);
        assertFalse(((BoundPickaxe) pickaxe.func_77973_b()).getActivated(pickaxe));
    }

    @Test
    void axeCutsWoodAndLeavesButNotStoneAndNotUnderTheInhibitingPotion() {
        fill(new Block(Material.field_151575_d));
        world.func_147465_d(0, 65, 0, new BlockLeavesBase(Material.field_151584_j), 0, 3);
        world.func_147465_d(0, 63, 0, Blocks.field_150348_b, 0, 3);
        ItemStack axe = activated(new BoundAxe());
        EnergyItems.soulNetworks.put("Steve", 14000);

        // While the inhibiting potion is active the axe clears nothing, even though essence is
        // available.
        player.activePotions.add(AlchemicalWizardry.customPotionInhibit);
        rightClick(axe);
        assertFalse(world.func_147437_c(0, 64, 0));

        player.activePotions.clear();
        rightClick(axe);
        assertTrue(world.func_147437_c(0, 64, 0));
        assertTrue(world.func_147437_c(0, 65, 0));
        // The stone lies outside what the axe cuts, so it stays; the two dropped stacks come from
        // the cleared wood and leaves.
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 63, 0));
        assertEquals(2, world.field_72996_f.size());
    }

    @Test
    void shovelDigsGroundButNotUnbreakableBlocksNorWithRightClickDisabled() {
        fill(new Block(Material.field_151578_c));
        Block unbreakableGround = new Block(Material.field_151578_c).func_149711_c(-1.0F);
        world.func_147465_d(0, 63, 0, unbreakableGround, 0, 3);
        ItemStack shovel = activated(new BoundShovel());
        EnergyItems.soulNetworks.put("Steve", 7000);

        // The flag is static, so it is set back to false right after the click to keep it out of
        // the following steps and tests.
        AlchemicalWizardry.disableBoundToolsRightClick = true;
        rightClick(shovel);
        AlchemicalWizardry.disableBoundToolsRightClick = false;
        assertFalse(world.func_147437_c(0, 64, 0));

        rightClick(shovel);
        assertTrue(world.func_147437_c(0, 64, 0));
        assertSame(unbreakableGround, world.func_147439_a(0, 63, 0));
        // The 27 blocks minus the one unbreakable ground block give 26, all in one stack.
        assertEquals(26, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().field_77994_a);
    }
}
