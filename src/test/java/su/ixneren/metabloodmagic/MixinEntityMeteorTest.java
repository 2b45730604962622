/*
 * Drives EntityMeteor.onImpact on a test world and checks the explosion at the impact point and
 * the blocks left around it. The first impact uses a paradigm whose only component always wins.
 * The later impacts use an empty paradigm with different flag arrays.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import WayofTime.alchemicalWizardry.common.entity.projectile.EntityMeteor;
import WayofTime.alchemicalWizardry.common.summoning.meteor.MeteorParadigm;
import WayofTime.alchemicalWizardry.common.summoning.meteor.MeteorParadigmComponent;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

class MixinEntityMeteorTest {

    @Test
    void meteorImpactFillsTheSphereWithItsBlocksWhereAllowed() throws Exception {
        Loader.load(Side.SERVER);
        WorldServer world = new WorldServer();
        Block ore = new Block(Material.field_151576_e);
        MeteorParadigm paradigm = new MeteorParadigm(1);
        // Weight maxChance makes the ore the only possible pick, so every filled block is ore.
        paradigm.componentList.add(new MeteorParadigmComponent(new ItemStack(Item.func_150898_a(ore)), MeteorParadigm.maxChance));
        world.protectedBlocks.add(Arrays.asList(0, 11, 0));

        new EntityMeteor(world, paradigm, null).onImpact(0, 10, 0);

        assertArrayEquals(new double[] {0, 10, 0, 4}, world.explosions.get(0));
        for (int[] p : new int[][] {{0, 10, 0}, {1, 10, 0}, {-1, 10, 0}, {0, 9, 0}, {0, 10, 1}, {1, 11, 0}}) assertSame(ore, world.func_147439_a(p[0], p[1], p[2]));
        // 0, 11, 0 is protected and stays air; 1, 11, 1, at squared distance 3 from the impact, is
        // also left air, while 1, 11, 0, at squared distance 2, was filled.
        assertTrue(world.func_147437_c(0, 11, 0));
        assertTrue(world.func_147437_c(1, 11, 1));

        MeteorParadigm empty = new MeteorParadigm(1);
        new EntityMeteor(world, empty, new boolean[] {false, false, true, false, false}).onImpact(0, 30, 0);
        assertSame(Blocks.field_150432_aD, world.func_147439_a(0, 31, 0));
        new EntityMeteor(world, empty, new boolean[] {true, false, false, false, true}).onImpact(0, 50, 0);
        assertSame(Blocks.field_150343_Z, world.func_147439_a(0, 52, 0));
        new EntityMeteor(world, empty, null).onImpact(0, 70, 0);
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 70, 0));
        // One explosion is recorded per impact, so index 2 is the impact at y 50. Its flags raise
        // the power from 4 to 8, and its block lies two above the impact point.
        assertArrayEquals(new double[] {0, 50, 0, 8}, world.explosions.get(2));
    }
}
