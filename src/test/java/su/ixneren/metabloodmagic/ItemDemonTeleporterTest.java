/*
 * Tests the demon teleporter's tooltip, which is built from its damage value and owner tags, and
 * what happens to dropped teleporters hit by different damage sources. owned builds a stack whose
 * NBT holds ownerName and, when one is given, ownerUUID.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.metabloodmagic.common.items.entity.EntityDemonTeleporter;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.proxy.CommonProxy;

class ItemDemonTeleporterTest {

    @BeforeEach
    void load() throws Exception {
        Loader.load(Side.SERVER);
    }

    private static List<String> tooltip(ItemStack stack, EntityPlayer viewer) {
        List<String> lines = new ArrayList<>();
        // func_77624_a fills the list passed in, so starting from an empty list shows exactly the
        // lines it adds.
        stack.func_77973_b().func_77624_a(stack, viewer, lines, false);
        return lines;
    }

    private static ItemStack owned(String uuid, String name) {
        ItemStack stack = new ItemStack(CommonProxy.itemDemonTeleporter);
        NBTTagCompound tag = new NBTTagCompound();
        if (uuid != null) tag.func_74778_a("ownerUUID", uuid);
        tag.func_74778_a("ownerName", name);
        stack.func_77982_d(tag);
        return stack;
    }

    @Test
    void tooltipShowsChargesAndTheOwner() {
        EntityPlayer viewer = new EntityPlayer(new World(true), new GameProfile(UUID.randomUUID(), "Steve"));

        // Charges fall as damage rises: damage 0 shows 5 and damage 4 shows 1, matching 5 minus
        // damage.
        assertEquals(Arrays.asList("Количество зарядов: 5"), tooltip(new ItemStack(CommonProxy.itemDemonTeleporter), viewer));
        assertEquals(Arrays.asList("Количество зарядов: 1"), tooltip(new ItemStack(CommonProxy.itemDemonTeleporter, 1, 4), viewer));
        // When the stored UUID is the viewer's, the viewer's current name is shown and the stored
        // Old name is ignored.
        assertEquals(Arrays.asList("Количество зарядов: 5", "Владелец: Steve"), tooltip(owned(viewer.func_146103_bH().getId().toString(), "Old name"), viewer));
        // Another player's UUID shows the stored name behind a prefix.
        assertEquals(Arrays.asList("Количество зарядов: 5", "Владелец: Верните владельцу: Alex"), tooltip(owned(UUID.randomUUID().toString(), "Alex"), viewer));
        // Without ownerUUID only the charge line appears, whatever ownerName holds.
        assertEquals(1, tooltip(owned(null, "Alex"), viewer).size());
    }

    @Test
    void droppedTeleporterTurnsSolarOnlyWhenUsedAndBlownUp() {
        WorldServer world = new WorldServer();
        ItemStack used = new ItemStack(CommonProxy.itemDemonTeleporter, 1, 2);
        world.func_72838_d(new EntityItem(world, 0.5, 64, 0.5, used));
        world.func_72838_d(new EntityItem(world, 10.5, 64, 0.5, new ItemStack(CommonProxy.itemDemonTeleporter)));
        // Dropped teleporters are spawned as EntityDemonTeleporter, in the order they were added.
        EntityDemonTeleporter dropped = (EntityDemonTeleporter) world.field_72996_f.get(0);
        EntityDemonTeleporter fresh = (EntityDemonTeleporter) world.field_72996_f.get(1);

        // Fire and the func_94540_d explosion source are refused and outOfWorld damage is
        // accepted, yet no hit creates a solar, as the unchanged entity count shows.
        assertFalse(dropped.func_70097_a(new DamageSource("inFire"), 50));
        assertFalse(dropped.func_70097_a(new DamageSource("explosion").func_94540_d(), 10));
        assertTrue(dropped.func_70097_a(new DamageSource("outOfWorld"), 1));
        assertEquals(2, world.field_72996_f.size());

        // Each blast is 0.5 blocks from one teleporter; only the used one, damage 2, is consumed
        // and replaced.
        world.func_72876_a(null, 1.0, 64, 0.5, 4, false);
        world.func_72876_a(null, 11.0, 64, 0.5, 4, false);

        assertTrue(dropped.field_70128_L);
        assertFalse(fresh.field_70128_L);
        assertEquals(3, world.field_72996_f.size());
        EntityItemSolar solar = (EntityItemSolar) world.field_72996_f.get(2);
        // The solar keeps the very ItemStack that was dropped and takes the dropped item's
        // position.
        assertSame(used, solar.stack);
        assertEquals(0.5, solar.field_70165_t);
        assertEquals(64, solar.field_70163_u);
    }
}
